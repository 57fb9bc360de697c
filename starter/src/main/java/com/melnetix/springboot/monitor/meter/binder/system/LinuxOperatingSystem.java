/*
 * Reads /etc/os-release once, in the constructor, and keeps the value of the PRETTY_NAME line, or
 * "UNKNOWN" when no such line exists. A missing or unreadable file makes the constructor throw
 * IOException.
 */
package com.melnetix.springboot.monitor.meter.binder.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LinuxOperatingSystem {

    /**
     * Matches a double quote only at the very start or very end, so PRETTY_NAME="Example OS 1.0"
     * becomes Example OS 1.0 while inner quotes stay.
     */
    private static final String DOUBLE_QUOTES = "(?:^\")|(?:\"$)";
    private String OSName = "UNKNOWN";

    public LinuxOperatingSystem() throws IOException {
        readOsRelease();
    }

    private void readOsRelease() throws IOException {
        final List<String> lines = readFile("/etc/os-release");
        for (String line : lines) {
            // The loop does not stop at a match, so if several PRETTY_NAME lines exist the last
            // one wins.
            if (line.startsWith("PRETTY_NAME")) {
                this.OSName = line.replace("PRETTY_NAME=", "").replaceAll(DOUBLE_QUOTES, "").trim();
            }
        }
    }

    private List<String> readFile(String file) throws IOException {
        try (BufferedReader in = new BufferedReader(new FileReader(new File(file)))){
            List<String> lines = new ArrayList<>(20);
            String line;
            while((line = in.readLine()) != null){
                lines.add(line);
            }
            return lines;
        }
    }

    public String getOSName() {
        return OSName;
    }
}
