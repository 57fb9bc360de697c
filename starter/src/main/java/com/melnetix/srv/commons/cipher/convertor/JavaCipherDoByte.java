/*
 * Wraps one SM4 cipher with PKCS7 padding as a byte-array Convertor that uses the AlgSeed.SM4 key.
 * Each call sets the cipher's direction and key again before it runs.
 */
package com.melnetix.srv.commons.cipher.convertor;

import com.melnetix.srv.commons.cipher.algorithm.sm4.PKCS7Padding;
import com.melnetix.srv.commons.cipher.algorithm.sm4.SM4;
import com.melnetix.srv.commons.cipher.common.AlgSeed;
import com.melnetix.srv.commons.cipher.helper.SM4Cipher;

public class JavaCipherDoByte implements Convertor<byte[], byte[]> {
    SM4Cipher bciper;
    public JavaCipherDoByte() throws Exception {
        bciper = new SM4Cipher(new SM4(), new PKCS7Padding());
    }

    @Override
    public byte[] encrypt(byte[] plainObj) throws Exception {
        // init and the operation share one cipher object, so both run under one lock; otherwise
        // another thread could switch the direction between the two calls.
        synchronized (this) {
            bciper.init(true, AlgSeed.SM4.key);
            return bciper.encrypt(plainObj);
        }
    }

    @Override
    public byte[] decrypt(byte[] encryptedObj) throws Exception {
        synchronized (this) {
            bciper.init(false, AlgSeed.SM4.key);
            return bciper.decrypt(encryptedObj);
        }
    }
}
