/*
 * Adds a tracing valve to the MelneTix engine when Spring Cloud Sleuth web tracing is active.
 * Spring applies the customizer bean to the server factory before the server is built. It wraps
 * the Sleuth HttpServerHandler and CurrentTraceContext providers in a TraceValve and registers
 * that valve among the engine valves.
 */
package com.melnetix.springboot.autoconfigure;

import com.melnetix.container.Valve;
import com.melnetix.springboot.properties.TraceValve;
import com.melnetix.springboot.starter.ConfigurableMelneTixServerFactory;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.cloud.sleuth.CurrentTraceContext;
import org.springframework.cloud.sleuth.autoconfig.instrument.web.ConditionalOnSleuthWeb;
import org.springframework.cloud.sleuth.autoconfig.instrument.web.TraceWebAutoConfiguration;
import org.springframework.cloud.sleuth.http.HttpServerHandler;
import org.springframework.cloud.sleuth.internal.EncodingUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * Active only when Sleuth web tracing is present and the property
 * spring.sleuth.web.melnetix.enabled is not set to false; it runs after TraceWebAutoConfiguration
 * so that its beans exist.
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnBean(TraceWebAutoConfiguration.class)
@ConditionalOnClass({ Valve.class, ConfigurableMelneTixServerFactory.class, EncodingUtils.class })
@ConditionalOnSleuthWeb
@ConditionalOnProperty(value = "spring.sleuth.web.melnetix.enabled", matchIfMissing = true)
@AutoConfigureAfter(TraceWebAutoConfiguration.class)
public class MelneTixTraceWebServletConfiguration {

    // The fixed bean name is shared by this constant and the @Bean annotation below, and it
    // matches the method name.
    static final String CUSTOMIZER_NAME = "traceMelneTixServerFactoryCustomizer";

    // Highest precedence makes this customizer run before every other WebServerFactoryCustomizer,
    // so the trace valve is in place before the others change the factory.
    @Bean(name = CUSTOMIZER_NAME)
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public WebServerFactoryCustomizer<ConfigurableMelneTixServerFactory> traceMelneTixServerFactoryCustomizer(
            ObjectProvider<HttpServerHandler> httpServerHandler,
            ObjectProvider<CurrentTraceContext> currentTraceContext) {
        // The providers are passed on unresolved, so creating this customizer does not need a
        // HttpServerHandler or CurrentTraceContext bean to exist yet; TraceValve decides when to
        // look them up.
        return factory -> factory.addEngineValves(new TraceValve(httpServerHandler, currentTraceContext));
    }

}
