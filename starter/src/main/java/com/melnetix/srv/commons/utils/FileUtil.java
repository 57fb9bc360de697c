package com.melnetix.srv.commons.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * File helpers.
 */
public class FileUtil {

    private FileUtil() {
    }

    public static boolean exist(File file) {
        // A null file counts as absent rather than throwing.
        return file != null && file.exists();
    }

    /**
     * The whole content of the file at the path, read as UTF-8.
     */
    public static String readFile(String path) throws IOException {
        // The whole file is held in memory; a missing file throws, and malformed UTF-8 becomes
        // replacement characters.
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /**
     * The whole content that the reader gives; the reader is closed afterwards.
     */
    public static String readFile(FileReader fileReader) throws IOException {
        StringBuilder content = new StringBuilder();
        // Closing the wrapper also closes the given reader; the reader's own charset applies, not
        // UTF-8.
        try (Reader reader = new BufferedReader(fileReader)) {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                content.append(buffer, 0, read);
            }
        }
        return content.toString();
    }
}
