/*
 * Publishes Micrometer meters that read live attribute values from JMX MBeans whose type key is
 * GlobalRequestProcessor (traffic, error and request totals and timing) or ThreadPool (thread and
 * connection figures). customMetricsRegister runs the two registrations in turn, and each hands a
 * callback to the inherited registerMetricsEventually, which supplies an MBean name and a tag set
 * for every MBean it matches. Each meter keeps the shared mBeanServer as its state object and
 * fetches the named attribute through safeDouble whenever the meter is read, so nothing here
 * stores or updates values itself.
 */
package com.melnetix.springboot.monitor.meter.binder.connector;

import io.micrometer.core.instrument.FunctionCounter;
import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.TimeGauge;
import com.melnetix.container.Manager;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;

import java.util.concurrent.TimeUnit;

public class ConnectorAndThreadPoolMetrics extends AbstractJmxBaseMetrics {

  /**
   * Set only by the two-argument constructor; the tags-only constructor leaves it null.
   */
  private Manager manager;

  public ConnectorAndThreadPoolMetrics(Iterable<Tag> tags) {
    super(tags);
  }

  public ConnectorAndThreadPoolMetrics(Manager manager, Iterable<Tag> tags) {
    super(tags);
    this.manager = manager;
  }

  @Override
  protected void customMetricsRegister(MeterRegistry registry) {
    // Connector meters are registered before thread-pool meters, and both sets use the inherited
    // mBeanServer and tags.
    registerConnector(registry);
    registerThreadPool(registry);
  }

  private void registerConnector(MeterRegistry registry) {
    registerMetricsEventually("type", "GlobalRequestProcessor",
        (name, allTags) -> {
          // A FunctionCounter holds no count of its own: each read fetches the attribute through
          // the captured ObjectName, and allTags keeps meters for several matching MBeans apart
          // under the same meter name.
          FunctionCounter.builder("melnetix.global.request.sent", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "bytesSent"))).tags(allTags)
              .description("总计发送数据(bytes)").baseUnit("bytes")
              .register(registry);

          FunctionCounter.builder("melnetix.global.request.received", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "bytesReceived"))).tags(allTags)
              .description("总计接收数据(bytes)").baseUnit("bytes")
              .register(registry);

          FunctionCounter.builder("melnetix.global.request.errorCount", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "errorCount"))).tags(allTags)
              .description("请求错误数")
              .register(registry);

          FunctionCounter.builder("melnetix.global.request.requestCount", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "requestCount"))).tags(allTags)
              .description("请求数")
              .register(registry);

          // TimeGauge treats the raw attribute as milliseconds and Micrometer scales it to the
          // registry's base time unit, so a reading of 1500 is published as 1.5 when that unit is
          // seconds.
          TimeGauge.builder("melnetix.global.request.processingTime", mBeanServer,
              TimeUnit.MILLISECONDS,
              s -> safeDouble(() -> s.getAttribute(name, "processingTime"))).tags(allTags)
              .description("请求时间")
              .register(registry);

          TimeGauge.builder("melnetix.global.request.maxTime", mBeanServer,
              TimeUnit.MILLISECONDS,
              s -> safeDouble(() -> s.getAttribute(name, "maxTime"))).tags(allTags)
              .description("最长处理时间")
              .register(registry);
        });
  }

  private void registerThreadPool(MeterRegistry registry) {
    registerMetricsEventually("type", "ThreadPool",
        (name, allTags) -> {
          // Plain gauges sample the attribute's current value on every read instead of treating it
          // as a running total.
          Gauge.builder("melnetix.threads.maxThreads", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "maxThreads"))).tags(allTags)
              .description("最大线程数").baseUnit("threads")
              .register(registry);

          Gauge.builder("melnetix.threads.currentThreadsBusy", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "currentThreadsBusy"))).tags(allTags)
              .description("正在使用线程数").baseUnit("threads")
              .register(registry);

          Gauge.builder("melnetix.threads.currentThreadCount", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "currentThreadCount"))).tags(
              allTags)
              .description("线程池中线程数").baseUnit("threads")
              .register(registry);

          Gauge.builder("melnetix.threads.acceptCount", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "acceptCount"))).tags(allTags)
              .description("最大队列长度").baseUnit("threads")
              .register(registry);

          Gauge.builder("melnetix.threads.connectionCount", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "connectionCount"))).tags(allTags)
              .description("当前连接数").baseUnit("threads")
              .register(registry);

          Gauge.builder("melnetix.threads.minSpareThreads", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(name, "minSpareThreads")))
              .tags(allTags)
              .description("最小线程数").baseUnit("threads")
              .register(registry);
        });
  }
}
