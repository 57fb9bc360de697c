/*
 * Registers Micrometer gauges that read class-loading figures from the platform
 * ClassLoadingMXBean. The loaded, unloaded and total-loaded counts are read through method
 * references each time the registry samples them. The verbose flag is captured once, at bind time,
 * as a tag on a gauge whose value is always NON_METRICS_VALUE.
 */
package com.melnetix.springboot.monitor.meter.binder.jvm;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.ClassLoadingMXBean;
import java.lang.management.ManagementFactory;
import java.util.Collections;

/**
 * jvm类加载信息
 */
public class ClassLoaderMetrics implements MeterBinder {
    /**
     * Tags attached to every gauge this binder registers; the no-argument constructor supplies an
     * empty list.
     */
    private final Iterable<Tag> tags;

    public ClassLoaderMetrics() {
        this(Collections.emptyList());
    }

    public ClassLoaderMetrics(Iterable<Tag> tags) {
        this.tags = tags;
    }


    @Override
    public void bindTo(MeterRegistry registry) {
        ClassLoadingMXBean classLoadingBean = ManagementFactory.getClassLoadingMXBean();
        Gauge.builder("jvm.classes.loaded", classLoadingBean, ClassLoadingMXBean::getLoadedClassCount)
                .tags(tags)
                .description("当前已加载的类数量")
                .baseUnit("classes")
                .register(registry);
        Gauge.builder("jvm.classes.unloadedClassCount", classLoadingBean, ClassLoadingMXBean::getUnloadedClassCount)
                .tags(tags)
                .description("所有卸载过的类数量")
                .baseUnit("classes")
                .register(registry);
        Gauge.builder("jvm.classes.totalLoadedClassCount", classLoadingBean, ClassLoadingMXBean::getTotalLoadedClassCount)
                .tags(tags)
                .description("所有加载过的类数量")
                .baseUnit("classes")
                .register(registry);
        // isVerbose() is read only here, so a later change to class-loading verbosity does not
        // show until the binder is bound again; the number this gauge reports carries no
        // information.
        Gauge.builder("jvm.classes.verbose", classLoadingBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("jvm.classes.verbose", String.valueOf(classLoadingBean.isVerbose()))
                .description("是否有类加载日志信息")
                .baseUnit("classes")
                .register(registry);
    }
}
