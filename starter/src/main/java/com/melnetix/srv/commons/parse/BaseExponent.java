package com.melnetix.srv.commons.parse;

/**
 * A unit as base raised to exponent, such as 2^30 for "Gi" or 10^-3 for "m".
 */
public class BaseExponent {

    private final int base;

    private final int exponent;

    /**
     * The exponent may be negative for fractional units; both values are kept as given.
     */
    public BaseExponent(int base, int exponent) {
        this.base = base;
        this.exponent = exponent;
    }

    public int getBase() {
        return base;
    }

    public int getExponent() {
        return exponent;
    }
}
