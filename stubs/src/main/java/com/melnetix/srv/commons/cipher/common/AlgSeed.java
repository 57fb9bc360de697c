/*
 * Stand-in: the cipher key seed is the product's own withheld key material and is not written
 * here. The SM4 key is drawn at random once per JVM, so values round-trip within one run and
 * nothing the product encrypted can be read.
 */
package com.melnetix.srv.commons.cipher.common;

import java.security.SecureRandom;

public enum AlgSeed {
    SM4(16);

    public final byte[] key;

    AlgSeed(int keyLength) {
        this.key = new byte[keyLength];
        new SecureRandom().nextBytes(this.key);
    }
}
