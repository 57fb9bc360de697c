/*
 * Turns session-manager JMX attributes into Micrometer gauges through the registration flow
 * inherited from AbstractJmxBaseMetrics, keyed on "type"/"Manager". For each object name passed to
 * the callback, nine gauges read their attribute through safeDouble on every sample, so values
 * such as the active-session peak stay current. The path gauge instead reports NON_METRICS_VALUE
 * and carries its value in a tag. Every gauge holds the inherited mBeanServer as its state object
 * and uses the callback's combined tags.
 */
package com.melnetix.springboot.monitor.actuator.binder.manager;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import com.melnetix.springboot.monitor.actuator.binder.AbstractJmxBaseMetrics;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.Collections;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.springframework.stereotype.Component;

@Component
public class SessionManagerMetrics extends AbstractJmxBaseMetrics {

	/**
	 * With two constructors and neither marked for injection, Spring instantiates this component
	 * through this no-arg one, so the bean gets no extra tags.
	 */
	public SessionManagerMetrics() {
		super(Collections.emptyList());
	}

	public SessionManagerMetrics(Iterable<Tag> tags) {
		super(tags);
	}

	@Override
	protected void customMetricsRegister(MeterRegistry registry) {
		registerMetricsEventually("type", "Manager", (objectName, allTag) -> {
			// The lambda ignores its state argument s and queries mBeanServer for this
			// objectName's attribute at sample time; what safeDouble returns when the read fails
			// is decided in the base class.
			Gauge.builder("melnetix.manager.expired.sessions",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "expiredSessions")))
					.tags(allTag)
					.description("过期的会话数").register(registry);
			Gauge.builder("melnetix.manager.max.active",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "maxActive")))
					.tags(allTag)
					.description("活跃会话数峰值").register(registry);
			Gauge.builder("melnetix.manager.max.active.sessions",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "maxActiveSessions")))
					.tags(allTag)
					.description("限制的最大活跃会话数").register(registry);
			Gauge.builder("melnetix.manager.rejected.sessions",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "rejectedSessions")))
					.tags(allTag)
					.description("拒绝的会话数").register(registry);
			// The meter name is "melnetix.manager.path.name", but its tag key is
			// "melnetix.manager.pathname". Because pathname is read once at registration, the tag
			// keeps that value even if the file path changes later.
			Gauge.builder("melnetix.manager.path.name",
					mBeanServer,
					s -> NON_METRICS_VALUE)
					.tags(allTag)
					.tags("melnetix.manager.pathname",
							safeString(() -> mBeanServer.getAttribute(objectName, "pathname")))
					.description("会话保存文件").register(registry);
			Gauge.builder("melnetix.manager.session.counter",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "sessionCounter")))
					.tags(allTag)
					.description("创建过的所有会话数").register(registry);
			// Alive times come straight from the attribute; the description marks them as seconds,
			// and no base unit is set on these gauges.
			Gauge.builder("melnetix.manager.session.maxAliveTime",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "sessionMaxAliveTime")))
					.tags(allTag)
					.description("最大会话存活时长(秒)").register(registry);
			Gauge.builder("melnetix.manager.session.averageAliveTime",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "sessionAverageAliveTime")))
					.tags(allTag)
					.description("失效会话平均存活时长(秒)").register(registry);
			Gauge.builder("melnetix.manager.session.createRate",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "sessionCreateRate")))
					.tags(allTag)
					.description("会话创建率").register(registry);
			// The description repeats the attribute name instead of a translated label.
			Gauge.builder("melnetix.manager.session.expireRate",
					mBeanServer,
					s -> safeDouble(() -> mBeanServer.getAttribute(objectName, "sessionExpireRate")))
					.tags(allTag)
					.description("sessionExpireRate").register(registry);
		});
	}
}
