/*
 * Registers used, committed, max and init memory gauges for the heap and non-heap areas of the
 * platform MemoryMXBean. bindTo builds one tag set per area and calls processMemoryInfo twice. On
 * every sample, each gauge calls getUsageValue, which picks the heap or non-heap MemoryUsage by
 * the area string and applies the given getter.
 */
package com.melnetix.springboot.monitor.meter.binder.jvm;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.util.Collections;
import java.util.function.ToLongFunction;

/**
 * jvm中内存指标
 */
public class MemoryMetrics implements MeterBinder {
    private final Iterable<Tag> tags;


    public MemoryMetrics() {
        this(Collections.emptyList());
    }

    public MemoryMetrics(Iterable<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public void bindTo(MeterRegistry registry) {
        MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
        // Adds id=all and area=heap to the caller's tags, so heap and nonheap gauges that share a
        // name still get distinct meter ids.
        Iterable<Tag> heapTags = Tags.concat(tags, "id", "all", "area", "heap");
        processMemoryInfo(memoryMXBean, heapTags, registry, "heap");
        Iterable<Tag> nonHeapTags = Tags.concat(tags, "id", "all", "area", "nonheap");
        processMemoryInfo(memoryMXBean, nonHeapTags, registry, "nonheap");
    }

    /**
     * area must be exactly "heap" or "nonheap" to match getUsageValue; any other string makes all
     * four gauges report -1.
     */
    private void processMemoryInfo(MemoryMXBean memoryMXBean, Iterable<Tag> tagsWithIdAndArea, MeterRegistry registry, String area) {
        Gauge.builder("jvm.memory.used", memoryMXBean, mem -> getUsageValue(mem, MemoryUsage::getUsed, area))
                .tags(tagsWithIdAndArea)
                .description("已用内存")
                .baseUnit("bytes")
                .register(registry);

        Gauge.builder("jvm.memory.committed", memoryMXBean, mem -> getUsageValue(mem, MemoryUsage::getCommitted, area))
                .tags(tagsWithIdAndArea)
                .description("提交给Java虚拟机使用的内存量(以字节为单位)")
                .baseUnit("bytes")
                .register(registry);

        // MemoryUsage.getMax returns -1 when no maximum is defined for the area, so this gauge can
        // show -1.
        Gauge.builder("jvm.memory.max", memoryMXBean, mem -> getUsageValue(mem, MemoryUsage::getMax, area))
                .tags(tagsWithIdAndArea)
                .description("可用于内存管理的最大内存字节数")
                .baseUnit("bytes")
                .register(registry);

        Gauge.builder("jvm.memory.init", memoryMXBean, mem -> getUsageValue(mem, MemoryUsage::getInit, area))
                .tags(tagsWithIdAndArea)
                .description("初始化时的内存字节数")
                .baseUnit("bytes")
                .register(registry);
    }

    /**
     * Each call fetches a fresh MemoryUsage, so used and committed come from separate snapshots.
     * Example: area "nonheap" with MemoryUsage::getUsed returns getNonHeapMemoryUsage().getUsed()
     * widened to a double.
     */
    static double getUsageValue(MemoryMXBean usage, ToLongFunction<MemoryUsage> getter, String area) {
        if (area.equals("heap")) {
            return getter.applyAsLong(usage.getHeapMemoryUsage());
        }
        if (area.equals("nonheap")) {
            return getter.applyAsLong(usage.getNonHeapMemoryUsage());
        }
        // Fallback for any area string other than the two handled above.
        return -1.0;
    }
}
