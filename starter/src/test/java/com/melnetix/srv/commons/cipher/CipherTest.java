/*
 * Checks the password cipher and the RSA helper. MelnetixCipher must round-trip text with or
 * without the enc: and enc# prefixes and with Base64 padding removed, give empty output for empty
 * input, and throw PasswordCipherException for empty plaintext or input it did not produce.
 * RSACipher must undo a raw RSA block made with the private key, using only the public key.
 */
package com.melnetix.srv.commons.cipher;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.melnetix.srv.commons.cipher.common.BCProvider;
import com.melnetix.srv.commons.cipher.exception.PasswordCipherException;
import com.melnetix.srv.commons.cipher.helper.MelnetixCipher;
import com.melnetix.srv.commons.cipher.helper.RSACipher;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;

class CipherTest {

    @Test
    void melnetixCipherRoundTripsWithAndWithoutPrefixes() {
        MelnetixCipher cipher = MelnetixCipher.getInstance();
        String encrypted = cipher.encr("s3cret-Passw0rd");
        assertThat(encrypted).isNotEqualTo("s3cret-Passw0rd");
        assertThat(cipher.decr(encrypted)).isEqualTo("s3cret-Passw0rd");
        // decr strips an enc: prefix. decr4Cfg decrypts text with an enc# prefix and returns
        // unprefixed text such as "plain" as it is.
        assertThat(cipher.decr("enc:" + encrypted)).isEqualTo("s3cret-Passw0rd");
        assertThat(cipher.decr4Cfg("enc#" + encrypted)).isEqualTo("s3cret-Passw0rd");
        assertThat(cipher.decr4Cfg("plain")).isEqualTo("plain");
        // Trailing '=' padding is removed, and decr must still accept the result.
        String unpadded = encrypted.replaceAll("=+$", "");
        assertThat(cipher.decr(unpadded)).isEqualTo("s3cret-Passw0rd");

        assertThat(cipher.decr("")).isEmpty();
        assertThat(cipher.decrypt(new char[0])).isEmpty();
        assertThatThrownBy(() -> cipher.encr("")).isInstanceOf(PasswordCipherException.class);
        // Input that encr did not produce must fail with the cipher's own exception, not a generic
        // one.
        assertThatThrownBy(() -> cipher.decr("bm67UYTuQ8jjoBXf")).isInstanceOf(PasswordCipherException.class);
    }

    @Test
    void rsaCipherDecryptsABlockMadeWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        // The text is zero-padded to 128 bytes, the size of a 1024-bit modulus. Raw RSA with
        // NoPadding then returns exactly this block, so the arrays can be compared whole.
        byte[] block = Arrays.copyOf("licence text".getBytes(), 128);
        Cipher jdk = Cipher.getInstance("RSA/ECB/NoPadding");
        jdk.init(Cipher.ENCRYPT_MODE, keyPair.getPrivate());
        byte[] encrypted = jdk.doFinal(block);

        RSACipher cipher = new RSACipher();
        // The public key reverses the private-key operation, which is how a block made with the
        // private key is read back.
        cipher.init((RSAPublicKey) keyPair.getPublic(), Cipher.PRIVATE_KEY);
        assertThat(cipher.doFinal(encrypted, 0, encrypted.length)).isEqualTo(block);
        // 130 bytes is more than the 128-byte modulus and ends in ArrayIndexOutOfBoundsException.
        assertThatThrownBy(() -> cipher.doFinal(new byte[130], 0, 130)).isInstanceOf(ArrayIndexOutOfBoundsException.class);
    }

    @Test
    void bcProviderIsBouncyCastle() {
        assertThat(BCProvider.getBCProvider().getName()).isEqualTo("BC");
    }
}
