/*
 * Encrypts or decrypts whole messages with SM4 under PKCS#7 padding through one padded buffered
 * cipher. init sets both the direction and the key and must come first; encrypt and decrypt run
 * the same path, so the direction depends only on init.
 */
package com.melnetix.srv.commons.cipher.helper;

import com.melnetix.srv.commons.cipher.algorithm.sm4.PKCS7Padding;
import com.melnetix.srv.commons.cipher.algorithm.sm4.SM4;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SM4 with PKCS#7 padding over whole messages.
 */
public class SM4Cipher {

    private final PaddedBufferedBlockCipher cipher;

    public SM4Cipher(SM4 engine, PKCS7Padding padding) {
        this.cipher = new PaddedBufferedBlockCipher(engine, padding);
    }

    public void init(boolean forEncryption, byte[] key) {
        cipher.init(forEncryption, new KeyParameter(key));
    }

    public byte[] encrypt(byte[] data) throws InvalidCipherTextException {
        return process(data);
    }

    public byte[] decrypt(byte[] data) throws InvalidCipherTextException {
        return process(data);
    }

    private byte[] process(byte[] data) throws InvalidCipherTextException {
        // The buffer is sized by getOutputSize. processBytes and then doFinal fill it, with
        // doFinal adding or removing the padding, and the copy is trimmed to the bytes actually
        // written. For example, 20 input bytes encrypt to 32.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int length = cipher.processBytes(data, 0, data.length, out, 0);
        length += cipher.doFinal(out, length);
        byte[] result = new byte[length];
        System.arraycopy(out, 0, result, 0, length);
        return result;
    }
}
