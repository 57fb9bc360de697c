/*
 * Reads the Linux release file once, from the constructor, and keeps the PRETTY_NAME value, with
 * its surrounding double quotes removed, as the operating-system name. If no such line exists the
 * name stays at its default, and any read failure propagates out of the constructor.
 */
package com.melnetix.springboot.monitor.actuator.binder.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Find OSName in Linux
 */
public class LinuxOperatingSystem {

    /**
     * Matches only a quote at the very start or very end, so PRETTY_NAME="Example Linux 1" becomes
     * Example Linux 1 while inner quotes stay.
     */
    private static final String DOUBLE_QUOTES = "(?:^\")|(?:\"$)";

    private String OSName = "UNKNOWN";

    public LinuxOperatingSystem() throws IOException {
        readOsRelease();
    }

    private void readOsRelease() throws IOException {
        // When several lines start with PRETTY_NAME, each one overwrites the last, so the final
        // one wins.
        for (String line : readFile("/etc/os-release")) {
            if (line.startsWith("PRETTY_NAME")) {
                OSName = line.replace("PRETTY_NAME=", "").replaceAll(DOUBLE_QUOTES, "").trim();
            }
        }
    }

    private List<String> readFile(String filename) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(filename)))) {
            String line;
            List<String> output = new ArrayList<>(20);
            while ((line = reader.readLine()) != null) {
                output.add(line);
            }
            return output;
        }
    }

    public String getOSName() {
        return OSName;
    }

}
