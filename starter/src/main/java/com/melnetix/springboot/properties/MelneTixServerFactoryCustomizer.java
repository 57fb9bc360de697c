/*
 * Configures the MelneTix server factory from the MelnetixConfig settings. customize always sets
 * the connector protocol to the class name of the configured io mode. Only when the access log is
 * enabled does it build an access log valve for the factory's host name, copy the options that are
 * set onto it and add it to the engine.
 */
package com.melnetix.springboot.properties;

import com.melnetix.container.valves.AccessLogValve;
import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;

import org.springframework.boot.context.properties.PropertyMapper;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.core.Ordered;
import org.springframework.core.env.Environment;

/**
 * Applies server.melnetix.* to the factory: the connector protocol of the io mode, and the access
 * log valve, whose lines go to the log named after the host.
 */
public class MelneTixServerFactoryCustomizer implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory>, Ordered {

    private final Environment environment;

    private final MelneTixProperties serverProperties;

    public MelneTixServerFactoryCustomizer(Environment environment, MelneTixProperties serverProperties) {
        this.environment = environment;
        this.serverProperties = serverProperties;
    }

    @Override
    public int getOrder() {
        // Spring orders web server factory customizers by this value, so those with a lower order
        // run before this one and those with a higher order run after.
        return 0;
    }

    @Override
    public void customize(MelneTixServletWebServerFactory factory) {
        MelnetixConfig melnetix = serverProperties.getMelnetix();
        factory.setProtocol(melnetix.getIoMode().getClassName());
        MelnetixLog.AccessLog accessLog = melnetix.getLog().getAccessLog();
        if (accessLog.isEnable()) {
            String hostName = factory.getHostName();
            // log-extend set to true picks the extended valve and false picks the plain one; both
            // are built with the same host name and pattern.
            AccessLogValve valve = accessLog.isLogExtend()
                    ? new MelneTixExtendedAccessLogValve(hostName, accessLog.getPattern())
                    : new MelneTixAccessLogValve(hostName, accessLog.getPattern());
            // Only options that are set are copied, so each null leaves the valve's own setting in
            // place; note that historyDay feeds setMaxDays and filePath feeds setDirectory.
            PropertyMapper map = PropertyMapper.get().alwaysApplyingWhenNonNull();
            map.from(accessLog::isBuffered).to(valve::setBuffered);
            map.from(accessLog::isCheckExists).to(valve::setCheckExists);
            map.from(accessLog::getSuffix).to(valve::setSuffix);
            map.from(accessLog::getFileDateFormat).to(valve::setFileDateFormat);
            map.from(accessLog::getHistoryDay).to(valve::setMaxDays);
            map.from(accessLog::getFilePath).to(valve::setDirectory);
            factory.addEngineValves(valve);
        }
    }
}
