/*
 * Runs a single RSA block through RSACoreEngine with the modulus and exponent of a public key.
 * init must be called before doFinal, and doFinal wipes its internal buffer after each call.
 */
package com.melnetix.srv.commons.cipher.helper;

import com.melnetix.srv.commons.cipher.algorithm.rsa.RSACoreEngine;
import com.melnetix.srv.commons.cipher.algorithm.rsa.RSAKeyParameters;
import com.melnetix.srv.commons.cipher.algorithm.rsa.RSAOutputStream;

import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;

public class RSACipher  {
    String transformation;
    RSAOutputStream bOut = new RSAOutputStream();
    RSAPublicKey publicKey;
    RSACoreEngine engine;

    /**
     * The mode argument is not used. The engine is always set up with false and a fresh engine
     * replaces any earlier one.
     */
    public void init(RSAPublicKey key,int mode) {
        RSAKeyParameters param  = new RSAKeyParameters(false, key.getModulus(), key.getPublicExponent());
        this.engine = new RSACoreEngine();
        this.engine.init(false, param);
        bOut.reset();
    }

    /**
     * The input range is copied into the internal buffer, checked against the engine's input block
     * size, converted to a BigInteger, processed and converted back to bytes.
     */
    public final byte[] doFinal(
            byte[]  input,
            int inOff,
            int inLen)
            {
                try {

                    bOut.write(input, inOff, inLen);

                    // Input is accepted up to one byte beyond the engine's input block size.
                    if (bOut.size() > engine.getInputBlockSize() + 1)
                    {
                        throw new ArrayIndexOutOfBoundsException("too much data for RSA block");
                    }

                    BigInteger resp = engine.convertInput(bOut.getBuf(), 0, bOut.size());
                    resp = engine.processBlock(resp);
                    return engine.convertOutput(resp);
                }
                finally {
                    // Runs even when processing fails, so the buffer is zeroed and empty when the
                    // next call starts.
                    bOut.erase();
                }

    }

}
