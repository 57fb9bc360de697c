/*
 * Chains decoders: decrypt passes the text through each added decoder in the order they were
 * added, each one taking the previous output, and returns the input unchanged when none were
 * added; encrypt returns null.
 */
package com.melnetix.srv.enhance.license.local.decoder;

import com.melnetix.srv.commons.cipher.convertor.Convertor;

import java.util.ArrayList;
import java.util.List;

public class LiDecoderBox implements Convertor<String, String> {

  private final List<Convertor> decoders = new ArrayList<Convertor>();

  public void addDecoder(Convertor decoder) {
    decoders.add(decoder);
  }

  @Override
  public String encrypt(String plainObj) throws Exception {
    return null;
  }

  @Override
  public String decrypt(String encryptedObj) throws Exception {
    String input = encryptedObj;
    for (Convertor convertor : decoders) {
      // A null from one decoder is passed on as the next one's input.
      input = (String) convertor.decrypt(input);
    }
    return input;
  }
}
