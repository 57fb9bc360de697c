/*
 * Wires the monitoring stack into a Spring Boot application. The bean methods expose a Prometheus
 * scrape endpoint given this instance, a request-monitoring servlet filter and the actuator media
 * types. On ApplicationReadyEvent it looks up the session Manager of the embedded server, then
 * builds the binder list from MonitorProperties toggles and binds them all to a
 * CompositeMeterRegistry it owns. A Prometheus registry backed by this class's CollectorRegistry
 * is added only if no PrometheusMeterRegistry was placed there first through addMeterRegistry, so
 * such calls must come before the ready event.
 */
package com.melnetix.springboot.monitor.meter.autoconfig;

import io.micrometer.core.instrument.Clock;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.binder.MeterBinder;
import io.micrometer.core.instrument.composite.CompositeMeterRegistry;
import io.micrometer.core.instrument.config.MeterFilter;
import com.melnetix.container.Container;
import com.melnetix.container.Context;
import com.melnetix.container.Manager;
import com.melnetix.springboot.monitor.meter.binder.connector.ConnectorAndThreadPoolMetrics;
import com.melnetix.springboot.monitor.meter.binder.datasource.DataSourceMetrics;
import com.melnetix.springboot.monitor.meter.binder.jvm.ClassLoaderMetrics;
import com.melnetix.springboot.monitor.meter.binder.jvm.CompilationMetrics;
import com.melnetix.springboot.monitor.meter.binder.jvm.JvmGcInfoMetrics;
import io.micrometer.core.instrument.binder.jvm.JvmGcMetrics;
import io.micrometer.core.instrument.binder.jvm.JvmThreadMetrics;
import com.melnetix.springboot.monitor.meter.binder.loader.LoaderMetrics;
import com.melnetix.springboot.monitor.meter.binder.manager.SessionManagerMetrics;
import com.melnetix.springboot.monitor.meter.binder.request.RequestMetrics;
import com.melnetix.springboot.monitor.meter.binder.request.RequestMonitorFilter;
import com.melnetix.springboot.monitor.meter.binder.resource.ResourceCacheMetrics;
import com.melnetix.springboot.monitor.meter.binder.runtime.RuntimeMetrics;
import com.melnetix.springboot.monitor.meter.binder.server.MelneTixServerMetrics;
import com.melnetix.springboot.monitor.meter.binder.system.OperatingSystemMetrics;
import com.melnetix.springboot.monitor.actuator.binder.webmodule.WebModuleMetrics;
import com.melnetix.springboot.monitor.meter.export.prometheus.PrometheusScrapeEndpoint;
import com.melnetix.springboot.monitor.meter.prometheus.NamingConvertionFilter;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import com.melnetix.springboot.starter.MelneTixServer;

import io.prometheus.client.CollectorRegistry;
import io.prometheus.client.exporter.common.TextFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.actuate.endpoint.web.EndpointMediaTypes;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.boot.web.server.WebServer;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.Bean;

@EnableConfigurationProperties(MonitorProperties.class)
@ConditionalOnClass(name = "org.springframework.boot.actuate.endpoint.annotation.Endpoint")
public class MonitorInitializer implements ApplicationListener<ApplicationReadyEvent> {
	@Autowired
	private MonitorProperties properties;

	/**
	 * Backs the Prometheus registry created in configure, and is exposed through
	 * getCollectorRegistry.
	 */
	private CollectorRegistry collectorRegistry;

	/**
	 * Owned composite that every binder and filter is applied to; child registries are added
	 * through addMeterRegistry or configure.
	 */
	private CompositeMeterRegistry meterRegistry = new CompositeMeterRegistry();

    public MonitorInitializer() {
        // The true argument turns on the Prometheus client's auto-describe mode for registered
        // collectors.
        collectorRegistry = new CollectorRegistry(true);
    }

    public CollectorRegistry getCollectorRegistry() {
        return collectorRegistry;
    }

	@Bean
	public PrometheusScrapeEndpoint twPrometheusEndpoint(){
		// Receives this initializer rather than a registry, so it can reach whatever this instance
		// holds when a scrape happens.
		return new PrometheusScrapeEndpoint(this);
	}

	/**
	 * 请求监控：request.enable 开启时为所有请求注册过滤器，其 RequestMetrics 与其他 binder 一同绑定
	 */
	private final RequestMetrics requestMetrics = new RequestMetrics(Collections.emptyList());

	@Bean
	public FilterRegistrationBean<RequestMonitorFilter> requestMonitorFilter() {
		// The filter and the binder added in configure share one RequestMetrics instance, so
		// requests recorded by the filter land in the meters bound at ready time.
		RequestMonitorFilter filter = new RequestMonitorFilter(requestMetrics);
		filter.setSlowRequestTime(properties.getSlowRequestTime());
		FilterRegistrationBean<RequestMonitorFilter> registration = new FilterRegistrationBean<>(filter);
		// The registration bean is always created; the request toggle only decides whether the
		// filter is enabled.
		registration.setEnabled(properties.getRequest().isEnable());
		return registration;
	}

	/**
	 * Actuator JSON types plus the Prometheus text format 0.0.4 content type; the same list serves
	 * as both consumed and produced types.
	 */
	private static final List<String> MEDIA_TYPES = Arrays.asList("application/vnd.spring-boot.actuator.v3+json",
			"application/vnd.spring-boot.actuator.v2+json", "application/json",
			TextFormat.CONTENT_TYPE_004);

	/**
	 * 定义endpoints支持的mime类型
	 */
	@Bean
	public EndpointMediaTypes endpointMediaTypes(){
		return new EndpointMediaTypes(MEDIA_TYPES,MEDIA_TYPES);
	}

