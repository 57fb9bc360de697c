/*
 * Declares a two-way conversion step: encrypt maps From to To, and decrypt maps back.
 */
package com.melnetix.srv.commons.cipher.convertor;

public interface Convertor<From, To> {
    To encrypt(From plainObj)throws Exception;
    From decrypt(To encryptedObj)throws Exception;
}
