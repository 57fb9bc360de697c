/*
 * Publishes session-manager statistics read from JMX as Micrometer gauges, one set for each MBean
 * whose type key property is Manager. The inherited registerMetricsEventually finds those MBeans
 * and calls the callback here with each ObjectName and its combined tags. Each gauge then reads
 * one named attribute of that MBean through mBeanServer whenever the registry samples it, with
 * safeDouble wrapping the read.
 */
package com.melnetix.springboot.monitor.meter.binder.manager;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;

public class SessionManagerMetrics extends AbstractJmxBaseMetrics {
    public SessionManagerMetrics(Iterable<Tag> tags) {
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        // The callback runs once for each matching MBean, so the gauges below reuse the same meter
        // names and differ only by allTag; each lambda captures its own name, so every gauge keeps
        // reading its own MBean.
        registerMetricsEventually("type", "Manager", (name, allTag) -> {
            // mBeanServer is passed as the gauge's state object, but the value function ignores it
            // and looks up the attribute by name on every sample, so the value follows the live
            // MBean rather than a snapshot.
            Gauge.builder("melnetix.manager.expired.sessions",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "expiredSessions")))
                    .tags(allTag)
                    .description("过期的会话数")
                    .register(registry);
            Gauge.builder("melnetix.manager.max.active",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "maxActive")))
                    .tags(allTag)
                    .description("活跃会话数峰值")
                    .register(registry);
            Gauge.builder("melnetix.manager.max.active.sessions",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "maxActiveSessions")))
                    .tags(allTag)
                    .description("限制的最大活跃会话数")
                    .register(registry);
            Gauge.builder("melnetix.manager.rejected.sessions",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "rejectedSessions")))
                    .tags(allTag)
                    .description("拒绝的会话数")
                    .register(registry);
            // Unlike its neighbours, this gauge carries its information in a tag: the pathname
            // attribute is read once here at registration and fixed into the tag value, while the
            // gauge itself always reports NON_METRICS_VALUE, so a later change of pathname on the
            // MBean does not show.
            Gauge.builder("melnetix.manager.path.name",mBeanServer, s -> NON_METRICS_VALUE)
                    .tags(allTag)
                    .tags("melnetix.manager.pathname",safeString(() -> mBeanServer.getAttribute(name, "pathname")))
                    .description("会话保存文件")
                    .register(registry);
            Gauge.builder("melnetix.manager.session.counter",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "sessionCounter")))
                    .tags(allTag)
                    .description("创建过的所有会话数")
                    .register(registry);
            Gauge.builder("melnetix.manager.session.maxAliveTime",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "sessionMaxAliveTime")))
                    .tags(allTag)
                    .description("最大会话存活时长(秒)")
                    .register(registry);
            Gauge.builder("melnetix.manager.session.averageAliveTime",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "sessionAverageAliveTime")))
                    .tags(allTag)
                    .description("失效会话平均存活时长(秒)")
                    .register(registry);
            Gauge.builder("melnetix.manager.session.createRate",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "sessionCreateRate")))
                    .tags(allTag)
                    .description("会话创建率")
                    .register(registry);
            Gauge.builder("melnetix.manager.session.expireRate",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "sessionExpireRate")))
                    .tags(allTag)
                    .description("sessionExpireRate")
                    .register(registry);
        });
    }


}
