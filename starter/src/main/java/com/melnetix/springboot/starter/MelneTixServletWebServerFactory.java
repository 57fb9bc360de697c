/*
 * Builds an embedded MelneTix web server for a Spring Boot application. getWebServer creates a
 * ServletContainer and names its engine and host. It then builds one connector from the configured
 * protocol class and applies the port, address, HTTP/2, SSL and compression settings to it. It
 * adds the collected engine valves and then calls prepareContext. prepareContext builds one
 * StandardContext whose container initializer runs the Spring initializers when the context
 * starts, and the result is wrapped in a MelneTixServer. The setters and add methods take effect
 * only when called before getWebServer, because that method reads the fields once.
 */
package com.melnetix.springboot.starter;

import com.melnetix.connector.AbstractProtocol;
import com.melnetix.connector.http11.AbstractHttp11JsseProtocol;
import com.melnetix.connector.http11.AbstractHttp11Protocol;
import com.melnetix.connector.http2.Http2Protocol;
import com.melnetix.container.Context;
import com.melnetix.container.Valve;
import com.melnetix.container.Wrapper;
import com.melnetix.container.connector.Connector;
import com.melnetix.container.core.StandardContext;
import com.melnetix.container.startup.ServletContainer;
import com.melnetix.jasper.servlet.JasperInitializer;
import com.melnetix.springboot.properties.IoMode;
import com.melnetix.web.util.descriptor.web.ErrorPage;
import com.melnetix.web.util.modeler.Registry;
import com.melnetix.web.util.net.SSLHostConfig;
import com.melnetix.web.util.net.SSLHostConfigCertificate;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.springframework.boot.web.server.Compression;
import org.springframework.boot.web.server.Ssl;
import org.springframework.boot.web.server.WebServer;
import org.springframework.boot.web.server.WebServerException;
import org.springframework.boot.web.servlet.ServletContextInitializer;
import org.springframework.boot.web.servlet.server.AbstractServletWebServerFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

/**
 * Creates the MelneTix container for a Spring Boot application: an engine named MelneTix, one
 * connector and one context that runs the application's initializers when it starts.
 */
public class MelneTixServletWebServerFactory extends AbstractServletWebServerFactory implements ConfigurableMelneTixServerFactory {

    /**
     * The engine's name, which is also the JMX domain of the container's MBeans.
     */
    public static final String ENGINE_NAME = "MelneTix";

    /**
     * Serves two purposes: prepareContext probes for this class name to decide whether JSP support
     * is added, and addJspServlet uses it as the jsp servlet's class.
     */
    private static final String JSP_SERVLET_CLASS = "com.melnetix.jasper.servlet.JspServlet";

    private static final String HOST_NAME = "localhost";

    /**
     * Passed to the Connector constructor as a protocol class name; the default is the class name
     * of the NIO mode.
     */
    private String protocol = IoMode.NIO.getClassName();

    /**
     * True by default, so unless it is switched off getWebServer disables the MBean registry
     * before anything else.
     */
    private boolean disableMBeanRegistry = true;

    private final List<Valve> engineValves = new ArrayList<>();

    /**
     * Applied in insertion order, after every other step of prepareContext, so a customizer sees
     * and can change everything set there.
     */
    private final List<Consumer<Context>> contextCustomizers = new ArrayList<>();

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setDisableMBeanRegistry(boolean disableMBeanRegistry) {
        this.disableMBeanRegistry = disableMBeanRegistry;
    }

    public String getHostName() {
        return HOST_NAME;
    }

    @Override
    public void addEngineValves(Valve... engineValves) {
        this.engineValves.addAll(Arrays.asList(engineValves));
    }

    /**
     * Adds customizers that each receive the application's context before it starts.
     */
    @SafeVarargs
    public final void addContextCustomizers(Consumer<Context>... contextCustomizers) {
        this.contextCustomizers.addAll(Arrays.asList(contextCustomizers));
    }

    @Override
    public WebServer getWebServer(ServletContextInitializer... initializers) {
        // Runs before the container or any of its components are created.
        if (disableMBeanRegistry) {
            Registry.disableRegistry();
        }
        ServletContainer container = new ServletContainer();
        // The base directory is a fresh temporary directory whose name starts with "melnetix".
        container.setBaseDir(createTempDir("melnetix").getAbsolutePath());
        container.getEngine().setName(ENGINE_NAME);
        container.getHost().setName(HOST_NAME);
        // Auto-deploy is off; the host's only child is the context that prepareContext adds.
        container.getHost().setAutoDeploy(false);
        Connector connector = new Connector(protocol);
        connector.setThrowOnFailure(true);
        // The connector is fully configured before the service receives it.
        customizeConnector(connector);
        container.getService().addConnector(connector);
        container.setConnector(connector);
        // Valves go into the engine pipeline in the order they were added.
        engineValves.forEach(container.getEngine().getPipeline()::addValve);
        prepareContext(container, initializers);
        return new MelneTixServer(container);
    }

