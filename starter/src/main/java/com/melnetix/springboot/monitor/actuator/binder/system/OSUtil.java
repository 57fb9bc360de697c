/*
 * Classifies the running operating system by the os.name system property, lowercased with the root
 * locale so that matching does not vary with the default locale.
 */
package com.melnetix.springboot.monitor.actuator.binder.system;

import java.util.Locale;

/**
 * The operating system this JVM runs on.
 */
public class OSUtil {

    /**
     * Operating system families.
     */
    public enum OS {
        LINUX, WINDOWS, MAC, OTHER
    }

    private OSUtil() {
    }

    public static OS getOS() {
        // A missing property becomes the empty string, which matches none of the checks and gives
        // OTHER.
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (name.contains("linux")) {
            return OS.LINUX;
        }
        if (name.contains("windows")) {
            return OS.WINDOWS;
        }
        if (name.contains("mac")) {
            return OS.MAC;
        }
        return OS.OTHER;
    }
}
