/*
 * Reads a license from a file, reader, stream, bytes or string and turns it into a Hashtable of
 * key=value pairs. Each overload narrows its input toward the String form. decryptLicense passes
 * the String through decoderBox, and the private StringReader overload splits the decrypted text
 * into lines. Null or empty input gives null. Any read, decode or parse failure is logged and ends
 * the process with System.exit(1).
 */
package com.melnetix.srv.enhance.license.util;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.srv.commons.cipher.convertor.Base64Decoder;
import com.melnetix.srv.commons.utils.FileUtil;
import com.melnetix.srv.enhance.license.LicenseModuleInfo;
import com.melnetix.srv.enhance.license.local.decoder.LiDecoder;
import com.melnetix.srv.enhance.license.local.decoder.LiDecoderBox;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Hashtable;

public class LicenseDataParseTools {
    private static final Log log = LogFactory.getLog(LicenseDataParseTools.class);

    public static final String CHARSET_NAME = "GBK";

    private final static String GUARD_FLAG = "";

    /**
     * The decoders are registered on the box in this order: Base64 first, then LiDecoder, both
     * using GBK.
     */
    private static final LiDecoderBox decoderBox = new LiDecoderBox() {
        {
            addDecoder(new Base64Decoder(CHARSET_NAME));
            addDecoder(new LiDecoder(CHARSET_NAME));
        }
    };

    /**
     * A null or missing file gives null without logging.
     */
    public static Hashtable parse(File licenseContent) {
        if (licenseContent != null && licenseContent.exists()) {
            try {
                return parse(new FileReader(licenseContent));
            } catch (IOException e) {
                log.error(LicenseModuleInfo.I18N.getString("license.valid.error.000002", e));
                System.exit(1);
            }
        }

        return null;
    }

    /**
     * Text comes from FileUtil.readFile and is passed on to the parse overload that matches its
     * type.
     */
    public static Hashtable parse(FileReader licenseContent) {
        if (licenseContent == null) {
            return null;
        }
        try {
            return parse(FileUtil.readFile(licenseContent));
        } catch (IOException e) {
            log.error(LicenseModuleInfo.I18N.getString("license.valid.error.000002", e));
            System.exit(1);
        }

        return null;
    }

    /**
     * The stream is read to its end in 4 KB chunks but is not closed here, so the caller still
     * owns it.
     */
    public static Hashtable parse(InputStream licenseContent) {
        if (licenseContent == null) {
            return null;
        }
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024 * 4];
            int n = 0;
            // read returns -1 only at end of stream, so every chunk, including a short last one,
            // is copied with its real length n.
            while (-1 != (n = licenseContent.read(buffer))) {
                output.write(buffer, 0, n);
            }
            return parse(output.toByteArray());
        } catch (IOException e) {
            log.error(LicenseModuleInfo.I18N.getString("license.valid.error.000002", e));
            System.exit(1);
        }

        return null;
    }

    public static Hashtable parse(byte[] licenseContent) {
        if (licenseContent == null || licenseContent.length == 0) {
            return null;
        }
        // The bytes become text with the platform default charset, not CHARSET_NAME.
        return parse(new String(licenseContent));
    }

    public static Hashtable parse(String licenseContent) {
        if (licenseContent == null || licenseContent.length() == 0) {
            return null;
        }
        // The raw text is decrypted first, so only decoded content reaches the line parser.
        return parse(new StringReader(decryptLicense(licenseContent)));
    }

    private static String decryptLicense(String licenseSrc) {
        if (licenseSrc == null || licenseSrc.length() == 0) {
            return null;
        }
        try {
            return decoderBox.decrypt(licenseSrc);
        } catch (Exception e) {
            log.error(LicenseModuleInfo.I18N.getString("license.valid.error.000002", e));
            System.exit(1);
        }

        return null;
    }

    /**
     * Blank lines are skipped, and so are lines with no "=" or with "=" first, since no key can be
     * taken from them.
     */
    private static Hashtable parse(StringReader licenseContent) {
        if (licenseContent == null) {
            return null;
        }
        Hashtable license = new Hashtable();

        try (BufferedReader reader = new BufferedReader(licenseContent)) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() == 0) {
                    continue;
                }
                // The line is split at the first "=" only, so "a=b=c" stores key "a" with value
                // "b=c". A repeated key keeps its last value.
                int i = line.indexOf("=");
                if (i > 0) {
                    String key = line.substring(0, i);
                    String val = line.substring(i + 1);
                    license.put(key, val);
                }
            }
        } catch (Exception ex) {
            log.error(LicenseModuleInfo.I18N.getString("license.valid.error.000002", ex));
            System.exit(1);
            return null;
        }

        return license;
    }
}
