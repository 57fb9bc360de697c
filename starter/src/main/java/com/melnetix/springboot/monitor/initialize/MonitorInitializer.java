/*
 * Turns the bound MelneTix monitor settings into a MonitorProperties object and hooks monitoring
 * into the web contexts the factory creates. customize delegates to customizeMonitor, which builds
 * the properties once and adds a context customizer to the factory. When that customizer runs for
 * a context, it creates a MonitorConfigurer, attaches the Prometheus registry defined by the
 * imported MonitorBeanConfigure, and calls configure. The properties object and the registry bean
 * are shared by all contexts.
 */
package com.melnetix.springboot.monitor.initialize;

import com.melnetix.springboot.monitor.configure.MonitorBeanConfigure;
import com.melnetix.springboot.properties.MelneTixProperties;
import com.melnetix.springboot.properties.MelnetixConfig;
import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;
import com.melnetix.srv.enhance.monitor.adapter.prometheus.PrometheusMeterRegistry;
import com.melnetix.srv.enhance.monitor.configure.MonitorConfigurer;
import com.melnetix.srv.enhance.monitor.configure.MonitorProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;

@ConditionalOnClass(name = "com.melnetix.srv.enhance.monitor.configure.MonitorProperties")
@Import({MonitorBeanConfigure.class})
public class MonitorInitializer implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory>, Ordered {
    // Supplied through the constructor, so it is always set before customize can be called.
    private final MelneTixProperties serverProperties;
    // Field-injected registry; it is read only when a context customizer runs, which is after
    // injection has completed.
    @Autowired
    private PrometheusMeterRegistry prometheusMeterRegistry;

    public MonitorInitializer(MelneTixProperties serverProperties) {
        this.serverProperties = serverProperties;
    }


    // Copies each monitor switch from the bound MelneTix properties into a MonitorProperties, then
    // registers a context customizer that applies it to every web context.
    private void customizeMonitor(MelneTixServletWebServerFactory factory) {
        // Each getter chain below needs the monitor section and its nested entries to be non-null;
        // a missing one throws a NullPointerException during factory customization.
        MelnetixConfig melneTix = serverProperties.getMelnetix();
        MonitorProperties properties = new MonitorProperties();
        // Each Binder wraps only the enable flag of its section; no other per-section setting is
        // copied.
        properties.setClassLoading(new MonitorProperties.Binder(melneTix.getMonitor().getClassLoading().isEnable()));
        properties.setCompilation(new MonitorProperties.Binder(melneTix.getMonitor().getCompilation().isEnable()));
        properties.setConnectorAndThreadPool(new MonitorProperties.Binder(melneTix.getMonitor().getConnectorAndThreadPool().isEnable()));
        properties.setDataSource(new MonitorProperties.Binder(melneTix.getMonitor().getDataSource().isEnable()));
        properties.setGarbageCollector(new MonitorProperties.Binder(melneTix.getMonitor().getGarbageCollector().isEnable()));
        properties.setJca(new MonitorProperties.Binder(melneTix.getMonitor().getJca().isEnable()));
        properties.setJvmMemoryPool(new MonitorProperties.Binder(melneTix.getMonitor().getJvmMemoryPool().isEnable()));
        //jvmThread
        properties.setJvmThread(new MonitorProperties.Binder(melneTix.getMonitor().getJvmThread().isEnable()));
        properties.setLoader(new MonitorProperties.Binder(melneTix.getMonitor().getLoader().isEnable()));
        properties.setMemory(new MonitorProperties.Binder(melneTix.getMonitor().getMemory().isEnable()));
        properties.setOperatingSystem(new MonitorProperties.Binder(melneTix.getMonitor().getOperatingSystem().isEnable()));
        properties.setRequest(new MonitorProperties.Binder(melneTix.getMonitor().getRequest().isEnable()));
        properties.setResourceCache(new MonitorProperties.Binder(melneTix.getMonitor().getResourceCache().isEnable()));
        properties.setWebModule(new MonitorProperties.Binder(melneTix.getMonitor().getWebModule().isEnable()));
        // The global-registry switch is copied as a plain value rather than wrapped in a Binder.
        properties.setUseGlobalRegistry(melneTix.getMonitor().isUseGlobalRegistry());
        properties.setTwServer(new MonitorProperties.Binder(melneTix.getMonitor().getTwServer().isEnable()));
        //Runtime
        properties.setRuntime(new MonitorProperties.Binder(melneTix.getMonitor().getRuntime().isEnable()));
        //session-manager
        properties.setSessionManager(new MonitorProperties.Binder(melneTix.getMonitor().getSessionManager().isEnable()));
        //transaction-manager
        properties.setTransactionManager(new MonitorProperties.Binder(melneTix.getMonitor().getTransactionManager().isEnable()));
        //monitor
        MonitorProperties.Export prometheus = new MonitorProperties.Export(melneTix.getMonitor().getPrometheus().isEnable(),
                melneTix.getMonitor().getPrometheus().getPath());
        // Unlike the Binder sections, the Prometheus export carries both its enable flag and its
        // path.
        properties.setPrometheus(prometheus);
        //slow-time
        properties.setSlowRequestTime(melneTix.getMonitor().getSlowRequestTime());

        // The top-level switch, tags and base path are passed through exactly as the bound config
        // returns them.
        properties.setEnable(melneTix.getMonitor().getEnable());
        properties.setTags(melneTix.getMonitor().getTags());
        properties.setBasePath(melneTix.getMonitor().getBasePath());
        // Every context shares the same properties object, while each gets its own
        // MonitorConfigurer.
        // The registry field is read inside the lambda, when the context is customized, not when
        // this method runs.
        factory.addContextCustomizers((context -> {
            MonitorConfigurer monitorConfigurer = new MonitorConfigurer(properties, context);
            // The registry is attached before configure() is called; swapping the two calls would
            // run configure without this registry attached.
            monitorConfigurer.addMeterRegistry(prometheusMeterRegistry);
            monitorConfigurer.configure();
        }));
    }


    @Override
    public void customize(MelneTixServletWebServerFactory factory) {
        // Each call adds another context customizer, so customizing the same factory twice would
        // configure every context twice.
        customizeMonitor(factory);
    }

    @Override
    public int getOrder() {
        // Lower order values run earlier among Ordered customizers; 0 is shared with
        // ActuatorInitializer.
        return 0;
    }
}
