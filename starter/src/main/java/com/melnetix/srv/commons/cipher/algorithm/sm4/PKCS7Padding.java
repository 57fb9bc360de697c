package com.melnetix.srv.commons.cipher.algorithm.sm4;

/**
 * PKCS#7 block padding (Bouncy Castle's).
 */
public class PKCS7Padding extends org.bouncycastle.crypto.paddings.PKCS7Padding {
}
