/*
 * Turns a license text into plain text by RSA-decrypting Base64 values taken from its "key=value"
 * lines with a public key loaded once from a class-path resource. decrypt pulls two values and
 * tries the JDK Cipher path first when the VM vendor contains "Sun " and the first value is
 * non-empty. It falls back to the RSACipher-based path otherwise, or when the first path throws
 * anything. Both paths read the shared static key bytes, split the ciphertext into blocks of
 * keySize/8 bytes and join the outputs. Only the fallback cuts its output at the first zero byte,
 * and it yields null instead of throwing; encrypt always returns null.
 */
package com.melnetix.srv.enhance.license.local.decoder;

import com.melnetix.srv.commons.cipher.convertor.Convertor;
import com.melnetix.srv.commons.cipher.helper.RSACipher;
import com.melnetix.srv.commons.utils.Base64Util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class LiDecoder implements Convertor<String, String> {

  private static final String NEW_VERSION_LICENCE_SUN = "NEW_VERSION_LICENCE_SUN";

  private static final String NEW_VERSION_LICENCE = "NEW_VERSION_LICENCE";

  private static final String algorithm = "RSA"; // 加密算法

  private static final String keyFileName = "K";

  /**
   * Filled once by the static block and read by every decode through getPublicKey; it stays null
   * if reading the resource fails.
   */
  private static byte[] keyPubDerBytes;

  /**
   * Key size in bits; both decode paths divide it by 8, so each ciphertext block is 128 bytes.
   */
  private final int keySize = 1024;

  private final String charset;

  /**
   * Set once at class load from the java.vm.vendor property; decides whether decrypt tries SunJdk
   * before Compatible.
   */
  private static boolean isSunJDK = false;

  public LiDecoder(String charset) {
    this.charset = charset;
  }

  static {
    String vmVendor = System.getProperty("java.vm.vendor");
    if (vmVendor != null) {
      isSunJDK = vmVendor.contains("Sun ");
    }
    try {
      // An IOException is only printed, so the class still loads and each later decode fails when
      // it builds the key.
      keyPubDerBytes = keyBytes();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Any exception becomes null, so decrypt returns null rather than throwing when this last path
   * fails.
   */
  private String decodeWithCompatible(String compatibleVal) {
    try {
      return new Compatible(keySize, this.charset).decode(compatibleVal);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Joins the values of every line that starts with key plus "=", in line order, so a value spread
   * over several lines comes back as one string. Example: lines "A=ab" and "A=cd" give "abcd" for
   * key "A". With no match the result is empty, not null. The "=" in the test keeps
   * NEW_VERSION_LICENCE from matching NEW_VERSION_LICENCE_SUN lines.
   */
  private static String retrieveKey(String licContent, String key) {
    StringBuilder content = new StringBuilder();
    BufferedReader reader = new BufferedReader(new StringReader(licContent));
    String tempLine;
    int subFrom = key.length() + 1;
    try {
      while ((tempLine = reader.readLine()) != null) {
        if (tempLine.startsWith(key + "=")) {
          content.append(tempLine.substring(subFrom));
        }
      }
      return content.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private static byte[] keyBytes() throws IOException {
    String s = "/";
    String p = LiDecoder.class.getPackage().getName();
    p = s + p.replace(".", s) + s + keyFileName;
    // A relative name resolves against this class's package, so the resource K must sit beside
    // LiDecoder on the class path.
    InputStream resourceAsStream = LiDecoder.class.getResourceAsStream(keyFileName);
    if (resourceAsStream == null) {
      throw new IOException("resource " + keyFileName + " not found");
    }
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    copyStream(resourceAsStream, outputStream);
    return outputStream.toByteArray();
  }

  private static PublicKey getPublicKey() throws Exception {
    return KeyFactory.getInstance(algorithm)
        .generatePublic(new X509EncodedKeySpec(keyPubDerBytes));
  }

  private static class Compatible {

    private final String charset;
    private final int keySize;

    /**
     * Trims the decrypted bytes at the first zero byte: {65,66,0,7} becomes {65,66}. If the very
     * first byte is zero, i stays 0 and the whole output is returned.
     */
    private static byte[] decryptData(PublicKey key, byte[] data, int maxBlock) throws Exception {
      RSACipher cipher = new RSACipher();
      cipher.init((RSAPublicKey) key, Cipher.PRIVATE_KEY);
      byte[] output = cipherBlock(data, cipher, maxBlock);
      int i;
      for (i = 0; i < output.length && output[i] != 0; ) {
        i++;
      }
      if (i > 0) {
        return getBlock(output, i);
      } else {
        return output;
      }
    }

    private static byte[] cipherBlock(byte[] bytes, RSACipher cipher, int maxBlock)
        throws Exception {
      int i = 0;
      byte[] cache;
      int totalLen = bytes.length;
      int offset = 0;
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // Offsets step by whole blocks: a 256-byte input with maxBlock 128 makes two doFinal calls,
      // at offsets 0 and 128.
      while (totalLen - offset > 0) {
        cache = cipher.doFinal(bytes, offset, maxBlock);
        bos.write(cache, 0, cache.length);
        i++;
        offset = i * maxBlock;
      }
      return bos.toByteArray();
    }

    private static byte[] getBlock(byte[] data, int length) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      for (int i = 0; i < length; i++) {
        bos.write(data[i]);
      }
      return bos.toByteArray();
    }

    Compatible(int keySize, String charset) {
      this.keySize = keySize;
      this.charset = charset;
    }

    String decode(String enterCode) throws Exception {
      // 获取公钥，读取公钥文件
      PublicKey publicKey = getPublicKey();
      // 对密文进行解密
      // Base64解码
      byte[] encryptData = Base64Util.decodeWithBase64(enterCode);
      byte[] decryptData = decryptData(publicKey, encryptData, keySize / 8);
      // 将解密后的字节数组转成String类型
      return new String(decryptData, this.charset);
    }
  }

  private static class SunJdk {
    private final int keySize;
    private final String charset;

    private SunJdk(int keySize, String charset) {
      this.keySize = keySize;
      this.charset = charset;
    }

    String decode(String enterCode) throws Exception {
      PublicKey key = getPublicKey();
      Cipher cipher = Cipher.getInstance(algorithm);
      cipher.init(Cipher.DECRYPT_MODE, key);
      byte[] msgBytes = Base64Util.decodeWithBase64(enterCode);
      byte[] deContent = cipherBlock(msgBytes, cipher, keySize / 8);
      return new String(deContent, charset);
    }

    private byte[] cipherBlock(byte[] bytes, Cipher cipher, int blockLen)
        throws BadPaddingException, IllegalBlockSizeException {
      int left;
      int i = 0;
      byte[] cache;
      int totalLen = bytes.length;
      int offset = 0;
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // The last block takes only what is left: 300 bytes with blockLen 128 gives calls of 128,
      // 128 and 44 bytes.
      while ((left = totalLen - offset) > 0) {
        if (left > blockLen) {
          cache = cipher.doFinal(bytes, offset, blockLen);
        } else {
          cache = cipher.doFinal(bytes, offset, left);
        }
        bos.write(cache, 0, cache.length);
        i++;
        offset = i * blockLen;
      }
      return bos.toByteArray();
    }
  }

  @Override
  public String encrypt(String plainObj) throws Exception {
    return null;
  }

  @Override
  public String decrypt(String lic) throws Exception {
    String sunVal = retrieveKey(lic, NEW_VERSION_LICENCE_SUN);
    String compatibleVal = retrieveKey(lic, NEW_VERSION_LICENCE);
    // An empty or absent Sun value skips this path even on a Sun VM.
    if (isSunJDK && (sunVal != null && sunVal.length() > 0)) {
      try {
        return new SunJdk(keySize, this.charset).decode(sunVal);
      } catch (Throwable e) {
        // Catching Throwable means even errors from the Sun path lead to the compatible value
        // instead of propagating.
        return decodeWithCompatible(compatibleVal);
      }
    }
    return decodeWithCompatible(compatibleVal);
  }

  /**
   * Copies until read returns -1; neither stream is closed here.
   */
  private static void copyStream(InputStream input, OutputStream output) throws IOException {
    byte[] buffer = new byte[20480];
    int bytesRead;
    while ((bytesRead = input.read(buffer)) != -1) {
      output.write(buffer, 0, bytesRead);
    }
  }
}
