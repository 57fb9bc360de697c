/*
 * Copies the server settings bound in MelneTixProperties onto the MelneTixServletWebServerFactory,
 * each getter to the matching setter, when Spring applies web server factory customizers.
 */
package com.melnetix.springboot.properties;

import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;

import org.springframework.boot.context.properties.PropertyMapper;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.core.Ordered;

/**
 * MelneTix properties config customizer.
 *
 */
public class MelneTixPropertiesCustomizer implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory>, Ordered {

    private final MelneTixProperties serverProperties;

    public MelneTixPropertiesCustomizer(final MelneTixProperties serverProperties) {
        this.serverProperties = serverProperties;
    }


    @Override
    public int getOrder() {
        // At order 0, customizers with lower values run earlier, and those with higher values run
        // later and can overwrite what this one set.
        return 0;
    }

    @Override
    public void customize(MelneTixServletWebServerFactory factory) {
        // Null values are skipped, so any property left unset keeps the factory's own default;
        // with no port configured, setPort is never called.
        PropertyMapper map = PropertyMapper.get().alwaysApplyingWhenNonNull();
        map.from(serverProperties::getPort).to(factory::setPort);
        map.from(serverProperties::getAddress).to(factory::setAddress);
        map.from(serverProperties::getSsl).to(factory::setSsl);
        map.from(serverProperties::getHttp2).to(factory::setHttp2);
        map.from(serverProperties::getServerHeader).to(factory::setServerHeader);
        map.from(serverProperties::getApplicationDisplayName).to(factory::setDisplayName);
        map.from(serverProperties::getSession).to(factory::setSession);
        map.from(serverProperties::getContextPath).to(factory::setContextPath);
        map.from(serverProperties::getJsp).to(factory::setJsp);
        // Context parameters become the factory's servlet init parameters.
        map.from(serverProperties::getContextParameters).to(factory::setInitParameters);
    }


}
