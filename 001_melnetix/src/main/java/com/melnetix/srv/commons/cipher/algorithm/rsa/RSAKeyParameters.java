package com.melnetix.srv.commons.cipher.algorithm.rsa;

import java.math.BigInteger;

/**
 * An RSA key: its modulus and exponent.
 */
public class RSAKeyParameters implements CipherParameters {

    private final boolean privateKey;

    private final BigInteger modulus;

    private final BigInteger exponent;

    public RSAKeyParameters(boolean privateKey, BigInteger modulus, BigInteger exponent) {
        this.privateKey = privateKey;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public boolean isPrivate() {
        return privateKey;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getExponent() {
        return exponent;
    }
}
