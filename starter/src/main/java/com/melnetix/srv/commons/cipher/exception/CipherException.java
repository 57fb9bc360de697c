/*
 * Unchecked exception for cipher failures, carrying a message, a cause or both, so callers need no
 * throws clause.
 */
package com.melnetix.srv.commons.cipher.exception;

public class CipherException extends RuntimeException{
    public CipherException(String message) {
        super(message);
    }

    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }

    public CipherException(Exception e) {
        super(e);
    }

    public CipherException(Throwable cause) {
        super(cause);
    }
}
