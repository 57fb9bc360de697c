/*
 * Loads the BouncyCastle security provider once, at class initialization, and hands the same
 * instance to every caller of getBCProvider. It first tries a jar named by the
 * TONGTECH_BC_JAR_PATH system property, then the loader of this class, and keeps the first
 * instance that can be created. If neither loader yields a provider, every collected error is
 * printed and class initialization fails with IllegalStateException.
 */
package com.melnetix.srv.commons.cipher.common;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

/**
 * Class provided to other classes so it is obvious
 * which provider is being used in the code.
 */
public class BCProvider {
    private static final String TONGTECH_BC_JAR_PATH="TONGTECH_BC_JAR_PATH";
    private static final String providerClass = "org.bouncycastle.jce.provider.BouncyCastleProvider";
    private static Provider provider;

    static {
        List<Throwable> ts = new ArrayList<Throwable>();
        List<ClassLoader> loaderList = new ArrayList<ClassLoader>();
        try {
            // If the property is unset, the path is null and building the File throws; that error
            // is recorded and the search goes on with the next loader.
            String path = System.getProperty(TONGTECH_BC_JAR_PATH);
            File file = new File(path);
            URL fileUrl = file.toURI().toURL();
            // With a null parent, this loader sees only the given jar and the bootstrap classes.
            URLClassLoader loader2 = new URLClassLoader(new URL[]{fileUrl}, null);
            loaderList.add(loader2);
        }catch(Throwable t){
            ts.add(t);
        }

        loaderList.add(BCProvider.class.getClassLoader());

        for(ClassLoader loader: loaderList) {
            try {
                Class bc = Class.forName(providerClass, true, loader);
                provider = (Provider) bc.newInstance();
                break;
            }catch(Throwable t){
                ts.add(t);
            }
        }
        if(provider == null){
            for(Throwable t: ts){
                t.printStackTrace();
            }
            throw new IllegalStateException("failed to init BouncyCastleProvider");
        }

        // The provider is then created again through this class's own loader, replacing the
        // instance found above; if any of the three caught errors occurs, the earlier instance is
        // kept.
        try {
            Class bc = Class.forName(providerClass);
            provider = (Provider) bc.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    private BCProvider() {
    }

    /**
     * Returns the BouncyCastleProvider created during class initialization.
     *
     * @return a reference to the Provider
     */
    public static Provider getBCProvider() {
        return provider;
    }
}
