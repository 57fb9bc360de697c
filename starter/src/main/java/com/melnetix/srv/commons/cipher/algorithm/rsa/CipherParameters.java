package com.melnetix.srv.commons.cipher.algorithm.rsa;

/**
* all parameters classes implement this.
*/
public interface CipherParameters
{
}
