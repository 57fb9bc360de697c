/*
 * Writes objects to XML files or streams and reads them back with JAXB, building a fresh context
 * for the given class on each call. The path-and-name overloads build a File and delegate to the
 * File overloads. JAXB failures are rethrown unchecked, while absent files on read give null.
 */
package com.melnetix.srv.commons.utils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class XMLTools {

    public static <T> void marshal(Object obj, Class<T> clazz, String path, String fileName) {
        File file = new File(path, fileName);
        // Missing parent directories are created only when the target file does not yet exist, so
        // the marshaller can create it.
        if (!file.exists() && file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        marshal(obj, clazz, file);
    }

    public static <T> void marshal(Object obj, Class<T> clazz, File file) {
        try {
            // A new JAXBContext is built on every call, and any JAXBException is wrapped in a
            // RuntimeException so callers need no checked handling.
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller ma = jc.createMarshaller();
            ma.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            ma.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            // With fragment mode off, the XML declaration is written at the top of the output.
            ma.setProperty(Marshaller.JAXB_FRAGMENT, false);
            ma.marshal(obj, file);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same formatted UTF-8 settings as the File overload, but writes to the given stream.
     */
    public static <T> void marshal(Object obj, Class<T> clazz, OutputStream file) {
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Marshaller ma = jc.createMarshaller();
            ma.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            ma.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            ma.setProperty(Marshaller.JAXB_FRAGMENT, false);
            ma.marshal(obj, file);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T unmarshal(String path, String fileName, Class<T> clazz) {
        File file = new File(path, fileName);
        // A missing file yields null instead of an exception, so callers must check for null.
        if (!file.exists()) {
            return null;
        }
        return unmarshal(file, clazz);

    }

    @SuppressWarnings("unchecked")
    public static <T> T unmarshal(File file, Class<T> clazz) {
        // Null, missing or directory paths all return null before any JAXB work is done.
        if (file == null || !file.exists() || !file.isFile()) {
            return null;
        }
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller uma = jc.createUnmarshaller();
            // The cast is unchecked, so a root element bound to another type fails with
            // ClassCastException only where the caller assigns the result.
            return (T) uma.unmarshal(file);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T unmarshal(InputStream inputStream, Class<T> clazz) {
        try {
            JAXBContext jc = JAXBContext.newInstance(clazz);
            Unmarshaller uma = jc.createUnmarshaller();
            return (T) uma.unmarshal(inputStream);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        }
    }
}
