package com.melnetix.srv.commons.cipher.algorithm.sm4;

import org.bouncycastle.crypto.engines.SM4Engine;

/**
 * The SM4 block cipher (Bouncy Castle's engine).
 */
public class SM4 extends SM4Engine {
}
