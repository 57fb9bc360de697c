/*
 * Starts an embedded ServletContainer with eight access log valves, from two packages, on the host
 * pipeline, plus a listener that adds global resource links to contexts. One GET to /greet must
 * reach the servlet and produce exactly one line on each valve's logger. The context must end up
 * holding the resource link that was registered beforehand through a static method. Everything
 * shared is undone in finally: the container is stopped and destroyed, and the link is removed
 * from the static list.
 */
package com.melnetix.srv.enhance.core.tf.web;

import static org.assertj.core.api.Assertions.assertThat;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.melnetix.container.Context;
import com.melnetix.container.Valve;
import com.melnetix.container.startup.ServletContainer;
import com.melnetix.srv.enhance.core.tf.web.listener.DataResourceLinkListener;
import com.melnetix.web.util.descriptor.web.ContextResourceLink;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

class ContainerPartsTest {

    @TempDir
    Path tmp;

    /**
     * Attaches a started in-memory appender to the named logback logger; its list receives every
     * event logged there.
     */
    private static ListAppender<ILoggingEvent> capture(String name) {
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        ((Logger) LoggerFactory.getLogger(name)).addAppender(appender);
        return appender;
    }

    @Test
    void accessLogValvesAndResourceLinksRunInTheContainer() throws Exception {
        Map<String, Valve> valves = new LinkedHashMap<>();
        // The first argument is the name each valve logs under, so each appender below sees only
        // its own valve. The second argument, where given, replaces the default pattern.
        valves.put("host-a", new com.melnetix.springboot.properties.MelneTixAccessLogValve("host-a"));
        valves.put("host-b", new com.melnetix.springboot.properties.MelneTixAccessLogValve("host-b", "%m %U %s"));
        valves.put("host-c", new com.melnetix.springboot.properties.MelneTixExtendedAccessLogValve("host-c"));
        valves.put("host-d", new com.melnetix.springboot.properties.MelneTixExtendedAccessLogValve("host-d", "cs-method cs-uri"));
        valves.put("host-e", new com.melnetix.srv.enhance.core.tf.web.valve.MelneTixAccessLogValve("host-e"));
        valves.put("host-f", new com.melnetix.srv.enhance.core.tf.web.valve.MelneTixAccessLogValve("host-f", "%m %U %s"));
        valves.put("host-g", new com.melnetix.srv.enhance.core.tf.web.valve.MelneTixExtendedAccessLogValve("host-g"));
        valves.put("host-h", new com.melnetix.srv.enhance.core.tf.web.valve.MelneTixExtendedAccessLogValve("host-h", "cs-method cs-uri"));
        Map<String, ListAppender<ILoggingEvent>> logs = new LinkedHashMap<>();
        valves.keySet().forEach(name -> logs.put(name, capture(name)));

        ContextResourceLink link = new ContextResourceLink();
        link.setName("jdbc/shared");
        link.setGlobal("jdbc/global");
        // The link goes into a static list, which DataResourceLinkListener applies to the context
        // when the container starts.
        DataResourceLinkListener.addGlobalResourceLink(link);

        ServletContainer container = new ServletContainer();
        container.setBaseDir(tmp.toString());
        container.setPort(0);
        // Root context with a null docBase; the servlet added next serves all its requests.
        Context context = container.addContext("", null);
        context.addLifecycleListener(new DataResourceLinkListener());
        ServletContainer.addServlet(context, "hello", new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                resp.getWriter().write("hello");
            }
        });
        // Mapping "/" makes hello the default servlet, so /greet is served by it.
        context.addServletMappingDecoded("/", "hello");
        valves.values().forEach(container.getHost().getPipeline()::addValve);
        container.getConnector();
        container.start();
        try {
            assertThat(context.getNamingResources().findResourceLink("jdbc/shared")).isSameAs(link);

            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://localhost:" + container.getConnector().getLocalPort() + "/greet").openConnection();
            try (InputStream in = connection.getInputStream()) {
                assertThat(new String(in.readAllBytes())).isEqualTo("hello");
            }
            long deadline = System.currentTimeMillis() + 5000;
            // Waits up to 5 seconds until every appender has an entry, because log lines may
            // arrive after the response.
            while (logs.values().stream().anyMatch(l -> l.list.isEmpty()) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            logs.forEach((name, log) -> assertThat(log.list).as(name).hasSize(1));
            // The 5 is the byte count of "hello"; the default patterns include protocol, status
            // and size.
            assertThat(logs.get("host-a").list.get(0).getFormattedMessage()).contains(";GET /greet HTTP/1.1; 200 5");
            assertThat(logs.get("host-b").list.get(0).getFormattedMessage()).isEqualTo("GET /greet 200");
            assertThat(logs.get("host-c").list.get(0).getFormattedMessage()).contains("GET /greet \"HTTP/1.1\" 200 5");
            assertThat(logs.get("host-d").list.get(0).getFormattedMessage()).isEqualTo("GET /greet");
            assertThat(logs.get("host-e").list.get(0).getFormattedMessage()).contains(";GET /greet HTTP/1.1; 200 5");
            assertThat(logs.get("host-h").list.get(0).getFormattedMessage()).isEqualTo("GET /greet");
        } finally {
            container.stop();
            container.destroy();
            DataResourceLinkListener.contextResourceLink.remove(link);
        }
    }
}
