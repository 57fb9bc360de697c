/*
 * Starts the starter application with different property sets and checks that each setting reaches
 * the running server, both over HTTP and on the container objects. One test covers port, address,
 * context path, Server header, session timeout, IO protocol, locale, error body and access log.
 * Another serves HTTPS from a freshly generated PKCS12 keystore with client authentication, and a
 * third checks CORS preflight and origin refusal. Each test assigns context, and close shuts it
 * down after the test.
 */
package com.melnetix.springboot.servlet;

import static org.assertj.core.api.Assertions.assertThat;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.melnetix.container.Context;
import com.melnetix.springboot.properties.SslClientAuthConverter;
import com.melnetix.springboot.starter.MelneTixServer;
import com.melnetix.test.Http;
import com.melnetix.test.StarterApplication;

import java.io.FileInputStream;
import java.net.ServerSocket;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.server.Ssl;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;

class WebServerTest {

    /**
     * JUnit creates a fresh temporary directory for each test, used here for the generated
     * keystore.
     */
    @TempDir
    Path tmp;

    private AnnotationConfigServletWebServerApplicationContext context;

    @AfterEach
    void close() {
        // A test can fail before it assigns context, so null is skipped.
        if (context != null) {
            context.close();
        }
    }

    private MelneTixServer server() {
        return (MelneTixServer) context.getWebServer();
    }

    private Context applicationContext() {
        // Takes the first child of the host as the application's context.
        return (Context) server().getServletContainer().getHost().findChildren()[0];
    }

