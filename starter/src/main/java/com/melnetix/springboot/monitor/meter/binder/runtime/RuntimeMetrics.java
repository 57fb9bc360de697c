/*
 * Publishes JVM runtime facts from the platform RuntimeMXBean into a Micrometer registry. Most
 * facts are text, so each is registered as a gauge whose value is the constant NON_METRICS_VALUE
 * and whose real content sits in a tag with the same key as the gauge name. Only start time and
 * uptime are numeric gauges read from the bean on each sample. Tag values are read once inside
 * bindTo, so later changes such as altered system properties are not reflected in the registered
 * tags.
 */
package com.melnetix.springboot.monitor.meter.binder.runtime;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;
import com.melnetix.springboot.monitor.actuator.binder.util.BinderUtils;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Collections;

public class RuntimeMetrics implements MeterBinder {

    /**
     * Common tags added to every gauge; the no-argument constructor supplies an empty list.
     */
    private final Iterable<Tag> tags;


    public RuntimeMetrics(){
        this(Collections.emptyList());
    }

    public RuntimeMetrics(Iterable<Tag> tags){
        this.tags=tags;
    }


    @Override
    public void bindTo(MeterRegistry registry) {

        // A single bean instance backs every gauge registered below, and all text tags are
        // snapshots taken at this call.
        RuntimeMXBean runtimeMXBean= ManagementFactory.getRuntimeMXBean();
        //运行时信息
        Gauge.builder("melnetix.runtime.specName",runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.specName",runtimeMXBean.getSpecName())
                .description("jvm规范名称").register(registry);
        Gauge.builder("melnetix.runtime.specVersion",runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.specVersion",runtimeMXBean.getSpecVersion())
                .description("jvm规范版本").register(registry);
        Gauge.builder("melnetix.runtime.specVendor",runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.specVendor",runtimeMXBean.getSpecVendor())
                .description("jvm规范供应商").register(registry);
        Gauge.builder("melnetix.runtime.vmName",runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.vmName",runtimeMXBean.getVmName())
                .description("jvm实现名称").register(registry);
        Gauge.builder("melnetix.runtime.vmVersion",runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.vmVersion",runtimeMXBean.getVmVersion())
                .description("jvm实现版本").register(registry);
        Gauge.builder("melnetix.runtime.vmVendor",runtimeMXBean,result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.vmVendor",runtimeMXBean.getVmVendor())
                .description("jvm实现供应商").register(registry);
        // Unlike the tagged gauges, this value is pulled through getStartTime at each registry
        // sample; it is the start instant in epoch milliseconds, while uptime below is elapsed
        // milliseconds.
        Gauge.builder("melnetix.runtime.startTime", runtimeMXBean, RuntimeMXBean::getStartTime).tags(tags)
                .description("jvm启动时间,时间戳").register(registry);
        Gauge.builder("melnetix.runtime.uptime", runtimeMXBean, RuntimeMXBean::getUptime).tags(tags)
                .description("jvm运行时长").register(registry);
        Gauge.builder("melnetix.runtime.libraryPath", runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.libraryPath",runtimeMXBean.getLibraryPath())
                .description("库文件路径").register(registry);
        // getBootClassPath throws UnsupportedOperationException when the VM does not support a
        // boot class path, so that gauge exists only when the check passes.
        if(runtimeMXBean.isBootClassPathSupported()){
            Gauge.builder("melnetix.runtime.bootClassPath", runtimeMXBean,result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.bootClassPath",runtimeMXBean.getBootClassPath())
                    .description("引导类路径").register(registry);
        }

        Gauge.builder("melnetix.runtime.classPath",runtimeMXBean,result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.classPath",runtimeMXBean.getClassPath())
                .description("系统类路径").register(registry);
        // Exposing the support flag as a "true"/"false" tag lets consumers tell why the
        // bootClassPath gauge may be absent.
        Gauge.builder("melnetix.runtime.bootClassPathSupported",runtimeMXBean,result->NON_METRICS_VALUE).tags(tags)
                .tag("melnetix.runtime.bootClassPathSupported",String.valueOf(runtimeMXBean.isBootClassPathSupported())).description("是否支持从引导类路径搜索类文件")
                .register(registry);

        // The argument list and the whole system property map are each flattened by BinderUtils
        // into one tag string, so a large map yields one long tag value.
        Gauge.builder("melnetix.runtime.inputArguments", runtimeMXBean, result->NON_METRICS_VALUE).tags(tags).tag("melnetix.runtime.inputArguments",BinderUtils.listToString(runtimeMXBean.getInputArguments()))
                .description("jvm启动入参").register(registry);
        Gauge.builder("melnetix.runtime.systemProperties", runtimeMXBean, result->NON_METRICS_VALUE).tags(tags)
                .tag("melnetix.runtime.systemProperties",BinderUtils.mapToString(runtimeMXBean.getSystemProperties())).description("系统属性列表")
                .register(registry);

    }
}
