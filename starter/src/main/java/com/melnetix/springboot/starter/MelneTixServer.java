/*
 * Adapts the servlet container to Spring Boot's WebServer lifecycle. The constructor takes the
 * connectors off the service and starts the container. It fails if any application context did not
 * reach STARTED, and otherwise starts a non-daemon thread that waits on the server. start puts the
 * saved connectors back once, and stop stops and destroys the container.
 */
package com.melnetix.springboot.starter;

import com.melnetix.container.Container;
import com.melnetix.container.Context;
import com.melnetix.container.LifecycleException;
import com.melnetix.container.LifecycleState;
import com.melnetix.container.Service;
import com.melnetix.container.connector.Connector;
import com.melnetix.container.startup.ServletContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.boot.web.server.WebServer;
import org.springframework.boot.web.server.WebServerException;

/**
 * The MelneTix container as a Spring Boot web server. The application's context starts when the
 * server is created; the connectors open on start.
 */
public class MelneTixServer implements WebServer {

    private static final Log logger = LogFactory.getLog(MelneTixServer.class);

    private final ServletContainer servletContainer;

    /**
     * Holds the connectors taken off the service in initialize until start adds them back; getPort
     * and the startup log also read them.
     */
    private final List<Connector> connectors = new ArrayList<>();

    /**
     * Guards start, so a second call does not add the connectors again.
     */
    private volatile boolean started;

    public MelneTixServer(ServletContainer servletContainer) {
        this.servletContainer = servletContainer;
        initialize();
    }

    private void initialize() {
        Service service = servletContainer.getService();
        // The list is filled before removal, so the connector references survive being taken off
        // the service.
        connectors.addAll(Arrays.asList(service.findConnectors()));
        connectors.forEach(service::removeConnector);
        try {
            servletContainer.start();
        } catch (LifecycleException ex) {
            throw new WebServerException("Unable to start embedded MelneTix", ex);
        }
        for (Container child : servletContainer.getHost().findChildren()) {
            // A context can fail during startup while the container itself starts; the container
            // is then stopped and the failure raised, so no server without a running context is
            // returned.
            if (child instanceof Context && child.getState() != LifecycleState.STARTED) {
                stopSilently();
                throw new WebServerException("Unable to start the application context [" + child.getName() + "]", null);
            }
        }
        // Non-daemon, so the JVM does not exit while this thread is waiting in await.
        Thread awaitThread = new Thread(() -> servletContainer.getServer().await(), "container-await");
        awaitThread.setContextClassLoader(getClass().getClassLoader());
        awaitThread.setDaemon(false);
        awaitThread.start();
    }

    @Override
    public void start() throws WebServerException {
        if (started) {
            return;
        }
        Service service = servletContainer.getService();
        for (Connector connector : connectors) {
            service.addConnector(connector);
        }
        started = true;
        logger.info("MelneTix started on port(s): " + getPortsDescription() + " with context path '"
                + getContextPath() + "'");
    }

    @Override
    public void stop() throws WebServerException {
        try {
            // Cleared before stopping, so the flag is false even if stopping throws.
            started = false;
            servletContainer.stop();
            servletContainer.destroy();
        } catch (LifecycleException ex) {
            throw new WebServerException("Unable to stop embedded MelneTix", ex);
        }
    }

    private void stopSilently() {
        try {
            servletContainer.stop();
        } catch (LifecycleException ex) {
            // already failing
        }
    }

    @Override
    public int getPort() {
        // Returns -1 when there is no connector, and otherwise the first connector's local port;
        // the test relies on this being the bound port when port 0 is configured.
        return connectors.isEmpty() ? -1 : connectors.get(0).getLocalPort();
    }

    private String getPortsDescription() {
        // Two connectors, for example, give "8080 (http) 8443 (https)".
        return connectors.stream().map(c -> c.getLocalPort() + " (" + c.getScheme() + ")").collect(Collectors.joining(" "));
    }

    private String getContextPath() {
        // Joins the path of each host child with spaces; with the paths "" and "/api" the text is
        // " /api".
        return Arrays.stream(servletContainer.getHost().findChildren()).map(c -> ((Context) c).getPath())
                .collect(Collectors.joining(" "));
    }

    public ServletContainer getServletContainer() {
        return servletContainer;
    }
}
