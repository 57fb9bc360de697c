/*
 * Converts a String to bytes in the given charset and back. Characters that the charset cannot
 * encode are replaced, so decrypt does not always give back the original text.
 */
package com.melnetix.srv.commons.cipher.convertor;

import java.nio.charset.Charset;

public class String2Byte implements Convertor<String, byte[]> {
    private final Charset charset;

    public String2Byte(Charset charset) {
        this.charset = charset;
    }

    @Override
    public byte[] encrypt(String plainObj) throws Exception {
        return plainObj.getBytes(charset);
    }

    @Override
    public String decrypt(byte[] encryptedObj) throws Exception {
        return new String(encryptedObj,charset);
    }
}
