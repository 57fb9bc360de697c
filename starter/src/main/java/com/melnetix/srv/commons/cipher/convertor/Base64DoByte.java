/*
 * Adapts the Base64 helper to the Convertor contract: encrypt encodes a byte array and decrypt
 * decodes it back.
 */
package com.melnetix.srv.commons.cipher.convertor;

import com.melnetix.srv.commons.cipher.common.Base64;

public class Base64DoByte implements Convertor<byte[], byte[]> {
    @Override
    public byte[] encrypt(byte[] plainObj) throws Exception {
        return Base64.encodeBase64(plainObj);
    }

    @Override
    public byte[] decrypt(byte[] encryptedObj) throws Exception {
        return Base64.decodeBase64(encryptedObj);
    }
}
