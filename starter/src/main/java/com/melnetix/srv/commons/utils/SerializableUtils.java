/*
 * Converts objects to and from byte form with standard Java serialization, either through
 * in-memory byte arrays or over a caller-supplied stream. Serialized objects must implement
 * Serializable, and deserialization needs the object's class on the classpath.
 */
package com.melnetix.srv.commons.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtils
{
	public static byte[] serialize(final Object obj) throws IOException
	{
		try (ByteArrayOutputStream out = new ByteArrayOutputStream(); ObjectOutputStream os = new ObjectOutputStream(out))
		{
			os.writeObject(obj);
			// ObjectOutputStream buffers its data, so it is flushed before toByteArray reads the
			// buffer.
			os.flush();
			return out.toByteArray();
		}
	}

	public static Object deserialize(final byte[] obj) throws IOException, ClassNotFoundException
	{
		try (ByteArrayInputStream in = new ByteArrayInputStream(obj); ObjectInputStream is = new ObjectInputStream(in))
		{
			return is.readObject();
		}
	}

	public static Object deserialize(final InputStream in) throws IOException, ClassNotFoundException
	{
		// Closing the ObjectInputStream also closes the caller's stream.
		try (ObjectInputStream is = new ObjectInputStream(in))
		{
			return is.readObject();
		}
	}
}
