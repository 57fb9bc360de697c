/*
 * Starts the starter application and checks the engine pipeline for a TraceValve. With the valve
 * present, a request carrying B3 headers runs inside a span of the sent trace, and a request
 * without them gets a new trace. Switching the valve's property off leaves it out of the pipeline.
 */
package com.melnetix.springboot.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;

import com.melnetix.container.Valve;
import com.melnetix.springboot.properties.TraceValve;
import com.melnetix.springboot.starter.MelneTixServer;
import com.melnetix.test.Http;
import com.melnetix.test.StarterApplication;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;
import org.springframework.cloud.sleuth.Span;
import org.springframework.cloud.sleuth.Tracer;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

class TraceValveTest {

    @RestController
    static class TraceController {

        private final Tracer tracer;

        TraceController(Tracer tracer) {
            this.tracer = tracer;
        }

        @GetMapping("/trace")
        String trace() {
            Span span = tracer.currentSpan();
            // Replies with "traceId/spanId" of the current span, or "none" when no span is active.
            return span == null ? "none" : span.context().traceId() + "/" + span.context().spanId();
        }
    }

    private static boolean hasTraceValve(AnnotationConfigServletWebServerApplicationContext context) {
        // Checks only the engine-level pipeline, where the factory adds engine valves.
        Valve[] valves = ((MelneTixServer) context.getWebServer()).getServletContainer().getEngine().getPipeline().getValves();
        return Arrays.stream(valves).anyMatch(TraceValve.class::isInstance);
    }

    @Test
    void requestsAreHandledInsideASpanOfTheirTrace() throws Exception {
        // Sleuth's own servlet filter is off: the spans come from the valve alone
        try (AnnotationConfigServletWebServerApplicationContext context = StarterApplication.start(
                new Class<?>[] {TraceController.class}, "server.port=0", "spring.sleuth.web.servlet.enabled=false")) {
            assertThat(hasTraceValve(context)).isTrue();
            String url = "http://localhost:" + context.getWebServer().getPort() + "/trace";
            // The request carries B3 headers for a trace id, a span id and the sampled flag.
            String traced = Http.get(url, "X-B3-TraceId", "463ac35c9f6413ad48485a3953bb6124",
                    "X-B3-SpanId", "a2fb4a1d1a96d312", "X-B3-Sampled", "1").body();
            // The reply must start with the sent trace id followed by "/", so the request joined
            // that trace.
            assertThat(traced).startsWith("463ac35c9f6413ad48485a3953bb6124/");
            String fresh = Http.get(url).body();
            // Without headers a span still exists, and it belongs to a different trace.
            assertThat(fresh).isNotEqualTo("none").doesNotStartWith("463ac35c9f6413ad48485a3953bb6124");
        }
    }

    @Test
    void noValveWhenSwitchedOff() {
        try (AnnotationConfigServletWebServerApplicationContext context = StarterApplication.start(
                "server.port=0", "spring.sleuth.web.melnetix.enabled=false")) {
            assertThat(hasTraceValve(context)).isFalse();
        }
    }
}
