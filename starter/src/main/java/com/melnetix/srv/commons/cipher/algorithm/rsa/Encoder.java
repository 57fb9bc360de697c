package com.melnetix.srv.commons.cipher.algorithm.rsa;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Implementations write their result to out; IOException from that stream reaches the caller.
 */
public interface Encoder
{
    public int encode(byte[] data, int off, int length, OutputStream out)
        throws IOException;
        
    public int decode(byte[] data, int off, int length, OutputStream out)
        throws IOException;
        
    public int decode(String data, OutputStream out)
        throws IOException;
}
