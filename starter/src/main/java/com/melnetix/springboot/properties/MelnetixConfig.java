/*
 * Holds the settings bound under server.melnetix: plain values and four nested groups for the
 * MBean registry, actuator monitoring, logging and CORS. The nested groups are final fields
 * created here, so they exist with their defaults even when no key is set, and the binder fills
 * them in place. The server factory customizers and the CORS configuration read them when they
 * customize the factory.
 */
package com.melnetix.springboot.properties;

/**
 * MelneTix settings (server.melnetix.*).
 */
public class MelnetixConfig {

    /**
     * Default locale language; none keeps Locale.US.
     */
    private String language;

    /**
     * Default locale country, used with the language.
     */
    private String country = "";

    /**
     * NIO unless io-mode is set; the server factory customizer turns it into the connector
     * protocol class name.
     */
    private IoMode ioMode = IoMode.NIO;

    private final Mbeanregistry mbeanregistry = new Mbeanregistry();

    private final ActuatorMonitor actuatorMonitor = new ActuatorMonitor();

    private final MelnetixLog log = new MelnetixLog();

    private final Cors cors = new Cors();

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public IoMode getIoMode() {
        return ioMode;
    }

    public void setIoMode(IoMode ioMode) {
        this.ioMode = ioMode;
    }

    public Mbeanregistry getMbeanregistry() {
        return mbeanregistry;
    }

    public ActuatorMonitor getActuatorMonitor() {
        return actuatorMonitor;
    }

    public MelnetixLog getLog() {
        return log;
    }

    public Cors getCors() {
        return cors;
    }

    /**
     * The container's MBean registry.
     */
    public static class Mbeanregistry {

        /**
         * False by default, so the factory customizer disables the registry unless this is set to
         * true.
         */
        private boolean enabled = false;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Actuator monitoring.
     */
    public static class ActuatorMonitor {

        private boolean showServerInfo = false;

        public boolean isShowServerInfo() {
            return showServerInfo;
        }

        public void setShowServerInfo(boolean showServerInfo) {
            this.showServerInfo = showServerInfo;
        }
    }

    /**
     * The container's CORS filter and its init parameters.
     */
    public static class Cors {

        /**
         * False by default; while it is false the CORS configuration registers no filter and
         * ignores the fields below.
         */
        private boolean enabled = false;

        /**
         * Each of these fields is null until set, and a null value adds no init parameter to the
         * filter.
         */
        private String allowedOrigins;

        private String allowedMethods;

        private String allowedHeaders;

        private String exposedHeaders;

        /**
         * Boxed Boolean and Long rather than primitives, so an unset value can be told apart from
         * false or zero.
         */
        private Boolean supportCredentials;

        private Long preflightMaxage;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getAllowedOrigins() {
            return allowedOrigins;
        }

        public void setAllowedOrigins(String allowedOrigins) {
            this.allowedOrigins = allowedOrigins;
        }

        public String getAllowedMethods() {
            return allowedMethods;
        }

        public void setAllowedMethods(String allowedMethods) {
            this.allowedMethods = allowedMethods;
        }

        public String getAllowedHeaders() {
            return allowedHeaders;
        }

        public void setAllowedHeaders(String allowedHeaders) {
            this.allowedHeaders = allowedHeaders;
        }

        public String getExposedHeaders() {
            return exposedHeaders;
        }

        public void setExposedHeaders(String exposedHeaders) {
            this.exposedHeaders = exposedHeaders;
        }

        public Boolean getSupportCredentials() {
            return supportCredentials;
        }

        public void setSupportCredentials(Boolean supportCredentials) {
            this.supportCredentials = supportCredentials;
        }

        public Long getPreflightMaxage() {
            return preflightMaxage;
        }

        public void setPreflightMaxage(Long preflightMaxage) {
            this.preflightMaxage = preflightMaxage;
        }
    }
}
