package com.melnetix.srv.commons.cipher.algorithm.sm4;

import java.security.Key;

import javax.security.auth.Destroyable;

/**
 * The interface to a secret key.
 *
 */

public interface SecretKey extends Key, Destroyable {
    // Declare a 64-bit serial version UID.
    static final long serialVersionUID = -4795878709595146952L;
};
