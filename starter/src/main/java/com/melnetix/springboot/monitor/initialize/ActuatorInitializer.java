/*
 * Web server factory customizer that, when the actuator Endpoint annotation is on the classpath,
 * imports the endpoint configuration and logs a warning during factory customization if MBean
 * registry collection is disabled. It changes nothing on the factory itself, so the log message is
 * its only runtime effect.
 */
package com.melnetix.springboot.monitor.initialize;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.springboot.monitor.configure.EndpointConfigure;
import com.melnetix.springboot.properties.MelneTixProperties;
import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;

@Import(EndpointConfigure.class)
@ConditionalOnClass(name = "org.springframework.boot.actuate.endpoint.annotation.Endpoint")
public class ActuatorInitializer implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory>, Ordered {
    private final static Log log = LogFactory.getLog(ActuatorInitializer.class);

    @Autowired
    private MelneTixProperties melneTixProperties;

    @Override
    public void customize(MelneTixServletWebServerFactory factory) {
        // Requires getMelnetix() and getMbeanregistry() to return non-null values; a disabled
        // registry only produces a warning and startup continues.
        if (!melneTixProperties.getMelnetix().getMbeanregistry().isEnabled()) {
            log.warn("MelneTix cannot collect complete monitoring data in " +
                    "actuator. please confirm the value of config [server.melnetix.mbeanregistry.enabled] must be [true]");
        }
    }

    @Override
    public int getOrder() {
        // Order 0 matches MonitorInitializer, so this value does not decide which of the two
        // customizers runs first.
        return 0;
    }
}
