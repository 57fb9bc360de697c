/*
 * Configuration class with no members whose only job is to component-scan the actuator packages,
 * declared to come after the metrics and composite meter registry auto-configurations so their
 * registries are defined first.
 */
package com.melnetix.springboot.monitor.configure;

import org.springframework.boot.actuate.autoconfigure.metrics.CompositeMeterRegistryAutoConfiguration;
import org.springframework.boot.actuate.autoconfigure.metrics.MetricsAutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = {"com.melnetix.springboot.monitor.actuator.*"})
@AutoConfigureAfter(value = {MetricsAutoConfiguration.class, CompositeMeterRegistryAutoConfiguration.class})
public class EndpointConfigure {

}
