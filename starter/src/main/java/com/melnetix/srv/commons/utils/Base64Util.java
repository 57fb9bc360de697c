/*
 * Decodes standard Base64 text into bytes with the JDK's basic decoder.
 */
package com.melnetix.srv.commons.utils;

import java.util.Base64;

/**
 * Base64 helpers.
 */
public class Base64Util {

    private Base64Util() {
    }

    public static byte[] decodeWithBase64(String text) {
        return Base64.getDecoder().decode(text);
    }
}
