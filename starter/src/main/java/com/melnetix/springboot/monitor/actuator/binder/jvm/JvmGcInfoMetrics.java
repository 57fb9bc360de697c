/*
 * For each garbage collector MXBean the JVM reports when bindTo runs, registers two live gauges
 * for collection count and accumulated collection time. It also registers three gauges that always
 * return NON_METRICS_VALUE and expose the collector name, validity and managed memory pools as tag
 * values. Those tag values are captured once per collector before its meters are built, so later
 * changes, such as a collector becoming invalid, are not reflected.
 */
package com.melnetix.springboot.monitor.actuator.binder.jvm;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import com.melnetix.springboot.monitor.actuator.binder.util.BinderUtils;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Collections;

public class JvmGcInfoMetrics implements MeterBinder {
	private final Iterable<Tag> tags;

	public JvmGcInfoMetrics() {
		this(Collections.emptyList());
	}

	public JvmGcInfoMetrics(Iterable<Tag> tags) {
		this.tags = tags;
	}

	@Override
	public void bindTo(MeterRegistry registry) {
		for (GarbageCollectorMXBean garbageCollectorMXBean : ManagementFactory.getGarbageCollectorMXBeans()) {
			String garbageName = garbageCollectorMXBean.getName();
			String isValid = String.valueOf(garbageCollectorMXBean.isValid());
			// The pool names array is wrapped as a list and flattened by BinderUtils.listToString
			// into one tag value, so a collector with two pools yields a single meter, not two.
			String garbagePoolNames = BinderUtils.listToString(Arrays.asList(garbageCollectorMXBean.getMemoryPoolNames()));

			Gauge.builder("jvm.gcinfo.name", garbageCollectorMXBean, result -> NON_METRICS_VALUE)
					.tags(tags)
					.tags("jvm.gcinfo.name", garbageName)
					.description("垃圾收集器名称")
					.register(registry);
			// This meter's tags hold only the validity string and not the collector name, so
			// collectors with the same validity share one meter id in the registry.
			Gauge.builder("jvm.gcinfo.isValid",
					garbageCollectorMXBean, result -> NON_METRICS_VALUE)
					.tags(tags)
					.tags("jvm.gcinfo.isValid", isValid)
					.description("是否有效")
					.register(registry);
			// Count and time are sampled on every scrape and tagged with the collector name, so each
			// collector has a meter of its own.
			Gauge.builder("jvm.gcinfo.garbageCount", garbageCollectorMXBean, GarbageCollectorMXBean::getCollectionCount)
					.tags(tags)
					.tags("jvm.gcinfo.name", garbageName)
					.description("收集次数").register(registry);
			Gauge.builder("jvm.gcinfo.garbageTime",
					garbageCollectorMXBean, GarbageCollectorMXBean::getCollectionTime)
					.tags(tags)
					.tags("jvm.gcinfo.name", garbageName)
					.description("累积耗时").register(registry);
			Gauge.builder("jvm.gcinfo.garbagePoolNames", garbageCollectorMXBean, result -> NON_METRICS_VALUE)
					.tags(tags)
					.tags("jvm.gcinfo.garbagePoolNames", garbagePoolNames)
					.description("管理的内存池")
					.register(registry);
		}
	}
}
