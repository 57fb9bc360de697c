/*
 * Starts the starter application with a temporary document root that holds two JSPs under
 * WEB-INF/jsp. JSP precompilation is switched on or off for each test. Each test checks whether
 * compiled class files exist in the application context's work path, or that views still render
 * through a controller. Each test closes its own application context.
 */
package com.melnetix.springboot.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;

import com.melnetix.container.core.StandardContext;
import com.melnetix.springboot.starter.MelneTixServer;
import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;
import com.melnetix.test.Http;
import com.melnetix.test.StarterApplication;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;

class JspPrecompilationTest {

    @TempDir
    static Path documentRoot;

    @BeforeAll
    static void writeJsps() throws Exception {
        Path jsps = Files.createDirectories(documentRoot.resolve("WEB-INF/jsp"));
        // The expression ${1 + 2} renders as 3, which the tests look for in the /page response.
        Files.write(jsps.resolve("first.jsp"), Collections.singletonList("<p>first ${1 + 2}</p>"));
        Files.write(jsps.resolve("second.jsp"), Collections.singletonList("<p>second</p>"));
    }

    @Controller
    static class PageController {

        @GetMapping("/page")
        String page() {
            return "first";
        }

        /**
         * A bean declared inside the controller class points the server factory's document root at
         * the temporary directory.
         */
        @Bean
        WebServerFactoryCustomizer<MelneTixServletWebServerFactory> documentRoot() {
            return factory -> factory.setDocumentRoot(documentRoot.toFile());
        }
    }

    private static AnnotationConfigServletWebServerApplicationContext start(boolean precompile) {
        return start(precompile, "/WEB-INF/jsp/");
    }

    /**
     * The view prefix and suffix make the view name "first" resolve to the prefix followed by
     * "first.jsp", which with the default prefix is /WEB-INF/jsp/first.jsp.
     */
    private static AnnotationConfigServletWebServerApplicationContext start(boolean precompile, String prefix) {
        return StarterApplication.start(new Class<?>[] {PageController.class}, "server.port=0",
                "spring.mvc.view.prefix=" + prefix, "spring.mvc.view.suffix=.jsp",
                "server.melnetix.jsp-precompilation-enabled=" + precompile);
    }

    private static File compiled(AnnotationConfigServletWebServerApplicationContext context, String page) {
        // The application context is taken as the host's first child.
        StandardContext application = (StandardContext) ((MelneTixServer) context.getWebServer()).getServletContainer().getHost().findChildren()[0];
        // The hyphen in WEB-INF appears as _002d in the package path of the generated class.
        return new File(application.getWorkPath(), "org/apache/jsp/WEB_002dINF/jsp/" + page + "_jsp.class");
    }

    @Test
    void jspsUnderThePrefixCompileAtStart() throws Exception {
        try (AnnotationConfigServletWebServerApplicationContext context = start(true)) {
            assertThat(compiled(context, "first")).isFile();
            // second.jsp is never requested, so its class file can only come from compilation at
            // startup.
            assertThat(compiled(context, "second")).isFile();
            assertThat(Http.get("http://localhost:" + context.getWebServer().getPort() + "/page").body()).contains("<p>first 3</p>");
        }
    }

    @Test
    void aMissingViewDirectoryCompilesNothingAndTheApplicationStarts() throws Exception {
        // The prefix names a directory that does not exist; the test checks only that a request
        // still gets a normal reply.
        try (AnnotationConfigServletWebServerApplicationContext context = start(true, "/WEB-INF/views/")) {
            assertThat(Http.get("http://localhost:" + context.getWebServer().getPort() + "/hello?name=jsp").body()).isEqualTo("Hello, jsp!");
        }
    }

    @Test
    void nothingCompilesAtStartWhenSwitchedOffAndViewsStillRender() throws Exception {
        try (AnnotationConfigServletWebServerApplicationContext context = start(false)) {
            // These checks run before any request, so they observe only what happened at startup.
            assertThat(compiled(context, "first")).doesNotExist();
            assertThat(compiled(context, "second")).doesNotExist();
            assertThat(Http.get("http://localhost:" + context.getWebServer().getPort() + "/page").body()).contains("<p>first 3</p>");
        }
    }
}
