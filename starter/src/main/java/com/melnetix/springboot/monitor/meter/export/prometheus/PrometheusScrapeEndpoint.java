/*
 * Serves an actuator web endpoint with the id twPrometheus. Its read operation writes the samples
 * of the collector registry held by the monitor initializer into a string in text format 0.0.4 and
 * returns it with that format's content type.
 */
package com.melnetix.springboot.monitor.meter.export.prometheus;

import com.melnetix.springboot.monitor.meter.autoconfig.MonitorInitializer;

import io.prometheus.client.exporter.common.TextFormat;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

import org.springframework.boot.actuate.endpoint.annotation.ReadOperation;
import org.springframework.boot.actuate.endpoint.web.annotation.WebEndpoint;

/**
 * The scrape endpoint of the monitor registry, in the Prometheus text format 0.0.4.
 */
@WebEndpoint(id = "twPrometheus")
public class PrometheusScrapeEndpoint {

    private final MonitorInitializer monitorInitializer;

    public PrometheusScrapeEndpoint(MonitorInitializer monitorInitializer) {
        this.monitorInitializer = monitorInitializer;
    }

    @ReadOperation(produces = TextFormat.CONTENT_TYPE_004)
    public String scrape() {
        StringWriter writer = new StringWriter();
        try {
            // The registry is fetched on each scrape, so the output shows the samples at request
            // time. StringWriter itself does not fail, but write004 declares IOException, so any
            // such exception is rethrown unchecked.
            TextFormat.write004(writer, monitorInitializer.getCollectorRegistry().metricFamilySamples());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return writer.toString();
    }
}
