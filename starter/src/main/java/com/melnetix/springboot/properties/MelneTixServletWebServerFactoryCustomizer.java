/*
 * Switches the container's MBean registry on or off on the server factory, from the MelneTix
 * properties.
 */
package com.melnetix.springboot.properties;

import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;

import org.springframework.boot.web.server.WebServerFactoryCustomizer;

/**
 * Applies server.melnetix.mbeanregistry.enabled to the factory.
 */
public class MelneTixServletWebServerFactoryCustomizer implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory> {

    private final MelneTixProperties serverProperties;

    public MelneTixServletWebServerFactoryCustomizer(MelneTixProperties serverProperties) {
        this.serverProperties = serverProperties;
    }

    @Override
    public void customize(MelneTixServletWebServerFactory factory) {
        // The flag is inverted: enabled false, the default, disables the registry, so the registry
        // stays off unless enabled is set to true.
        factory.setDisableMBeanRegistry(!serverProperties.getMelnetix().getMbeanregistry().isEnabled());
    }
}
