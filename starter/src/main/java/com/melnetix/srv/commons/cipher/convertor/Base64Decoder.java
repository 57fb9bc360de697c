/*
 * Turns a scrambled Base64 string back into text. decrypt swaps each pair of three-character
 * groups, Base64-decodes the result and builds a String in the configured charset.
 */
package com.melnetix.srv.commons.cipher.convertor;

import com.melnetix.srv.commons.utils.Base64Util;

public class Base64Decoder implements Convertor<String, String> {
    private final String charset;

    public Base64Decoder(String charset) {
        this.charset = charset;
    }

    @Override
    public String encrypt(String plainObj) throws Exception {
        // 没有实现
        return null;
    }

    @Override
    public String decrypt(String encryptedObj) throws Exception {
        int INTERVAL = 3;
        int INTERVAL2 = INTERVAL * 2;
        String result = "";
        // For "abcdefgh", the chunk at 0 gives "defabc" and the chunk at 6 is shorter than four
        // characters, so it stays "gh", giving "defabcgh".
        for (int j = 0; j < encryptedObj.length(); j += INTERVAL2) {
            String str = "";
            String str2 = "";
            if (j + INTERVAL >= encryptedObj.length()) {
                str = encryptedObj.substring(j);
            } else {
                str = encryptedObj.substring(j, j + INTERVAL);
                if (j + INTERVAL2 >= encryptedObj.length()) {
                    str2 = encryptedObj.substring(j + INTERVAL);
                } else {
                    str2 = encryptedObj.substring(j + INTERVAL, j + INTERVAL2);
                }
            }
            result += str2 + str;
        }

        byte[] decodeBase64 = Base64Util.decodeWithBase64(result);
        return new String(decodeBase64, charset);
    }
}
