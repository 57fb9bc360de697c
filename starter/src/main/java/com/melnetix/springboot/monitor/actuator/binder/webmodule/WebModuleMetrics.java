/*
 * Registers Micrometer gauges for each JMX MBean matched by the key j2eeType=WebModule, using the
 * registration helper inherited from AbstractJmxBaseMetrics. Descriptive attributes such as base
 * name, paths, work directory, delegation, cookies and the annotation flag are read once at
 * registration and stored as tag values on gauges that always report NON_METRICS_VALUE. Counters
 * and timings are read from the MBean server on every gauge sample. The start time instead goes to
 * StartTimeRunner, scheduled one second later on the inherited delayed executor, which retries
 * until the attribute becomes positive and only then registers its gauge.
 */
package com.melnetix.springboot.monitor.actuator.binder.webmodule;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import com.melnetix.springboot.monitor.actuator.binder.AbstractJmxBaseMetrics;
import com.melnetix.srv.commons.utils.StringUtils;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class WebModuleMetrics extends AbstractJmxBaseMetrics {

    /**
     * Uses an empty tag list, so only the per-MBean tags supplied by the helper are attached.
     */
    public WebModuleMetrics() {
        super(Collections.emptyList());
    }

    public WebModuleMetrics(Iterable<Tag> tags) {
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        // The callback receives each matched ObjectName together with its combined tags, and every
        // gauge below is registered with those tags.
        registerMetricsEventually("j2eeType", "WebModule", (name, allTag) -> {
            // 应用名称
            String baseName = safeString(() -> mBeanServer.getAttribute(name, "baseName"));
            // The base name is skipped when it is empty or the literal text null, in any case.
            // Path, encodedPath, delegate, cookies and ignoreAnnotations have no such check and
            // are registered whatever they read.
            if (StringUtils.isNotEmpty(baseName) && !baseName.equalsIgnoreCase("null")) {
                // The tag value is fixed here. A later change to the attribute is not reflected
                // until the gauge is registered again.
                Gauge.builder("melnetix.webmodule.baseName", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                        .tag("melnetix.webmodule.baseName", baseName).description("应用名称").register(registry);
            }
            // 应用路径
            Gauge.builder("melnetix.webmodule.path", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                    .tag("melnetix.webmodule.path", safeString(() -> mBeanServer.getAttribute(name, "path")))
                    .description("应用路径").register(registry);
            // URL编码应用路径
            Gauge.builder("melnetix.webmodule.encodedPath", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                    .tag("melnetix.webmodule.encodedPath",
                            safeString(() -> mBeanServer.getAttribute(name, "encodedPath")))
                    .description("URL编码应用路径").register(registry);
            // 应用工作目录
            String workDir = safeString(() -> mBeanServer.getAttribute(name, "workDir"));
            // The same empty-or-"null" rule as for baseName applies here, so a missing work
            // directory produces no gauge at all.
            if (StringUtils.isNotEmpty(workDir) && !workDir.equalsIgnoreCase("null")) {
                Gauge.builder("melnetix.webmodule.workDir", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                        .tag("melnetix.webmodule.workDir", workDir).description("应用工作目录").register(registry);
            }
            // 父优先加载
            Gauge.builder("melnetix.webmodule.delegate", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                    .tag("melnetix.webmodule.delegate", safeString(() -> mBeanServer.getAttribute(name, "delegate")))
                    .description("父优先加载").register(registry);
            // 应用请求数
            Gauge.builder("melnetix.webmodule.requestCount", mBeanServer,
                    (res -> safeLong(() -> mBeanServer.getAttribute(name, "requestCount")))).tags(allTag)
                    .description("应用请求数").register(registry);
            // 应用请求错误数
            Gauge.builder("melnetix.webmodule.errorCount", mBeanServer,
                    (res -> safeLong(() -> mBeanServer.getAttribute(name, "errorCount")))).tags(allTag)
                    .description("应用请求错误数").register(registry);
            // 应用请求处理时间
            Gauge.builder("melnetix.webmodule.processingTime", mBeanServer,
                    (res -> safeLong(() -> mBeanServer.getAttribute(name, "processingTime")))).tags(allTag)
                    .description("应用请求处理时间").register(registry);
            // 应用上下文中所有servlet最大执行时间
            Gauge.builder("melnetix.webmodule.maxTime", mBeanServer,
                    (res -> safeLong(() -> mBeanServer.getAttribute(name, "maxTime")))).tags(allTag)
                    .description("应用上下文中所有servlet最大执行时间").register(registry);
            // 应用上下文中所有servlet的最小执行时间
            Gauge.builder("melnetix.webmodule.minTime", mBeanServer,
                    (res -> safeLong(() -> mBeanServer.getAttribute(name, "minTime")))).tags(allTag)
                    .description("应用上下文中所有servlet的最小执行时间").register(registry);
            // 会话超时时间
            Gauge.builder("melnetix.webmodule.sessionTimeout", mBeanServer,
                    (res -> safeLong(() -> mBeanServer.getAttribute(name, "sessionTimeout")))).tags(allTag)
                    .description("会话超时时间").register(registry);
            // 应用启动时间
            delayGetAttributeFromJmxService.schedule(new StartTimeRunner(name, mBeanServer, registry, allTag), 1L, TimeUnit.SECONDS);
            // 应用启动耗时
            Gauge.builder("melnetix.webmodule.startupTime", mBeanServer,
                    (res -> safeDouble(() -> mBeanServer.getAttribute(name, "startupTime")))).tags(allTag)
                    .description("应用启动耗时").baseUnit("ms").register(registry);
            // 是否基于Cookie存取会话ID
            Gauge.builder("melnetix.webmodule.cookies", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                    .tag("melnetix.webmodule.cookies", safeString(() -> mBeanServer.getAttribute(name, "cookies")))
                    .description("是否基于Cookie存取会话ID").register(registry);
            // 忽略注解
            Gauge.builder("melnetix.webmodule.ignoreAnnotations", mBeanServer, (res -> NON_METRICS_VALUE)).tags(allTag)
                    .tag("melnetix.webmodule.ignoreAnnotations", safeString(() -> mBeanServer.getAttribute(name, "ignoreAnnotations")))
                    .description("忽略注解").register(registry);
        });
    }

    /**
     * This is a non-static inner class, so run can call the outer instance's inherited safeLong,
     * timeStamp2DateString and GET_ATTRIBUTES_COUNTS.
     */
    class StartTimeRunner implements Runnable {

        /**
         * This identifies the single WebModule MBean whose startTime is polled.
         */
        private ObjectName objectName;

        private MBeanServer mBeanServer;

        private MeterRegistry registry;

        /**
         * These are the same combined tags as the other gauges for this module, so the start-time
         * gauge lines up with them.
         */
        private Iterable<Tag> tags;

        public StartTimeRunner(ObjectName objectName, MBeanServer mBeanServer, MeterRegistry registry, Iterable<Tag> tags) {
            this.objectName = objectName;
            this.mBeanServer = mBeanServer;
            this.registry = registry;
            this.tags = tags;
        }

        @Override
        public void run() {
            // 重试十次，如果无数据则直接退出
            for (int i = 0; i < GET_ATTRIBUTES_COUNTS; i++) {
                // The attribute is read fresh on every attempt because it may not be set yet when
                // the task first runs.
                long startTime = safeLong(() -> mBeanServer.getAttribute(objectName, "startTime"));
                // A value of zero or less is treated as not yet available. For example, a reading
                // of 0 on the first attempt leads to a 5-second sleep and another read.
                if (startTime > 0) {
                    // The epoch-millisecond value is turned into a date string and stored as a
                    // tag, and the gauge itself reports only the placeholder.
                    Gauge.builder("melnetix.webmodule.startTime", mBeanServer, (res -> NON_METRICS_VALUE))
                            .tags(tags).tag("melnetix.webmodule.startTime", timeStamp2DateString(startTime))
                            .description("应用启动时间").register(registry);
                    // Stops after the first success so the start-time gauge is registered once.
                    break;
                }
                try {
                    // Attempts are spaced five seconds apart, so the total wait is at most
                    // GET_ATTRIBUTES_COUNTS × 5 s after the initial one-second delay.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and keeps looping. With the flag set, each later
                    // sleep throws at once, so the remaining attempts run without pausing.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