    @Test
    void controllersAnswerOnTheContainerWithTheServerSettings() throws Exception {
        int port;
        // Binds port 0 to learn a free port and closes the socket, so the exact port can be passed
        // in and compared with getPort afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ListAppender<ILoggingEvent> accessLog = new ListAppender<>();
        accessLog.start();
        ((Logger) LoggerFactory.getLogger("localhost")).addAppender(accessLog);
        // The default Locale is saved and restored in finally, so whatever the start changes does
        // not carry over into other tests.
        Locale defaultLocale = Locale.getDefault();
        try {
            // The 7m session timeout is read back below as 7 minutes. The %m %U %s pattern writes
            // method, URI and status, as in "GET /app/hello 200".
            context = StarterApplication.start("server.port=" + port, "server.address=127.0.0.1",
                    "server.servlet.context-path=/app", "server.server-header=MelneTix-Test",
                    "server.servlet.session.timeout=7m", "server.melnetix.io-mode=NIO2",
                    "server.melnetix.language=fr", "server.melnetix.country=CA",
                    "server.melnetix.log.access-log.enable=true", "server.melnetix.log.access-log.pattern=%m %U %s");
            assertThat(server().getPort()).isEqualTo(port);
            String base = "http://127.0.0.1:" + port + "/app";

            HttpResponse<String> hello = Http.get(base + "/hello?name=World");
            assertThat(hello.statusCode()).isEqualTo(200);
            assertThat(hello.body()).isEqualTo("Hello, World!");
            assertThat(hello.headers().firstValue("Server")).hasValue("MelneTix-Test");
            // Without the name parameter the controller answers 400, which must also show up in
            // the access log.
            assertThat(Http.get(base + "/hello").statusCode()).isEqualTo(400);

            // Asking for JSON gives the JSON error body, whose path includes the /app context
            // path.
            HttpResponse<String> failure = Http.get(base + "/fail", "Accept", "application/json");
            assertThat(failure.statusCode()).isEqualTo(500);
            assertThat(failure.body()).contains("\"error\":\"Internal Server Error\"").contains("\"path\":\"/app/fail\"");

            assertThat(Http.get(base + "/locale").body()).isEqualTo("fr_CA");
            assertThat(applicationContext().getSessionTimeout()).isEqualTo(7);
            assertThat(server().getServletContainer().getService().findConnectors()[0].getProtocolHandlerClassName())
                    .isEqualTo("com.melnetix.connector.http11.Http11Nio2Protocol");
            assertThat(server().getServletContainer().getEngine().getName()).isEqualTo("MelneTix");

            // Waits up to 5 seconds for the four entries, because log lines may arrive after the
            // responses have been sent.
            long deadline = System.currentTimeMillis() + 5000;
            while (accessLog.list.size() < 4 && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertThat(accessLog.list).extracting(ILoggingEvent::getFormattedMessage)
                    .contains("GET /app/hello 200", "GET /app/hello 400", "GET /app/fail 500", "GET /app/locale 200");
        } finally {
            Locale.setDefault(defaultLocale);
        }
    }

    @Test
    void sslServesHttpsWithAKeyStoreAndClientAuthText() throws Exception {
        Path keyStore = tmp.resolve("server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", "secret1").inheritIO().start();
        assertThat(keytool.waitFor()).isZero();
        // The keystore is given as a file URI, and client-auth "want" asks for a client
        // certificate without requiring one.
        context = StarterApplication.start("server.port=0", "server.ssl.key-store=" + keyStore.toUri(),
                "server.ssl.key-store-password=secret1", "server.ssl.key-store-type=PKCS12",
                "server.ssl.client-auth=want");

        // The same keystore is loaded as the client trust store, so the client trusts the
        // self-signed server certificate.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore.toFile())) {
            trusted.load(in, "secret1".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trust.getTrustManagers(), null);
        HttpClient client = HttpClient.newBuilder().sslContext(sslContext).build();
        HttpResponse<String> hello = Http.send(client, "GET", "https://localhost:" + server().getPort() + "/hello?name=TLS");
        assertThat(hello.body()).isEqualTo("Hello, TLS!");
        // "want" must become OPTIONAL certificate verification on the connector's first SSL host
        // config.
        assertThat(server().getServletContainer().getService().findConnectors()[0].findSslHostConfigs()[0]
                .getCertificateVerification().toString()).isEqualTo("OPTIONAL");

        // Boolean text maps onto the enum: true becomes NEED and false becomes NONE, while enum
        // names such as "need" are accepted as they are.
        SslClientAuthConverter converter = new SslClientAuthConverter();
        assertThat(converter.convert("true")).isEqualTo(Ssl.ClientAuth.NEED);
        assertThat(converter.convert("false")).isEqualTo(Ssl.ClientAuth.NONE);
        assertThat(converter.convert("need")).isEqualTo(Ssl.ClientAuth.NEED);
    }

    @Test
    void corsFilterAnswersPreflightsAndRefusesOtherOrigins() throws Exception {
        context = StarterApplication.start("server.port=0", "server.melnetix.cors.enabled=true",
                "server.melnetix.cors.allowed-origins=http://allowed.example",
                "server.melnetix.cors.allowed-methods=GET,POST", "server.melnetix.cors.preflight-maxage=600");
        String url = "http://localhost:" + server().getPort() + "/hello?name=CORS";
        // A preflight is an OPTIONS request with Origin and Access-Control-Request-Method. POST is
        // among the allowed methods, so it gets 200 and the configured 600-second max age.
        HttpResponse<String> preflight = Http.send(HttpClient.newHttpClient(), "OPTIONS", url,
                "Origin", "http://allowed.example", "Access-Control-Request-Method", "POST");
        assertThat(preflight.statusCode()).isEqualTo(200);
        assertThat(preflight.headers().firstValue("Access-Control-Allow-Origin")).hasValue("http://allowed.example");
        assertThat(preflight.headers().firstValue("Access-Control-Max-Age")).hasValue("600");
        assertThat(Http.get(url, "Origin", "http://allowed.example").body()).isEqualTo("Hello, CORS!");
        // An origin that is not in allowed-origins gets 403 instead of the controller's answer.
        assertThat(Http.get(url, "Origin", "http://other.example").statusCode()).isEqualTo(403);
    }
}
