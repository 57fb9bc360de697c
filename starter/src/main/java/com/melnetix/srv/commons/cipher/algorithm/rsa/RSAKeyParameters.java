package com.melnetix.srv.commons.cipher.algorithm.rsa;

import java.math.BigInteger;

/**
 * An RSA key: its modulus and exponent (public or private alike).
 */
public class RSAKeyParameters implements CipherParameters {

    private final BigInteger modulus;

    private final BigInteger exponent;

    /**
     * The privateKey flag is not stored; only the modulus and exponent are kept.
     */
    public RSAKeyParameters(boolean privateKey, BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getExponent() {
        return exponent;
    }
}
