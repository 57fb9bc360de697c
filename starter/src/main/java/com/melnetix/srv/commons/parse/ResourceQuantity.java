package com.melnetix.srv.commons.parse;

import java.util.HashMap;
import java.util.Map;

/**
 * The suffixes of a resource quantity such as a container's memory limit: binary Ki Mi Gi Ti Pi Ei,
 * decimal n u m (none) k M G T P E.
 */
public class ResourceQuantity {

    private static final Map<String, BaseExponent> SUFFIXES = new HashMap<>();

    static {
        String[] binary = {"Ki", "Mi", "Gi", "Ti", "Pi", "Ei"};
        for (int i = 0; i < binary.length; i++) {
            // Index 0 gives Ki = 2^10, and each step adds 10, up to Ei = 2^60.
            SUFFIXES.put(binary[i], new BaseExponent(2, 10 * (i + 1)));
        }
        String[] decimal = {"n", "u", "m", "", "k", "M", "G", "T", "P", "E"};
        for (int i = 0; i < decimal.length; i++) {
            // The empty suffix sits at index 3, so it is 10^0; "n" is 10^-9 and "E" is 10^18.
            SUFFIXES.put(decimal[i], new BaseExponent(10, 3 * (i - 3)));
        }
    }

    private ResourceQuantity() {
    }

    public static BaseExponent parse(String suffix) {
        BaseExponent baseExponent = SUFFIXES.get(suffix);
        // Suffixes are case-sensitive, so "ki" or "K" throws here.
        if (baseExponent == null) {
            throw new IllegalArgumentException("Invalid quantity suffix: " + suffix);
        }
        return baseExponent;
    }
}
