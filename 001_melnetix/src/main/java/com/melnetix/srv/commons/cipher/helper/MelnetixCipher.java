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
    private static final Charset CHARSET = StandardCharsets.ISO_8859_1;
    private final ConvertorWrapper convertor = new ConvertorWrapper() {
        {
            try {
                addNextConvertor(new String2Byte(CHARSET));
                addNextConvertor(new JavaCipherDoByte());
                addNextConvertor(new Base64DoByte());
                addNextConvertor(new Byte2Char(CHARSET));
            }catch (Exception e){throw new CipherException(e);}
        }
    };

    @Override
    public char[] encrypt(String plainPassword) {
        if(null == plainPassword || plainPassword.isEmpty())
            throw new PasswordCipherException("plainPassword cannot be null nor empty.");
        try {
            return convertor.encrypt(plainPassword);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    @Override
    public String decrypt(char[] encryptedPassword) {
        if(null == encryptedPassword || encryptedPassword.length==0)
            return "";
        try {
            return convertor.decrypt(encryptedPassword);
        } catch (Exception e) {
            throw new PasswordCipherException(e);
        }
    }

    public String encr(String plainPassword) {
        return String.valueOf(this.encrypt(plainPassword));
    }

    public String decr(String encrStr) {
        return this.decrypt(encrStr.toCharArray());
    }


}
