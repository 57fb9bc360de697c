/*
 * Registers gauges for the JVM's just-in-time compiler from the platform CompilationMXBean. Total
 * compilation time is read from the bean on every sample. Whether compilation-time monitoring is
 * supported, and the compiler name, are read once at bind time and carried as tag values on gauges
 * whose value is always NON_METRICS_VALUE.
 */
package com.melnetix.springboot.monitor.meter.binder.jvm;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.CompilationMXBean;
import java.lang.management.ManagementFactory;
import java.util.Collections;

/**
 * jvm编译信息指标
 */
public class CompilationMetrics implements MeterBinder {
    private final Iterable<Tag> tags;

    public CompilationMetrics() {
        this(Collections.emptyList());
    }

    public CompilationMetrics(Iterable<Tag> tags) {
        this.tags = tags;
    }


    @Override
    public void bindTo(MeterRegistry registry) {
        CompilationMXBean compilationMXBean = ManagementFactory.getCompilationMXBean();
        // The method reference is evaluated on each sample, so this gauge rises as the compiler
        // does more work.
        Gauge.builder("compilation.totalCompilationTime", compilationMXBean, CompilationMXBean::getTotalCompilationTime)
                .tags(tags)
                .description("编译耗时近似值")
                .baseUnit("ms")
                .register(registry);

        Gauge.builder("compilation.compilationTimeMonitoringSupported", compilationMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("compilation.compilationTimeMonitoringSupported", String.valueOf(compilationMXBean.isCompilationTimeMonitoringSupported()))
                .description("是否支持监视编译耗时")
                .register(registry);

        // This is the key/value varargs form of tags(), which adds a single tag just as tag() does
        // in the gauge above.
        Gauge.builder("compilation.name", compilationMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tags("compilation.name", compilationMXBean.getName())
                .description("JIT(Just-in-time)编译器名称")
                .register(registry);
    }
}