    private void customizeConnector(Connector connector) {
        // A negative port is raised to 0, for example -1 becomes 0; 0 and positive ports pass
        // through unchanged.
        connector.setPort(Math.max(getPort(), 0));
        connector.setProperty("bindOnInit", "false");
        // A null or blank server header leaves the connector's own value in place.
        if (StringUtils.hasText(getServerHeader())) {
            connector.setProperty("server", getServerHeader());
        }
        // The bind address is applied only when one is configured and the handler is an
        // AbstractProtocol; otherwise it is ignored.
        if (connector.getProtocolHandler() instanceof AbstractProtocol && getAddress() != null) {
            ((AbstractProtocol<?>) connector.getProtocolHandler()).setAddress(getAddress());
        }
        // HTTP/2 is added as an upgrade protocol on this same connector, not as a separate
        // connector.
        if (getHttp2() != null && getHttp2().isEnabled()) {
            connector.addUpgradeProtocol(new Http2Protocol());
        }
        // customizeSsl casts the handler to AbstractHttp11JsseProtocol without checking, so SSL
        // requires a protocol of that kind.
        if (getSsl() != null && getSsl().isEnabled()) {
            customizeSsl(connector, getSsl());
        }
        Compression compression = getCompression();
        // Compression needs to be enabled and the handler must be an HTTP/1.1 protocol; with any
        // other handler the compression settings are skipped without error.
        if (compression != null && compression.getEnabled()
                && connector.getProtocolHandler() instanceof AbstractHttp11Protocol) {
            AbstractHttp11Protocol<?> handler = (AbstractHttp11Protocol<?>) connector.getProtocolHandler();
            handler.setCompression("on");
            // The DataSize is converted to bytes and narrowed to int, for example 2KB becomes
            // 2048.
            handler.setCompressionMinSize((int) compression.getMinResponseSize().toBytes());
            // The MIME types become one comma-separated string, for example
            // ["text/html","text/xml"] becomes "text/html,text/xml".
            handler.setCompressibleMimeType(String.join(",", compression.getMimeTypes()));
            if (compression.getExcludedUserAgents() != null) {
                handler.setNoCompressionUserAgents(String.join(",", compression.getExcludedUserAgents()));
            }
        }
    }

    private void customizeSsl(Connector connector, Ssl ssl) {
        AbstractHttp11JsseProtocol<?> handler = (AbstractHttp11JsseProtocol<?>) connector.getProtocolHandler();
        connector.setScheme("https");
        connector.setSecure(true);
        handler.setSSLEnabled(true);
        SSLHostConfig sslHostConfig = new SSLHostConfig();
        // The host config takes the handler's default SSL host config name.
        sslHostConfig.setHostName(handler.getDefaultSSLHostConfigName());
        sslHostConfig.setSslProtocol(ssl.getProtocol());
        // NEED maps to "required" and WANT to "optional"; NONE or null leaves certificate
        // verification unset.
        if (ssl.getClientAuth() == Ssl.ClientAuth.NEED) {
            sslHostConfig.setCertificateVerification("required");
        } else if (ssl.getClientAuth() == Ssl.ClientAuth.WANT) {
            sslHostConfig.setCertificateVerification("optional");
        }
        // A null list of protocols or ciphers leaves that setting at its default; a non-null list
        // is joined with commas.
        if (ssl.getEnabledProtocols() != null) {
            sslHostConfig.setProtocols(String.join(",", ssl.getEnabledProtocols()));
        }
        if (ssl.getCiphers() != null) {
            sslHostConfig.setCiphers(String.join(",", ssl.getCiphers()));
        }
        SSLHostConfigCertificate certificate = new SSLHostConfigCertificate(sslHostConfig, SSLHostConfigCertificate.Type.UNDEFINED);
        // The keystore location goes through location(), so a missing store stops startup with a
        // WebServerException. The key password and the store type are set only when given.
        certificate.setCertificateKeystoreFile(location(ssl.getKeyStore()));
        certificate.setCertificateKeystorePassword(ssl.getKeyStorePassword());
        certificate.setCertificateKeyAlias(ssl.getKeyAlias());
        if (ssl.getKeyPassword() != null) {
            certificate.setCertificateKeyPassword(ssl.getKeyPassword());
        }
        if (ssl.getKeyStoreType() != null) {
            certificate.setCertificateKeystoreType(ssl.getKeyStoreType());
        }
        sslHostConfig.addCertificate(certificate);
        // The truststore is configured only when a location is given. Its password is copied even
        // when it is null, and its type only when set.
        if (ssl.getTrustStore() != null) {
            sslHostConfig.setTruststoreFile(location(ssl.getTrustStore()));
            sslHostConfig.setTruststorePassword(ssl.getTrustStorePassword());
            if (ssl.getTrustStoreType() != null) {
                sslHostConfig.setTruststoreType(ssl.getTrustStoreType());
            }
        }
        handler.addSslHostConfig(sslHostConfig);
    }

