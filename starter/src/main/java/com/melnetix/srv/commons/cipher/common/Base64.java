package com.melnetix.srv.commons.cipher.common;

/**
 * Base64 text of byte arrays. Decoding takes the text with any number of trailing '=' signs.
 */
public class Base64 {

    private Base64() {
    }

    public static byte[] encodeBase64(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decodeBase64(byte[] data) {
        int length = data.length;
        // Any run of trailing '=' is dropped first; the JDK decoder does not require padding, so
        // "QQ==" and "QQ" decode alike.
        while (length > 0 && data[length - 1] == '=') {
            length--;
        }
        byte[] unpadded = new byte[length];
        System.arraycopy(data, 0, unpadded, 0, length);
        return java.util.Base64.getDecoder().decode(unpadded);
    }
}
