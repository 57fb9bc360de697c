/*
 * Defines one PrometheusMeterRegistry bean, built from the default Prometheus config, and only
 * when the MonitorProperties class is on the classpath; MonitorInitializer imports this class and
 * injects that bean.
 */
package com.melnetix.springboot.monitor.configure;

import com.melnetix.srv.enhance.monitor.adapter.prometheus.PrometheusConfig;
import com.melnetix.srv.enhance.monitor.adapter.prometheus.PrometheusMeterRegistry;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnClass(name = "com.melnetix.srv.enhance.monitor.configure.MonitorProperties")
public class MonitorBeanConfigure {
    @Bean
    public PrometheusMeterRegistry prometheusMeterRegistry() {
        return new PrometheusMeterRegistry(PrometheusConfig.DEFAULT);
    }
}
