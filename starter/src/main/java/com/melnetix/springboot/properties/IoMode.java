package com.melnetix.springboot.properties;

/**
 * IO mode supported by MelneTix.
 */
public enum IoMode {
    /**
     * NIO mode.
     */
    NIO("com.melnetix.connector.http11.Http11NioProtocol"),
    /**
     * NIO2 mode.
     */
    NIO2("com.melnetix.connector.http11.Http11Nio2Protocol"),
    /**
     * APR mode.
     */
    APR("com.melnetix.connector.http11.Http11AprProtocol");

    private final String className;

    /**
     * Each mode carries the fully qualified protocol handler class used to create the connector.
     */
    IoMode(String className) {
        this.className = className;
    }

    /**
     * Obtain the className value.
     *
     * @return className of protocol
     */
    public String getClassName() {
        return this.className;
    }

}
