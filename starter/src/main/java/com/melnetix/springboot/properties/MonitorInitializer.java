/*
 * Bridges the starter's monitor settings to the monitor module. When the web server factory is
 * customized, customizeMonitor reads the monitor section of MelneTixProperties and copies each
 * value into a fresh MonitorProperties. It then registers a context customizer that runs
 * MonitorConfigurer with those properties.
 */
package com.melnetix.springboot.properties;

import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;
import com.melnetix.srv.enhance.monitor.configure.MonitorConfigurer;
import com.melnetix.srv.enhance.monitor.configure.MonitorProperties;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.core.Ordered;

/**
 * The class is named by string so the condition can be checked without loading it; Spring Boot
 * skips this customizer when that class is missing.
 */
@ConditionalOnClass(name = "com.melnetix.srv.enhance.monitor.configure.MonitorProperties")
public class MonitorInitializer implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory>, Ordered {

	private final MelneTixProperties serverProperties;

	public MonitorInitializer(MelneTixProperties serverProperties) {
		this.serverProperties = serverProperties;
	}

	private void customizeMonitor(MelneTixServletWebServerFactory factory) {
		MelnetixConfig melneTix = this.serverProperties.getMelnetix();
		MonitorProperties properties = new MonitorProperties();
		// Each Binder flag is copied as a boolean into a new MonitorProperties.Binder, so flipping
		// a starter Binder after this call does not reach the monitor.
		properties.setClassLoading(new MonitorProperties.Binder(melneTix.getMonitor().getClassLoading().isEnable()));
		properties.setCompilation(new MonitorProperties.Binder(melneTix.getMonitor().getCompilation().isEnable()));
		properties.setConnectorAndThreadPool(new MonitorProperties.Binder(melneTix.getMonitor().getConnectorAndThreadPool().isEnable()));
		properties.setDataSource(new MonitorProperties.Binder(melneTix.getMonitor().getDataSource().isEnable()));
		properties.setGarbageCollector(new MonitorProperties.Binder(melneTix.getMonitor().getGarbageCollector().isEnable()));
		properties.setJca(new MonitorProperties.Binder(melneTix.getMonitor().getJca().isEnable()));
		properties.setJvmMemoryPool(new MonitorProperties.Binder(melneTix.getMonitor().getJvmMemoryPool().isEnable()));
		properties.setJvmThread(new MonitorProperties.Binder(melneTix.getMonitor().getJvmThread().isEnable()));
		properties.setLoader(new MonitorProperties.Binder(melneTix.getMonitor().getLoader().isEnable()));
		properties.setMemory(new MonitorProperties.Binder(melneTix.getMonitor().getMemory().isEnable()));
		properties.setOperatingSystem(new MonitorProperties.Binder(melneTix.getMonitor().getOperatingSystem().isEnable()));
		properties.setRequest(new MonitorProperties.Binder(melneTix.getMonitor().getRequest().isEnable()));
		properties.setResourceCache(new MonitorProperties.Binder(melneTix.getMonitor().getResourceCache().isEnable()));
		properties.setWebModule(new MonitorProperties.Binder(melneTix.getMonitor().getWebModule().isEnable()));
		properties.setUseGlobalRegistry(melneTix.getMonitor().isUseGlobalRegistry());
		properties.setTwServer(new MonitorProperties.Binder(melneTix.getMonitor().getTwServer().isEnable()));
		properties.setRuntime(new MonitorProperties.Binder(melneTix.getMonitor().getRuntime().isEnable()));
		properties.setSessionManager(new MonitorProperties.Binder(melneTix.getMonitor().getSessionManager().isEnable()));
		properties.setTransactionManager(new MonitorProperties.Binder(melneTix.getMonitor().getTransactionManager().isEnable()));
		// The Prometheus enable flag and path are copied the same way, as values, into a module
		// Export.
		MonitorProperties.Export export = new MonitorProperties.Export(melneTix.getMonitor().getPrometheus().isEnable(), melneTix.getMonitor().getPrometheus().getPath());
		properties.setPrometheus(export);
		properties.setSlowRequestTime(melneTix.getMonitor().getSlowRequestTime());
		// Unlike the Binders, the enable and tags maps are passed as the objects getEnable() and
		// getTags() return.
		properties.setEnable(melneTix.getMonitor().getEnable());
		properties.setTags(melneTix.getMonitor().getTags());
		properties.setBasePath(melneTix.getMonitor().getBasePath());
		// The lambda captures this one MonitorProperties, so every context it is applied to shares
		// it; configure runs when the factory invokes the customizer, not during this method.
		factory.addContextCustomizers(context -> new MonitorConfigurer(properties, context).configure());
	}

	@Override
	public void customize(MelneTixServletWebServerFactory factory) {
		//生成指标的配置类
		customizeMonitor(factory);
	}

	@Override
	public int getOrder() {
		// Under Ordered, lower values run earlier, so 0 places this after customizers with
		// negative order and before those with positive order.
		return 0;
	}
}
