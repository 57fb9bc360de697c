/*
 * Holds a client id, server version, pod id, a timestamp and a sign string as one Serializable
 * payload. Each setter returns the same instance, so a request can be built in one chained
 * expression such as new LicenseRequestBody().setClientId(id).setTimestamp(now).
 */
package com.melnetix.commons.license.client.request;

import java.io.Serializable;

public class LicenseRequestBody implements Serializable {
    /**
     * Fixed so that instances serialized before a recompile can still be deserialized after it.
     */
    private static final long serialVersionUID = 8165206852016789075L;
    private String clientId;
    private String serverVersion;

    /**
     * Primitive, so it reads 0 until setTimestamp is called.
     */
    private long timestamp;

    private String sign;
    private String podId;

    public String getClientId() {
        return clientId;
    }

    public LicenseRequestBody setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public LicenseRequestBody setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public LicenseRequestBody setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public LicenseRequestBody setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public String getPodId() {
        return podId;
    }

    public LicenseRequestBody setPodId(String podId) {
        this.podId = podId;
        return this;
    }
}
