/*
 * Loads a ResourceBundle by base name for the JVM default locale, which a private singleton
 * instance reads anew on every call.
 */
package com.melnetix.srv.commons.utils;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleUtils {
    private Locale getLocale() {
        return Locale.getDefault();
    }

    private BundleUtils() {
    }

    private final static BundleUtils bundleUtils = new BundleUtils();

    public static ResourceBundle getBundle(String name) {
        return ResourceBundle.getBundle(name, bundleUtils.getLocale());
    }
}
