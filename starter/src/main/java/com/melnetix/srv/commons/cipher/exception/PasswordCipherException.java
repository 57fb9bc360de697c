/*
 * CipherException subtype for failures while encrypting or decrypting passwords.
 */
package com.melnetix.srv.commons.cipher.exception;

public class PasswordCipherException extends CipherException {
    public PasswordCipherException(String message) {
        super(message);
    }

    public PasswordCipherException(Exception e) {
        super(e);
    }

    public PasswordCipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