    /**
     * Resolves a Spring resource location, such as a classpath: prefix or a plain path, to a URL
     * string. A FileNotFoundException is rethrown as a WebServerException that names the resource.
     */
    private static String location(String resource) {
        try {
            return ResourceUtils.getURL(resource).toString();
        } catch (FileNotFoundException ex) {
            throw new WebServerException("Could not load store '" + resource + "'", ex);
        }
    }

    private void prepareContext(ServletContainer container, ServletContextInitializer[] initializers) {
        StandardContext context = new StandardContext();
        // Both the name and the path are the configured context path.
        context.setName(getContextPath());
        context.setPath(getContextPath());
        context.setDisplayName(getDisplayName());
        File documentRoot = getValidDocumentRoot();
        // A valid document root is used when there is one; otherwise a new temporary directory
        // whose name starts with "melnetix-docbase" becomes the doc base.
        context.setDocBase((documentRoot != null ? documentRoot : createTempDir("melnetix-docbase")).getAbsolutePath());
        context.addLifecycleListener(new ServletContainer.FixContextListener());
        // The parent class loader is the one that loaded this factory.
        context.setParentClassLoader(getClass().getClassLoader());
        context.setSessionTimeout(sessionTimeoutMinutes());
        for (ErrorPage errorPage : errorPages()) {
            context.addErrorPage(errorPage);
        }
        // Each locale is stored by its toString form and each charset by its name, for example
        // Locale.US with UTF-8 becomes "en_US" and "UTF-8".
        getMimeMappings().forEach(mapping -> context.addMimeMapping(mapping.getExtension(), mapping.getMimeType()));
        getLocaleCharsetMappings().forEach((locale, charset) ->
                context.addLocaleEncodingMappingParameter(locale.toString(), charset.name()));
        // The default servlet is mapped to "/", so it receives requests that no other mapping
        // takes. With load-on-startup 1 it starts before the jsp servlet, which has 3.
        if (isRegisterDefaultServlet()) {
            Wrapper defaultServlet = context.createWrapper();
            defaultServlet.setName("default");
            defaultServlet.setServletClass("com.melnetix.container.servlets.DefaultServlet");
            defaultServlet.setLoadOnStartup(1);
            context.addChild(defaultServlet);
            context.addServletMappingDecoded("/", "default");
        }
        // JasperInitializer is added whenever the JSP servlet class is on the class path. The jsp
        // servlet itself is added only if the JSP settings mark it as registered.
        if (ClassUtils.isPresent(JSP_SERVLET_CLASS, getClass().getClassLoader())) {
            context.addServletContainerInitializer(new JasperInitializer(), null);
            if (getJsp().getRegistered()) {
                addJspServlet(context);
            }
        }
        // mergeInitializers combines the initializers passed in with the factory's own
        // initializers.
        ServletContextInitializer[] merged = mergeInitializers(initializers);
        // The lambda ignores the class set it is given and runs every merged Spring initializer in
        // order on the starting ServletContext. It is registered with an empty set of handled
        // types.
        context.addServletContainerInitializer((classes, servletContext) -> {
            for (ServletContextInitializer initializer : merged) {
                initializer.onStartup(servletContext);
            }
        }, Collections.emptySet());
        contextCustomizers.forEach(customizer -> customizer.accept(context));
        // The context joins the host only after all configuration, including the customizers, is
        // done.
        container.getHost().addChild(context);
    }

    private void addJspServlet(Context context) {
        Wrapper jspServlet = context.createWrapper();
        jspServlet.setName("jsp");
        jspServlet.setServletClass(JSP_SERVLET_CLASS);
        // "fork" is added before the configured JSP init parameters, which may name the same key.
        jspServlet.addInitParameter("fork", "false");
        getJsp().getInitParameters().forEach(jspServlet::addInitParameter);
        jspServlet.setLoadOnStartup(3);
        context.addChild(jspServlet);
        // Both .jsp and .jspx extensions go to the same jsp servlet.
        context.addServletMappingDecoded("*.jsp", "jsp");
        context.addServletMappingDecoded("*.jspx", "jsp");
    }

    /**
     * Converts each Spring error page into a container ErrorPage, copying its path, status code
     * and exception name.
     */
    private List<ErrorPage> errorPages() {
        List<ErrorPage> result = new ArrayList<>();
        for (org.springframework.boot.web.server.ErrorPage page : getErrorPages()) {
            ErrorPage errorPage = new ErrorPage();
            errorPage.setLocation(page.getPath());
            errorPage.setErrorCode(page.getStatusCode());
            errorPage.setExceptionType(page.getExceptionName());
            result.add(errorPage);
        }
        return result;
    }

    /**
     * Returns 0 when there is no session, no timeout or a negative timeout. Otherwise it returns
     * whole minutes, rounded down and never below 1: 30s gives 1, 90s gives 1, one hour gives 60,
     * and zero gives 1.
     */
    private int sessionTimeoutMinutes() {
        if (getSession() == null || getSession().getTimeout() == null || getSession().getTimeout().isNegative()) {
            return 0;
        }
        return (int) Math.max(getSession().getTimeout().toMinutes(), 1);
    }
}
