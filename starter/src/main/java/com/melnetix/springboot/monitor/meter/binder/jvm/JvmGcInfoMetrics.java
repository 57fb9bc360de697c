/*
 * Registers a group of gauges for each garbage collector the platform reports. Collection count
 * and accumulated collection time are read from the collector bean on every sample. The name,
 * validity flag and joined memory-pool names are read once per collector at bind time. They are
 * exposed as tag values on gauges that always report NON_METRICS_VALUE.
 */
package com.melnetix.springboot.monitor.meter.binder.jvm;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;
import com.melnetix.springboot.monitor.actuator.binder.util.BinderUtils;

import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Collections;

/**
 * Jvm垃圾收集器信息
 */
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
        // One set of gauges is registered per collector; the count and time gauges carry the
        // collector name as a tag, so each collector has meters of its own.
        for (GarbageCollectorMXBean garbageCollectorMXBean:ManagementFactory.getGarbageCollectorMXBeans()){
            String garbageName = garbageCollectorMXBean.getName();
            // Validity is captured as text when the binder is bound; if the collector later
            // becomes invalid, this tag keeps its old value.
            String isValid = String.valueOf(garbageCollectorMXBean.isValid());
            // The collector's memory-pool names are joined into a single tag value by
            // BinderUtils.listToString, which decides the separator.
            String garbagePoolNames = BinderUtils.listToString(Arrays.asList(garbageCollectorMXBean.getMemoryPoolNames()));
            // This gauge uses the same tag key, jvm.gcinfo.name, as the count and time gauges
            // below, so all three can be matched on the collector name.
            Gauge.builder("jvm.gcinfo.name", garbageCollectorMXBean, result -> NON_METRICS_VALUE)
                    .tags(tags)
                    .tags("jvm.gcinfo.name",garbageName)
                    .description("垃圾收集器名称")
                    .register(registry);
            Gauge.builder("jvm.gcinfo.isValid", garbageCollectorMXBean, result -> NON_METRICS_VALUE)
                    .tags(tags)
                    .tags("jvm.gcinfo.isValid",isValid)
                    .description("是否有效")
                    .register(registry);
            // getCollectionCount returns -1 when the count is undefined for this collector, and
            // that -1 is passed through unchanged.
            Gauge.builder("jvm.gcinfo.garbageCount", garbageCollectorMXBean, GarbageCollectorMXBean::getCollectionCount)
                    .tags(tags)
                    .tags("jvm.gcinfo.name",garbageName)
                    .description("收集次数")
                    .register(registry);
            // Accumulated collection time in milliseconds, read on each sample; like the count, it
            // is -1 when undefined for the collector.
            Gauge.builder("jvm.gcinfo.garbageTime", garbageCollectorMXBean,GarbageCollectorMXBean::getCollectionTime)
                    .tags(tags)
                    .tags("jvm.gcinfo.name",garbageName)
                    .description("累积耗时")
                    .register(registry);
            Gauge.builder("jvm.gcinfo.garbagePoolNames", garbageCollectorMXBean, result -> NON_METRICS_VALUE)
                    .tags(tags)
                    .tags("jvm.gcinfo.garbagePoolNames",garbagePoolNames)
                    .description("管理的内存池")
                    .register(registry);
        }
    }
}
