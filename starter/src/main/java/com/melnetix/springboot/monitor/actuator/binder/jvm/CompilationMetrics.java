/*
 * Publishes the JVM's JIT compiler state as three gauges bound to the platform CompilationMXBean.
 * Only the total compilation time gauge reads the bean on every sample. The other two always
 * report NON_METRICS_VALUE and carry their information in a tag whose value is read once, when
 * bindTo runs. The tags given to the constructor are added to every meter.
 */
package com.melnetix.springboot.monitor.actuator.binder.jvm;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.CompilationMXBean;
import java.lang.management.ManagementFactory;
import java.util.Collections;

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

		Gauge.builder("compilation.totalCompilationTime", compilationMXBean, CompilationMXBean::getTotalCompilationTime)
				.tags(tags)
				.description("编译耗时近似值").baseUnit("ms").register(registry);
		// Support is turned into a string at bind time, so the tag holds "true" or "false" for the
		// life of the meter.
		Gauge.builder("compilation.compilationTimeMonitoringSupported",
				compilationMXBean,
				result -> NON_METRICS_VALUE)
				.tags(tags)
				.tag("compilation.compilationTimeMonitoringSupported",
						String.valueOf(compilationMXBean.isCompilationTimeMonitoringSupported()))
				.description("是否支持监视编译耗时")
				.register(registry);
		Gauge.builder("compilation.name", compilationMXBean, result -> NON_METRICS_VALUE)
				.tags(tags)
				.tags("compilation.name", compilationMXBean.getName())
				.description("JIT(Just-in-time)编译器名称")
				.register(registry);
	}
}
