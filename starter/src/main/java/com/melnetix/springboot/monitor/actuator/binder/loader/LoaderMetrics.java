/*
 * Exposes class-loader JMX objects as gauges through the registration flow inherited from
 * AbstractJmxBaseMetrics, keyed on "type"/"Loader". For each object name that flow passes back,
 * the callback registers gauges whose tag values carry the loader class name and the delegate and
 * reloadable flags, each read once through safeString. It then schedules LoaderPropertiesRunner on
 * the inherited delayed executor. The runner later polls the loader repositories attribute and
 * registers one more gauge when it first sees a non-empty value.
 */
package com.melnetix.springboot.monitor.actuator.binder.loader;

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

public class LoaderMetrics extends AbstractJmxBaseMetrics {

	public LoaderMetrics() {
		super(Collections.emptyList());
	}

	public LoaderMetrics(Iterable<Tag> tags) {
		super(tags);
	}

	@Override
	protected void customMetricsRegister(MeterRegistry registry) {
		registerMetricsEventually("type", "Loader", (name, allTag) -> {
			Gauge.builder("melnetix.loader.loaderClass", mBeanServer, result -> NON_METRICS_VALUE)
					.tags(allTag)
					.tag("melnetix.loader.loaderClass", safeString(() -> mBeanServer.getAttribute(name, "className")))
					.description("类加载器全名称")
					.register(registry);
			Gauge.builder("melnetix.loader.delegate", mBeanServer, result -> NON_METRICS_VALUE)
					.tags(allTag)
					.tag("melnetix.loader.delegate", safeString(() -> mBeanServer.getAttribute(name, "delegate")))
					.description("父优先加载")
					.register(registry);
			Gauge.builder("melnetix.loader.reloadable", mBeanServer, result -> NON_METRICS_VALUE)
					.tags(allTag)
					.tag("melnetix.loader.reloadable", safeString(() -> mBeanServer.getAttribute(name, "reloadable")))
					.description("可重加载")
					.register(registry);

			// 类加载路径是异步获取的
			delayGetAttributeFromJmxService
					.schedule(new LoaderPropertiesRunner(name, mBeanServer, registry, allTag), 2,
							TimeUnit.SECONDS);

		});
	}

	/**
	 * 异步获取 loaderRepositoriesString
	 */
	class LoaderPropertiesRunner implements Runnable {
		/**
		 * These copy the callback's arguments, so the runner can read the attribute and register
		 * its gauge on the executor thread after the callback has returned.
		 */
		private ObjectName objectName;
		private MBeanServer mBeanServer;
		private MeterRegistry registry;
		private Iterable<Tag> tags;

		public LoaderPropertiesRunner(ObjectName objectName, MBeanServer mBeanServer, MeterRegistry registry,
				Iterable<Tag> tags) {
			this.objectName = objectName;
			this.mBeanServer = mBeanServer;
			this.registry = registry;
			this.tags = tags;
		}

		@Override
		public void run() {

			// Polls up to GET_ATTRIBUTES_COUNTS times, five seconds apart, after the initial
			// two-second delay; if every read is empty, no repositories gauge is registered.
			for (int i = 0; i < GET_ATTRIBUTES_COUNTS; i++) {
				String loaderString = safeString(() -> mBeanServer.getAttribute(objectName, "loaderRepositoriesString"));
				if (StringUtils.isNotEmpty(loaderString)) {
					Gauge.builder("melnetix.loader.loaderRepositories", mBeanServer,
							result -> NON_METRICS_VALUE)
							.tags(tags)
							.tag("melnetix.loader.loaderRepositories",
									loaderString)
							.description("类加载路径")
							.register(registry);

					return;
				}
				try {
					Thread.sleep(5 * 1000);
				} catch (InterruptedException e) {
					// Restores the interrupt flag, but the loop keeps going, so later sleeps throw
					// at once and the remaining attempts run back to back.
					Thread.currentThread().interrupt();
				}
			}
		}
	}
}
