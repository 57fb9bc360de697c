/*
 * Checks end to end that the example application serves its greeting over HTTP on the MelneTix
 * server. It installs a licence table, registers and refreshes a servlet web server context on a
 * free port, and publishes the ready event by hand. It then sends a GET request and checks both
 * the response body and the class of the running web server.
 */
package com.melnetix.example;

import static org.assertj.core.api.Assertions.assertThat;

import com.melnetix.srv.enhance.license.bean.MelneTixLicense;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;

/**
 * Starts the example's application class behind the licence check: its auto-configuration and
 * application.properties, without SpringApplication's environment post-processors; the test
 * publishes the ready event that SpringApplication would.
 */
class ExampleApplicationTest {

    @Test
    void greetsOverHttpOnTheContainer() throws Exception {
        // the licence a passed check would have loaded (its binders read it)
        Hashtable<String, String> licence = new Hashtable<>();
        // The table is handed to transform before the context refreshes, so it is in place while
        // the context starts.
        licence.put("TW_Product_Name", "MelneTix");
        MelneTixLicense.transform(licence);
        try (AnnotationConfigServletWebServerApplicationContext context = new AnnotationConfigServletWebServerApplicationContext()) {
            // Port 0 lets the server pick a free port, which the request below reads back through
            // getWebServer().getPort().
            TestPropertyValues.of("server.port=0").applyTo(context);
            context.register(ExampleApplication.class);
            context.refresh();
            context.publishEvent(new ApplicationReadyEvent(new SpringApplication(ExampleApplication.class), new String[0], context, Duration.ZERO));
            HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                    URI.create("http://localhost:" + context.getWebServer().getPort() + "/hello?name=MelneTix")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertThat(response.body()).isEqualTo("Hello, MelneTix!");
            // Checking the simple class name confirms that the web server created during refresh
            // is the MelneTixServer.
            assertThat(context.getWebServer().getClass().getSimpleName()).isEqualTo("MelneTixServer");
        }
    }
}
