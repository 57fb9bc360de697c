package com.melnetix.srv.commons.cipher.algorithm.rsa;

import java.math.BigInteger;

/**
 * Raw RSA on one block: the block as a number, raised to the key's exponent modulo its modulus.
 */
public class RSACoreEngine {

    private RSAKeyParameters key;

    private boolean forEncryption;

    public void init(boolean forEncryption, CipherParameters param) {
        this.forEncryption = forEncryption;
        this.key = (RSAKeyParameters) param;
    }

    private int modulusBytes() {
        // Rounds the bit length up to whole bytes: a 2048-bit modulus gives 256, and so does a
        // 2047-bit one.
        return (key.getModulus().bitLength() + 7) / 8;
    }

    /**
     * The most bytes one block takes: one less than the modulus when encrypting, so the number
     * stays below it.
     */
    public int getInputBlockSize() {
        return forEncryption ? modulusBytes() - 1 : modulusBytes();
    }

    public int getOutputBlockSize() {
        return forEncryption ? modulusBytes() : modulusBytes() - 1;
    }

    public BigInteger convertInput(byte[] in, int inOff, int inLen) {
        // A full modulus-length block still passes this check when encrypting; the comparison
        // below keeps the value under the modulus.
        if (inLen > getInputBlockSize() + 1) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        byte[] block = new byte[inLen];
        System.arraycopy(in, inOff, block, 0, inLen);
        // Signum 1 reads the bytes as unsigned, so a first byte of 0x80 or more does not make the
        // number negative.
        BigInteger value = new BigInteger(1, block);
        if (value.compareTo(key.getModulus()) >= 0) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        return value;
    }

    public BigInteger processBlock(BigInteger input) {
        return input.modPow(key.getExponent(), key.getModulus());
    }

    /**
     * The result as unsigned bytes: a full modulus-length block when encrypting, without leading
     * zero bytes when decrypting.
     */
    public byte[] convertOutput(BigInteger result) {
        byte[] output = result.toByteArray();
        int start = 0;
        // Drops the sign byte toByteArray may add and any other leading zeros, but keeps at least
        // one byte, so zero becomes a single zero byte.
        while (start < output.length - 1 && output[start] == 0) {
            start++;
        }
        int length = output.length - start;
        int size = forEncryption ? Math.max(length, getOutputBlockSize()) : length;
        byte[] block = new byte[size];
        // Right-aligns the value, so a short encrypted result gets leading zero bytes.
        System.arraycopy(output, start, block, size - length, length);
        return block;
    }
}
