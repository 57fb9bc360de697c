/*
 * Tests the monitoring starter against a live server and against binders and filters built by
 * hand. One application is started for the whole class with monitor properties that add a tag,
 * rename one meter and switch meter groups off. The first two tests read that server through the
 * actuator metrics endpoint and the twPrometheus scrape. The other tests bind meters to fresh
 * SimpleMeterRegistry instances and check prefix filtering, renaming, per-collector GC gauges,
 * JMX-driven cache gauges and per-request timing in the request filter.
 */
package com.melnetix.springboot.monitor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.melnetix.springboot.monitor.meter.autoconfig.MonitorProperties;
import com.melnetix.springboot.monitor.meter.autoconfig.PropertiesMeterFilter;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;
import com.melnetix.springboot.monitor.meter.binder.jvm.JvmGcInfoMetrics;
import com.melnetix.springboot.monitor.meter.binder.request.RequestMetrics;
import com.melnetix.springboot.monitor.meter.binder.request.RequestMonitorFilter;
import com.melnetix.springboot.monitor.meter.binder.resource.ResourceCacheMetrics;
import com.melnetix.springboot.monitor.meter.prometheus.NamingConvertionFilter;
import com.melnetix.test.Http;
import com.melnetix.test.StarterApplication;

import io.micrometer.core.instrument.Meter;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.config.MeterFilterReply;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.lang.management.ManagementFactory;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;

class MonitoringTest {

    /**
     * Shared by every test; created once in start and closed once in stop.
     */
    private static AnnotationConfigServletWebServerApplicationContext context;

    /**
     * Root URL of the shared server, built from the port the server actually bound, since start
     * asks for port 0.
     */
    private static String base;

