package com.melnetix.srv.commons.cipher.algorithm.rsa;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
* Byte array output stream that exposes its buffer and can wipe it.
*/
public class RSAOutputStream
    extends ByteArrayOutputStream
{
    /**
     * Returns the live internal array, which may be longer than size().
     */
    public byte[] getBuf()
    {
        return buf;
    }

    public void erase() {
        // Wipes the whole capacity, including bytes beyond the current count.
        Arrays.fill(buf, (byte) 0);
        reset();
    }
}