	/**
	 * tomcat初始化后，才绑定所需的监控数据
	 */
	@Override
	public void onApplicationEvent(final ApplicationReadyEvent event) {
		// Handling is deferred to the ready event so that the web server and its containers
		// already exist when binders are chosen.
		ApplicationContext applicationContext = event.getApplicationContext();
		// The manager is null for non-MelneTix servers; it is passed on unchanged to
		// ConnectorAndThreadPoolMetrics.
		Manager manager = findManager(applicationContext);

		configure(manager);
	}

	private Manager findManager(ApplicationContext applicationContext){
		// Only a MelneTixServer inside a WebServerApplicationContext yields a manager; any other
		// context or server gives null.
		if (applicationContext instanceof WebServerApplicationContext) {
			WebServer webServer = ((WebServerApplicationContext) applicationContext).getWebServer();
			if (webServer instanceof MelneTixServer) {
				Context context = findContext((MelneTixServer)webServer);
				// The manager comes from the first Context child of the host found in findContext.
				return context.getManager();
			}
		}
		return null;
	}


	private Context findContext(MelneTixServer melneTixServer){
		// Returns the first child that is a Context, in the order findChildren gives them, or null
		// when the host has none.
		for (Container child : melneTixServer.getServletContainer().getHost().findChildren()) {
			if (child instanceof Context) {
				return (Context) child;
			}
		}

		return null;
	}

	/**
	 * 初始配置MeterRegister和Filter、MeterBinder
	 */
	private void configure(Manager manager){
		// Binders are bound in the order added here, each added only when its toggle in
		// MonitorProperties is enabled.
		List<MeterBinder> binders = new ArrayList<>(10);

		if (properties.getGarbageCollector().isEnable()) {
			// The garbage collector toggle enables both GC binders together.
			binders.add(new JvmGcMetrics());
			binders.add(new JvmGcInfoMetrics());
		}
		if (properties.getJvmThread().isEnable()) {
			binders.add(new JvmThreadMetrics());
		}
		if (properties.getCompilation().isEnable()) {
			binders.add(new CompilationMetrics());
		}
		if (properties.getClassLoading().isEnable()) {
			binders.add(new ClassLoaderMetrics());
		}
		if (properties.getRuntime().isEnable()) {
			binders.add(new RuntimeMetrics());
		}
		if (properties.getOperatingSystem().isEnable()) {
			binders.add(new OperatingSystemMetrics());
		}
		if (properties.getTwServer().isEnable()) {
			binders.add(new MelneTixServerMetrics(Collections.emptyList()));
		}
		if (properties.getConnectorAndThreadPool().isEnable()) {
			// Receives whatever findManager returned, null included.
			binders.add(new ConnectorAndThreadPoolMetrics(manager, Collections.emptyList()));
		}
		if (properties.getDataSource().isEnable()) {
			binders.add(new DataSourceMetrics());
		}
		properties.getTransactionManager().isEnable();
		properties.getJca().isEnable();
		if (properties.getWebModule().isEnable()) {
			binders.add(new WebModuleMetrics(Collections.emptyList()));
		}
		if (properties.getSessionManager().isEnable()) {
			binders.add(new SessionManagerMetrics(Collections.emptyList()));
		}
		if (properties.getLoader().isEnable()) {
			binders.add(new LoaderMetrics(Collections.emptyList()));
		}
		if (properties.getResourceCache().isEnable()) {
			binders.add(new ResourceCacheMetrics(Collections.emptyList()));
		}
		// The slow-request clearing settings are set on the shared RequestMetrics before it is
		// bound, and only when request monitoring is on.
		if (properties.getRequest().isEnable()) {
			requestMetrics.setClearSlowRequestPeriod(properties.getClearSlowRequestPeriod());
			requestMetrics.setClearSlowRequestSwitch(properties.isClearSlowRequestSwitch());
			binders.add(requestMetrics);
		}

		List<MeterFilter> meterFilters = new ArrayList<>(10);
		// PropertiesMeterFilter is registered before NamingConvertionFilter, and
		// MeterRegistryConfigurer applies them in this order.
		meterFilters.add(new PropertiesMeterFilter(properties));
		meterFilters.add(new NamingConvertionFilter(properties));

		// Skipping creation when a PrometheusMeterRegistry already exists keeps the composite from
		// holding two Prometheus registries.
		if (properties.getPrometheus().isEnable() && getCustomPrometheusMeterRegistry() == null) {
			meterRegistry.add(new PrometheusMeterRegistry(PrometheusConfig.DEFAULT,
						collectorRegistry,Clock.SYSTEM));
		}


		// useGlobalRegistry decides whether the composite is also added to Micrometer's global
		// registry after binding.
		MeterRegistryConfigurer configurer = new MeterRegistryConfigurer(meterFilters, binders,
				properties.isUseGlobalRegistry());

		// Filters go on before binders, so every meter the binders create passes through both
		// filters.
		configurer.configure(meterRegistry);
	}


	/**
	 * Registries added here before the ready event are children of the composite when configure
	 * runs.
	 */
	public void addMeterRegistry(MeterRegistry meterRegistry){
		this.meterRegistry.add(meterRegistry);
	}

	public PrometheusMeterRegistry getCustomPrometheusMeterRegistry(){
		// AtomicReference serves only as a holder the lambda can write to; with several Prometheus
		// registries the last one iterated wins.
		AtomicReference<PrometheusMeterRegistry> atomicPrometheus = new AtomicReference<>();
		meterRegistry.getRegistries().forEach(v -> {
			if (v instanceof PrometheusMeterRegistry) {
				atomicPrometheus.set((PrometheusMeterRegistry)v);
			}
		});
		// Null when the composite holds no PrometheusMeterRegistry.
		return atomicPrometheus.get();
	}
}
