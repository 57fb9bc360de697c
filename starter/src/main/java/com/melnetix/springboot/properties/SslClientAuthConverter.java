package com.melnetix.springboot.properties;

import org.springframework.boot.web.server.Ssl;
import org.springframework.core.convert.converter.Converter;

/**
 * Converts client-auth text to Ssl.ClientAuth: the container's words (true, want, false) as well
 * as the enum names.
 */
public class SslClientAuthConverter implements Converter<String, Ssl.ClientAuth> {

    @Override
    public Ssl.ClientAuth convert(String source) {
        // Surrounding whitespace is ignored; a null source throws here.
        String value = source.trim();
        if ("true".equalsIgnoreCase(value)) {
            return Ssl.ClientAuth.NEED;
        }
        if ("false".equalsIgnoreCase(value)) {
            return Ssl.ClientAuth.NONE;
        }
        // Any other text must name an enum constant in any case, e.g. "want" gives WANT; unknown
        // text throws IllegalArgumentException.
        return Ssl.ClientAuth.valueOf(value.toUpperCase());
    }
}
