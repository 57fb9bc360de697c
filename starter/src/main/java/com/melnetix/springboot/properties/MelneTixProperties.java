/*
 * Binds the server prefix into one object that the server customizers read. The top-level getters
 * for display name, session, context path, JSP and context parameters forward to the nested
 * Servlet object, so the flat accessors return the values bound under server.servlet. The nested
 * objects are final and filled in place by the binder, while port, address, server header and SSL
 * stay null until they are set.
 */
package com.melnetix.springboot.properties;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;
import org.springframework.boot.web.server.Http2;
import org.springframework.boot.web.server.Ssl;
import org.springframework.boot.web.servlet.server.Jsp;
import org.springframework.boot.web.servlet.server.Session;

/**
 * MelneTix server properties: the server.* and server.servlet.* keys a Spring Boot user writes,
 * and the MelneTix settings under server.melnetix.*.
 */
@ConfigurationProperties(prefix = "server")
public class MelneTixProperties {

    /**
     * Null, the default, means server.port was not set.
     */
    private Integer port;

    private InetAddress address;

    private String serverHeader;

    /**
     * Ssl has a setter and no initial value, so it stays null until some server.ssl key is bound;
     * readers must check it for null.
     */
    @NestedConfigurationProperty
    private Ssl ssl;

    /**
     * Http2 and the other final nested objects are never replaced; the binder fills them through
     * their getters.
     */
    @NestedConfigurationProperty
    private final Http2 http2 = new Http2();

    private final Servlet servlet = new Servlet();

    private final MelnetixConfig melnetix = new MelnetixConfig();

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public InetAddress getAddress() {
        return address;
    }

    public void setAddress(InetAddress address) {
        this.address = address;
    }

    public String getServerHeader() {
        return serverHeader;
    }

    public void setServerHeader(String serverHeader) {
        this.serverHeader = serverHeader;
    }

    public Ssl getSsl() {
        return ssl;
    }

    public void setSsl(Ssl ssl) {
        this.ssl = ssl;
    }

    public Http2 getHttp2() {
        return http2;
    }

    public Servlet getServlet() {
        return servlet;
    }

    public MelnetixConfig getMelnetix() {
        return melnetix;
    }

    /**
     * The value is bound under server.servlet.application-display-name and defaults to
     * "application".
     */
    public String getApplicationDisplayName() {
        return servlet.getApplicationDisplayName();
    }

    public Session getSession() {
        return servlet.getSession();
    }

    public String getContextPath() {
        return servlet.getContextPath();
    }

    public Jsp getJsp() {
        return servlet.getJsp();
    }

    public Map<String, String> getContextParameters() {
        return servlet.getContextParameters();
    }

    /**
     * server.servlet.*.
     */
    public static class Servlet {

        private String applicationDisplayName = "application";

        /**
         * Stays null unless server.servlet.context-path is set.
         */
        private String contextPath;

        /**
         * Filled by map binding from the server.servlet.context-parameters keys; the getter hands
         * out this live map, so any entry a caller adds is seen by every later reader.
         */
        private final Map<String, String> contextParameters = new HashMap<>();

        @NestedConfigurationProperty
        private final Session session = new Session();

        @NestedConfigurationProperty
        private final Jsp jsp = new Jsp();

        public String getApplicationDisplayName() {
            return applicationDisplayName;
        }

        public void setApplicationDisplayName(String applicationDisplayName) {
            this.applicationDisplayName = applicationDisplayName;
        }

        public String getContextPath() {
            return contextPath;
        }

        public void setContextPath(String contextPath) {
            this.contextPath = contextPath;
        }

        public Map<String, String> getContextParameters() {
            return contextParameters;
        }

        public Session getSession() {
            return session;
        }

        public Jsp getJsp() {
            return jsp;
        }
    }
}
