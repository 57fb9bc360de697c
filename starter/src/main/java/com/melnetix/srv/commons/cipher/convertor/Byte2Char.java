/*
 * Converts between bytes and chars through a String in the given charset. Bytes that are invalid
 * in that charset are replaced while decoding, so a round trip can change them.
 */
package com.melnetix.srv.commons.cipher.convertor;

import java.nio.charset.Charset;

public class Byte2Char implements Convertor<byte[], char[]> {
    private final Charset charset;

    public Byte2Char(Charset charset) {
        this.charset = charset;
    }

    @Override
    public char[] encrypt(byte[] plainObj) throws Exception {
        return new String(plainObj,charset).toCharArray();
    }

    @Override
    public byte[] decrypt(char[] encryptedObj) throws Exception {
        return String.valueOf(encryptedObj).getBytes(charset);
    }
}
