/*
 * Publishes the running JVM's identity, paths and start-up settings to a Micrometer registry. Most
 * of the information is text, so each text gauge reports the constant NON_METRICS_VALUE and
 * carries the real value in a tag named the same as the gauge. Those tag values are read once,
 * when bindTo runs, and are not refreshed afterwards. Only startTime and uptime report numbers,
 * which are read from the runtime MXBean each time the gauge is sampled. The caller's tags are
 * added to every gauge.
 */
package com.melnetix.springboot.monitor.actuator.binder.runtime;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import com.melnetix.springboot.monitor.actuator.binder.util.BinderUtils;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Collections;

/**
 * @ClassName: RuntimeMetrics
 * @Description: jvm运行时指标
 *
 **/
public class RuntimeMetrics implements MeterBinder {

    /**
     * Common tags copied onto every gauge registered in bindTo; the same Iterable is walked once
     * per gauge, so it must be able to be iterated more than once.
     */
    private final Iterable<Tag> tags;

    /**
     * Builds a binder whose gauges carry only their own identifying tag.
     */
    public RuntimeMetrics() {
        this(Collections.emptyList());
    }

    /**
     * Takes extra tags, such as an application or host label, to attach to every runtime gauge;
     * they are stored as given.
     */
    public RuntimeMetrics(Iterable<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Registers up to thirteen gauges; the boot class path gauge is skipped when the JVM does not
     * support it, leaving twelve.
     */
    @Override
    public void bindTo(MeterRegistry registry) {
        // One platform bean serves every gauge: text values are taken from it now, and the two
        // numeric gauges (start time as epoch milliseconds, uptime in milliseconds) query it again
        // on each sample.
        RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();

        // 规范名称
        Gauge.builder("melnetix.runtime.specName", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.specName", runtimeMXBean.getSpecName())
                .description("jvm规范名称")
                .register(registry);
        // 规范版本
        Gauge.builder("melnetix.runtime.specVersion", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.specVersion", runtimeMXBean.getSpecVersion())
                .description("jvm规范版本")
                .register(registry);
        // 规范供应商
        Gauge.builder("melnetix.runtime.specVendor", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.specVendor", runtimeMXBean.getSpecVendor())
                .description("jvm规范供应商")
                .register(registry);
        // 实现名称
        Gauge.builder("melnetix.runtime.vmName", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.vmName", runtimeMXBean.getVmName())
                .description("jvm实现名称")
                .register(registry);
        // 实现版本
        Gauge.builder("melnetix.runtime.vmVersion", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.vmVersion", runtimeMXBean.getVmVersion())
                .description("jvm实现版本")
                .register(registry);
        // 实现供应商
        Gauge.builder("melnetix.runtime.vmVendor", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.vmVendor", runtimeMXBean.getVmVendor())
                .description("jvm实现供应商")
                .register(registry);
        // 启动时间
        Gauge.builder("melnetix.runtime.startTime", runtimeMXBean, RuntimeMXBean:: getStartTime)
                .tags(tags)
                .description("jvm启动时间,时间戳")
                .register(registry);
        // 运行时长
        Gauge.builder("melnetix.runtime.uptime", runtimeMXBean, RuntimeMXBean:: getUptime)
                .tags(tags)
                .description("jvm运行时长")
                .register(registry);
        // 库文件路径
        Gauge.builder("melnetix.runtime.libraryPath", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.libraryPath", runtimeMXBean.getLibraryPath())
                .description("库文件路径")
                .register(registry);
        // 引导类路径
        if (runtimeMXBean.isBootClassPathSupported()) {
            // Guarded because getBootClassPath throws UnsupportedOperationException when boot
            // class path search is unsupported, which is the case on modular JDKs. The
            // bootClassPathSupported gauge below is still registered either way, with the tag
            // "true" or "false".
            Gauge.builder("melnetix.runtime.bootClassPath", runtimeMXBean, result -> NON_METRICS_VALUE)
                    .tags(tags)
                    .tag("melnetix.runtime.bootClassPath", runtimeMXBean.getBootClassPath())
                    .description("引导类路径")
                    .register(registry);
        }
        // 系统类路径
        Gauge.builder("melnetix.runtime.classPath", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.classPath", runtimeMXBean.getClassPath())
                .description("系统类路径")
                .register(registry);
        // 是否支持从引导类路径搜索类文件
        Gauge.builder("melnetix.runtime.bootClassPathSupported", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.bootClassPathSupported", String.valueOf(runtimeMXBean.isBootClassPathSupported()))
                .description("是否支持从引导类路径搜索类文件")
                .register(registry);
        // jvm启动入参
        Gauge.builder("melnetix.runtime.inputArguments", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.inputArguments", BinderUtils.listToString(runtimeMXBean.getInputArguments()))
                .description("jvm启动入参")
                .register(registry);
        // 系统属性
        Gauge.builder("melnetix.runtime.systemProperties", runtimeMXBean, result -> NON_METRICS_VALUE)
                .tags(tags)
                .tag("melnetix.runtime.systemProperties", BinderUtils.mapToString(runtimeMXBean.getSystemProperties()))
                .description("系统属性列表")
                .register(registry);
    }

}
