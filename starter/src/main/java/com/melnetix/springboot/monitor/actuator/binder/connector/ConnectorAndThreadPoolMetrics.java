/*
 * Publishes connector traffic and thread-pool figures as Micrometer meters, one set for each MBean
 * of type GlobalRequestProcessor and of type ThreadPool in the JMX domain. The meters are
 * registered at bind time if those MBeans exist, or else when one is registered. No value is
 * copied at registration. Each meter keeps the MBean server and reads its attribute through
 * safeDouble whenever the registry samples it, so an attribute that cannot be read shows as NaN.
 */
package com.melnetix.springboot.monitor.actuator.binder.connector;

import com.melnetix.springboot.monitor.actuator.binder.AbstractJmxBaseMetrics;

import io.micrometer.core.instrument.FunctionCounter;
import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.TimeGauge;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

/**
 * Spring component exposing connector traffic and thread-pool figures from MelneTix MBeans, with no
 * extra base tags.
 */
@Component
public class ConnectorAndThreadPoolMetrics extends AbstractJmxBaseMetrics {

    public ConnectorAndThreadPoolMetrics() {
        // The base tag list is empty, so each meter is tagged only from its MBean's key
        // properties.
        super(Collections.emptyList());
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        // The two groups are resolved independently, so one may register now while the other waits
        // on its own listener.
        registerConnector(registry);
        registerThreadPool(registry);
    }

    private void registerConnector(MeterRegistry registry) {
        // The callback runs once per matching MBean, and the ObjectName tags keep the meters of
        // several connectors apart.
        registerMetricsEventually("type", "GlobalRequestProcessor", (name, allTags) -> {
            // A FunctionCounter treats each value it reads as a cumulative total rather than a
            // per-sample amount.
            FunctionCounter.builder("melnetix.global.request.sent", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "bytesSent")))
                    .tags(allTags).description("总计发送数据(bytes)").baseUnit("bytes")
                    .register(registry);
            FunctionCounter.builder("melnetix.global.request.received", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "bytesReceived")))
                    .tags(allTags).description("总计接收数据(bytes)").baseUnit("bytes")
                    .register(registry);
            FunctionCounter.builder("melnetix.global.request.errorCount", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "errorCount")))
                    .tags(allTags).description("请求错误数")
                    .register(registry);
            FunctionCounter.builder("melnetix.global.request.requestCount", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "requestCount")))
                    .tags(allTags).description("请求数")
                    .register(registry);
            // The raw attribute is declared in milliseconds, so a registry whose base unit is
            // seconds reports 1500 as 1.5.
            TimeGauge.builder("melnetix.global.request.processingTime", mBeanServer, TimeUnit.MILLISECONDS, s -> safeDouble(() -> s.getAttribute(name, "processingTime")))
                    .tags(allTags).description("请求时间")
                    .register(registry);
            TimeGauge.builder("melnetix.global.request.maxTime", mBeanServer, TimeUnit.MILLISECONDS, s -> safeDouble(() -> s.getAttribute(name, "maxTime")))
                    .tags(allTags).description("最长处理时间")
                    .register(registry);
        });
    }

    private void registerThreadPool(MeterRegistry registry) {
        registerMetricsEventually("type", "ThreadPool", (name, allTags) -> {
            // Plain gauges report whatever the attribute holds at each sample, so these values can
            // rise and fall.
            Gauge.builder("melnetix.threads.maxThreads", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "maxThreads")))
                    .tags(allTags).description("最大线程数").baseUnit("threads").register(registry);
            Gauge.builder("melnetix.threads.currentThreadsBusy", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "currentThreadsBusy")))
                    .tags(allTags).description("正在使用线程数").baseUnit("threads").register(registry);
            Gauge.builder("melnetix.threads.currentThreadCount", mBeanServer, s -> safeDouble(() -> s.getAttribute(name, "currentThreadCount")))
                    .tags(allTags).description("线程池中线程数").baseUnit("threads").register(registry);
            Gauge.builder("melnetix.threads.acceptCount", mBeanServer, (s) -> safeDouble(() -> s.getAttribute(name, "acceptCount")))
                    .tags(allTags).description("最大队列长度").baseUnit("threads").register(registry);
            Gauge.builder("melnetix.threads.connectionCount", mBeanServer, (s) -> safeDouble(() -> s.getAttribute(name, "connectionCount")))
                    .tags(allTags).description("当前连接数").baseUnit("threads").register(registry);
            Gauge.builder("melnetix.threads.minSpareThreads", mBeanServer, (s) -> safeDouble(() -> s.getAttribute(name, "minSpareThreads")))
                    .tags(allTags).description("最小线程数").baseUnit("threads").register(registry);
        });


    }


}
