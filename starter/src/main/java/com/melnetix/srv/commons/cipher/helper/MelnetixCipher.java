/*
 * Turns passwords into encrypted text and back through a chain of four convertors built once per
 * instance: string to bytes in ISO-8859-1, the cipher step, Base64, then bytes to chars. encrypt
 * and decrypt hand the whole job to that chain and wrap its failures. encr, decr and decr4Cfg are
 * string helpers around them; before decrypting they strip an "enc:" or "enc#" marker and restore
 * a trailing "==". Instances are handed out per thread by getInstance.
 */
package com.melnetix.srv.commons.cipher.helper;

import com.melnetix.srv.commons.cipher.convertor.Base64DoByte;
import com.melnetix.srv.commons.cipher.convertor.Byte2Char;
import com.melnetix.srv.commons.cipher.convertor.ConvertorWrapper;
import com.melnetix.srv.commons.cipher.convertor.JavaCipherDoByte;
import com.melnetix.srv.commons.cipher.convertor.String2Byte;
import com.melnetix.srv.commons.cipher.exception.CipherException;
import com.melnetix.srv.commons.cipher.exception.PasswordCipherException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class MelnetixCipher implements PasswordCipher {
    /**
     * decr and decr4Cfg look for these markers anywhere in the input, and the text after the
     * marker's separator is what gets decrypted.
     */
    public static final String ENC_PREFIX_1 = "enc:";
    public static final String ENC_PREFIX_2 = "enc#";

    /**
     * 每个线程持有一个TongwebCipher实例，使用时只需用getInstance()即可获取实例
     */
    private static final ThreadLocal<MelnetixCipher> globalCipherTool = new ThreadLocal<MelnetixCipher>();

    /**
     * The ThreadLocal gives each thread its own instance, created on that thread's first call and
     * reused afterwards, so instances obtained here never share a convertor chain across threads.
     */
    public static MelnetixCipher getInstance() {
        MelnetixCipher tmp = globalCipherTool.get();
        if (tmp == null) {
            synchronized (globalCipherTool) {
                if (globalCipherTool.get() == null) {
                    tmp = new MelnetixCipher();
                    globalCipherTool.set(tmp);
                }
            }
        }
        return tmp;
    }
    
    private static final Charset CHARSET = StandardCharsets.ISO_8859_1;

    /**
     * 依赖Convertor
     */
    private final ConvertorWrapper convertor = new ConvertorWrapper() {
        {
            // The convertors are appended in this order. A failure building any of them surfaces
            // as a CipherException from the constructor, so no instance is left with a partial
            // chain.
            try {
                // 由String到byte[]数组转换
                // encryption | Charset | plainText | String | byte[]
                addNextConvertor(new String2Byte(CHARSET));

                // 加密
                addNextConvertor(new JavaCipherDoByte());

                // 编码
                addNextConvertor(new Base64DoByte());

                // 由byte[]数组到String转换
                // decoding | Charset | byte[] | String
                addNextConvertor(new Byte2Char(CHARSET));
            }catch (Exception e){
                throw new CipherException(e);
            }
        }
    };

    @Override
    public char[] encrypt(String plainPassword) {
        // 加密密码非空校验
        if (null == plainPassword || plainPassword.isEmpty()) {
            // Encryption rejects null and empty input, unlike decrypt, which maps the same input
            // to "".
            throw new PasswordCipherException("plainPassword cannot be null nor empty.");
        }

        try {
            return convertor.encrypt(plainPassword);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    @Override
    public String decrypt(char[] encryptedPassword) {
        // 若解密密码为空，返回空字符串
        if (null == encryptedPassword || encryptedPassword.length == 0) {
            return "";
        }

        try {
            return convertor.decrypt(encryptedPassword);
        } catch (Exception e) {
            // Failures are wrapped differently by direction: encrypt raises CipherException,
            // decrypt raises PasswordCipherException.
            throw new PasswordCipherException(e);
        }
    }

    // ---------------------------工具性质的方法----------------------------------

    public String encr(String plainPassword) {
        return String.valueOf(encrypt(plainPassword));
    }

    public String decr(String encrStr) {
        if (encrStr == null || encrStr.length() == 0) {
            return "";
        }

        // Example: "enc:abc" becomes "enc:abc==", splits on ':' into "enc" and "abc==", and
        // "abc==" is decrypted. Input without a marker is decrypted after padding alone. The
        // marker is matched anywhere, and only the piece between the first and second separator is
        // kept.
        String tmp;
        // 具有固定后缀==，如果没有，自动补充
        if (!encrStr.endsWith("==")) {
            tmp = encrStr + "==";
        } else {
            tmp = encrStr;
        }

        // 如果存在加密前缀，去掉前缀
        if (tmp.contains(ENC_PREFIX_1)) {
            String[] encrList = tmp.split(":");
            tmp = encrList[1];

        } else if (tmp.contains(ENC_PREFIX_2)) {
            String[] encrList = tmp.split("#");
            tmp = encrList[1];
        }

        return decrypt(tmp.toCharArray());
    }

    public String decr4Cfg(String encrStr) {
        if (encrStr == null || encrStr.length() == 0) {
            return "";
        }

        // Unlike decr, text without a marker is returned unchanged, so plain config values pass
        // through. The "==" padding is added only on the two marked branches.
        String tmp = encrStr;
        // 只有固定前缀enc:或者enc#的，才做解密处理
        if (tmp.contains(ENC_PREFIX_1)) {
            if (!encrStr.endsWith("==")) {
                tmp = encrStr + "==";
            }
            String[] encrList = tmp.split(":");
            tmp = encrList[1];

            return decrypt(tmp.toCharArray());

        } else if (tmp.contains(ENC_PREFIX_2)) {
            if (!encrStr.endsWith("==")) {
                tmp = encrStr + "==";
            }
            String[] encrList = tmp.split("#");
            tmp = encrList[1];

            return decrypt(tmp.toCharArray());

        } else {
            return encrStr;
        }

    }


}