    @BeforeAll
    static void start() throws Exception {
        // Each setting feeds a later assertion: a 200 ms slow threshold makes the 400 ms sleep
        // request slow, melnetix.runtime=false and resource-cache disabled keep those families out
        // of the scrape, the region tag shows up as region="east", and the keys map renames
        // melnetix.request.avg.time to request.average.
        context = StarterApplication.start("server.port=0", "server.melnetix.mbeanregistry.enabled=true",
                "server.melnetix.actuator-monitor.show-server-info=true",
                "management.endpoints.web.exposure.include=metrics,twPrometheus",
                "management.monitor.slow-request-time=200", "management.monitor.enable.melnetix.runtime=false",
                "management.monitor.tags.region=east", "management.monitor.keys-map.melnetix.request.avg.time=request.average",
                "management.monitor.resource-cache.enable=false");
        base = "http://localhost:" + context.getWebServer().getPort();
        // Sends one request before any test runs, so the request meters already hold data when
        // they are first read.
        assertThat(Http.get(base + "/hello?name=one").statusCode()).isEqualTo(200);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    /**
     * Reads the numeric value of the first scrape line that starts with sample, taking the text
     * after the last space; for "x_total{region=\"east\",} 3.0" this gives 3.0. Only the first
     * matching series is read, and NaN is returned when no line matches, which makes any later
     * numeric assertion fail.
     */
    private static double value(String scrape, String sample) {
        return scrape.lines().filter(line -> line.startsWith(sample)).mapToDouble(
                line -> Double.parseDouble(line.substring(line.lastIndexOf(' ') + 1))).findFirst().orElse(Double.NaN);
    }

    @Test
    void actuatorMetricsListTheServerMetersWithRealValues() throws Exception {
        assertThat(Http.get(base + "/actuator/metrics").body()).contains("\"melnetix.threads.maxThreads\"",
                "\"melnetix.global.request.requestCount\"", "\"melnetix.manager.session.counter\"",
                "\"system.cpu.count\"", "\"melnetix.server.serverNumber\"");
        // No thread setting is passed in start, so the expected 200.0 is the value the server
        // reports without one.
        assertThat(Http.get(base + "/actuator/metrics/melnetix.threads.maxThreads").body()).contains("\"value\":200.0");
        assertThat(Http.get(base + "/actuator/metrics/system.cpu.count").body())
                .contains("\"value\":" + Runtime.getRuntime().availableProcessors() + ".0");
        assertThat(Http.get(base + "/actuator/metrics/melnetix.server.serverNumber").body()).contains("9.0.83.0");
    }

    @Test
    void twPrometheusScrapesTheMonitorRegistry() throws Exception {
        HttpResponse<String> response = Http.get(base + "/actuator/twPrometheus");
        // Prometheus text exposition format 0.0.4, which is the content type a Prometheus scraper
        // expects.
        assertThat(response.headers().firstValue("Content-Type")).hasValueSatisfying(type -> assertThat(type).startsWith("text/plain;version=0.0.4"));
        String scrape = response.body();
        // Dots in meter names become underscores and units are added as suffixes such as _seconds.
        // The renamed meter keeps its old name in the id tag, and the original name must not
        // appear anywhere in the scrape.
        assertThat(scrape).contains("jvm_threads_live_threads{region=\"east\",}", "melnetix_server_serverNumber{melnetix_server_serverNumber=\"9.0.83.0\"",
                "melnetix_webmodule_requestCount{", "melnetix_threads_maxThreads_threads{", "request_average_seconds{id=\"request.avg.time\",region=\"east\",}")
                .doesNotContain("melnetix_request_avg_time", "melnetix_runtime_", "melnetix_WebSourceRoot_");

        // Baselines are read first because start and earlier tests have already moved these
        // counters, so only the differences are checked.
        double count = value(scrape, "melnetix_request_timer_seconds_count");
        double slow = value(scrape, "melnetix_request_slow_count_total");
        Http.get(base + "/hello?name=two");
        Http.get(base + "/sleep?millis=400");
        String after = Http.get(base + "/actuator/twPrometheus").body();
        // The check is "at least 2" because the actuator scrape requests may be timed as well, on
        // top of the two requests just made.
        assertThat(value(after, "melnetix_request_timer_seconds_count")).isGreaterThanOrEqualTo(count + 2);
        // Exactly one more slow request: the 400 ms sleep passes the 200 ms threshold and the
        // hello request does not.
        assertThat(value(after, "melnetix_request_slow_count_total")).isEqualTo(slow + 1);
    }

    @Test
    void meterFiltersTakeTheLongestEnabledPrefixAndRename() {
        // The longest matching prefix decides. "all"=false denies jvm.threads.live,
        // "melnetix"=true leaves melnetix.request.timer NEUTRAL, and "melnetix.runtime"=false
        // denies melnetix.runtime.uptime. melnetix.runtimeX is not under "melnetix.runtime." and
        // falls back to "melnetix".
        MonitorProperties properties = new MonitorProperties();
        properties.getEnable().put("all", false);
        properties.getEnable().put("melnetix", true);
        properties.getEnable().put("melnetix.runtime", false);
        PropertiesMeterFilter filter = new PropertiesMeterFilter(properties);
        assertThat(filter.accept(id("jvm.threads.live"))).isEqualTo(MeterFilterReply.DENY);
        assertThat(filter.accept(id("melnetix.request.timer"))).isEqualTo(MeterFilterReply.NEUTRAL);
        assertThat(filter.accept(id("melnetix.runtime.uptime"))).isEqualTo(MeterFilterReply.DENY);
        assertThat(filter.accept(id("melnetix.runtimeX"))).isEqualTo(MeterFilterReply.NEUTRAL);
        // With no enable entries at all, nothing is denied.
        assertThat(new PropertiesMeterFilter(new MonitorProperties()).accept(id("jvm.threads.live"))).isEqualTo(MeterFilterReply.NEUTRAL);

        NamingConvertionFilter naming = new NamingConvertionFilter(properties);
        assertThat(naming.map(id("jvm.threads.live")).getName()).isEqualTo("jvm.threads.live");
        // The keys map is changed after the naming filter was built, and the next call already
        // uses it. So the filter reads the map from the properties object at each call instead of
        // keeping its own copy.
        properties.setKeysMap(Collections.singletonMap("jvm.threads.live", "threads"));
        assertThat(naming.map(id("jvm.threads.live")).getName()).isEqualTo("threads");
    }

    @Test
    void gcInfoCountsAndTimesEveryCollector() {
        // Two registries, so the binder in the meter package and the one in the actuator package
        // are checked side by side with the same expectations.
        SimpleMeterRegistry registry = new SimpleMeterRegistry();
        SimpleMeterRegistry actuatorRegistry = new SimpleMeterRegistry();
        new JvmGcInfoMetrics().bindTo(registry);
        new com.melnetix.springboot.monitor.actuator.binder.jvm.JvmGcInfoMetrics().bindTo(actuatorRegistry);
        int collectors = ManagementFactory.getGarbageCollectorMXBeans().size();
        // With more than one collector, one gauge per collector can be told apart from a single
        // gauge per name.
        assertThat(collectors).isGreaterThan(1);
        for (SimpleMeterRegistry each : new SimpleMeterRegistry[] {registry, actuatorRegistry}) {
            assertThat(each.find("jvm.gcinfo.garbageCount").gauges()).hasSize(collectors);
            assertThat(each.find("jvm.gcinfo.garbageTime").gauges()).hasSize(collectors);
        }
    }

    /**
     * Standard MBean convention: Cache is a valid MBean only because it implements an interface
     * named CacheMBean. It has no attributes and is used only to be registered.
     */
    public interface CacheMBean {
    }

    public static class Cache implements CacheMBean {
    }

    @Test
    void resourceCacheGaugesFollowCachesRegisteredAfterAnotherDomainsMBean() throws Exception {
        SimpleMeterRegistry registry = new SimpleMeterRegistry();
        SimpleMeterRegistry actuatorRegistry = new SimpleMeterRegistry();
        // An anonymous subclass with an instance initializer points the binder at the CacheTest
        // domain. Binding happens before any cache MBean exists, so the gauge must come from the
        // later registration.
        new ResourceCacheMetrics(Collections.emptyList()) {{ jmxDomain = "CacheTest"; }}.bindTo(registry);
        new com.melnetix.springboot.monitor.actuator.binder.resource.ResourceCacheMetrics() {{ jmxDomain = "CacheTest"; }}.bindTo(actuatorRegistry);
        MBeanServer server = AbstractJmxBaseMetrics.getMBeanServer();
        // A registration in an unrelated domain comes first, and the binder must still notice the
        // CacheTest registration that follows it.
        server.registerMBean(new Cache(), new ObjectName("Other:type=Store,name=Cache"));
        server.registerMBean(new Cache(), new ObjectName("CacheTest:type=WebResourceRoot,host=localhost,context=/app,name=Cache"));
        // The context key of the ObjectName becomes the context tag of the gauge.
        assertThat(registry.get("melnetix.WebSourceRoot.cache.size").tag("context", "/app").gauge()).isNotNull();
        assertThat(actuatorRegistry.get("melnetix.WebSourceRoot.cache.size").tag("context", "/app").gauge()).isNotNull();
    }

    @Test
    void requestFilterPassesFailuresOnAndTimesEachRequestAlone() throws Exception {
        // Null request and response are passed to doFilter; the chains below never touch them.
        RequestMetrics metrics = new RequestMetrics(Collections.emptyList());
        metrics.bindTo(new SimpleMeterRegistry());
        RequestMonitorFilter filter = new RequestMonitorFilter(metrics);
        filter.setSlowRequestTime(200);
        // The chain's exception must reach the caller unchanged, and the request must still be
        // timed once.
        assertThatThrownBy(() -> filter.doFilter(null, null, (request, response) -> {
            throw new IllegalStateException("handler failed");
        })).isInstanceOf(IllegalStateException.class);
        assertThat(metrics.getTimer().count()).isEqualTo(1);

        // a fast request that ends while a slow one is recorded is not slow
        CountDownLatch slowEnding = new CountDownLatch(1);
        // Order of events: the slow request sleeps 400 ms and releases slowEnding. The main thread
        // then starts the fast request, which releases fastStarted and joins the slow one, so the
        // slow request finishes while the fast one is still running.
        CountDownLatch fastStarted = new CountDownLatch(1);
        CompletableFuture<Void> slow = CompletableFuture.runAsync(() -> {
            try {
                filter.doFilter(null, null, (request, response) -> {
                    sleepThenAwait(400, slowEnding, fastStarted);
                });
            } catch (Exception e) {
                // runAsync takes a Runnable, so the checked exception from doFilter is wrapped.
                throw new IllegalStateException(e);
            }
        });
        slowEnding.await();
        filter.doFilter(null, null, (request, response) -> {
            fastStarted.countDown();
            slow.join();
        });
        // Only the slow request counts; if the fast one were timed from the slow one's start, the
        // count would be 2.
        assertThat(metrics.getSlowRequestCount()).hasValue(1);
    }

    /**
     * Sleeps, signals done, then blocks until other is released; an interrupt is rethrown
     * unchecked so the caller fails.
     */
    private static void sleepThenAwait(long millis, CountDownLatch done, CountDownLatch other) {
        try {
            Thread.sleep(millis);
            done.countDown();
            other.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a gauge id with no tags, description or base unit; only the name matters to the
     * filters above.
     */
    private static Meter.Id id(String name) {
        return new Meter.Id(name, Tags.empty(), null, null, Meter.Type.GAUGE);
    }
}
