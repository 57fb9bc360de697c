package com.melnetix.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;

/**
 * Starts the example's application class behind the licence check: its auto-configuration and
 * application.properties, without SpringApplication's environment post-processors.
 */
class ExampleApplicationTest {

    @Test
    void greetsOverHttpOnTheContainer() throws Exception {
        try (AnnotationConfigServletWebServerApplicationContext context = new AnnotationConfigServletWebServerApplicationContext()) {
            TestPropertyValues.of("server.port=0").applyTo(context);
            context.register(ExampleApplication.class);
            context.refresh();
            HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                    URI.create("http://localhost:" + context.getWebServer().getPort() + "/hello?name=MelneTix")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertThat(response.body()).isEqualTo("Hello, MelneTix!");
            assertThat(context.getWebServer().getClass().getSimpleName()).isEqualTo("MelneTixServer");
        }
    }
}
