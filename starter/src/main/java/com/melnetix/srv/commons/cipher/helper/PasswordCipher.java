/*
 * Narrows Convertor<String, char[]> to passwords. It drops the throws clause, so implementations
 * may throw only unchecked exceptions.
 */
package com.melnetix.srv.commons.cipher.helper;

import com.melnetix.srv.commons.cipher.convertor.Convertor;

/**
 * 加解密helper接口。
 */
public interface PasswordCipher extends Convertor<String, char[]> {
    @Override
    char[] encrypt(String plainPassword);
    @Override
    String decrypt(char[] encryptedPassword);
}
