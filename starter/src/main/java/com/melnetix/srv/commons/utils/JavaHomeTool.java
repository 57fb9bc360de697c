package com.melnetix.srv.commons.utils;

import java.io.File;

public class JavaHomeTool
{

	/**
	 * Prints the guessed JDK root to stdout; prints nothing when java.home is unset or no bin
	 * directory is found.
	 */
	public static void main(String[] args)
	{
		String javaHome = System.getProperty("java.home");
		if (javaHome == null)
		{
			return;
		}
		// Take a guess that java.home pointed to JRE in JDK
		File currentDir = new File(javaHome);
		if (!currentDir.isDirectory())
			return;
		String detectedJdkDir = currentDir.getParent();
		if (new File(detectedJdkDir, "bin").isDirectory())
		{
			System.out.println(detectedJdkDir);
			return;
		}
		// No, perhaps pointed to JDK directly
		if (new File(currentDir, "bin").isDirectory())
		{
			System.out.println(javaHome);
			return;
		}

	}
}
