/*
 * Turns objects into bytes and back with standard Java object serialization. Objects must be
 * Serializable to be written, and the classes must be loadable when read.
 */
package com.melnetix.srv.enhance.license.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtils {
    public static byte[] serialize(Object obj) throws IOException {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            try (ObjectOutputStream os = new ObjectOutputStream(out)) {
                os.writeObject(obj);
                // The object stream is flushed so its buffered bytes reach the byte array before
                // it is copied.
                os.flush();
                return out.toByteArray();
            }
        }
    }

    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        try (ByteArrayInputStream in = new ByteArrayInputStream(data)) {
            try (ObjectInputStream is = new ObjectInputStream(in)) {
                return is.readObject();
            }
        }
    }


    /**
     * Closing the ObjectInputStream also closes the given stream, so the caller cannot read from
     * it afterwards.
     */
    public static Object deserialize(InputStream in) throws IOException, ClassNotFoundException {
        try (ObjectInputStream is = new ObjectInputStream(in)) {
            return is.readObject();
        }
    }
}
