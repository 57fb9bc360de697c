/*
 * Publishes server details and license data as gauges whose value is always NON_METRICS_VALUE,
 * with the information itself carried in a tag named like the meter. Nothing is registered unless
 * the actuator-monitor showServerInfo property is true. Registration goes through the inherited
 * registerMetricsEventually for type=Server MBeans. The server attributes are read through
 * safeString and the license once per customMetricsRegister call, so tag values stay fixed at
 * registration time and later changes are not reflected.
 */
package com.melnetix.springboot.monitor.actuator.binder.server;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import com.melnetix.commons.license.LicenseProviderFacade;
import com.melnetix.srv.enhance.license.bean.MelneTixLicense;
import com.melnetix.springboot.monitor.actuator.binder.AbstractJmxBaseMetrics;
import com.melnetix.springboot.properties.MelneTixProperties;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MelneTixServerMetrics extends AbstractJmxBaseMetrics {
    /**
     * Injected by Spring; read on each customMetricsRegister call for the showServerInfo flag.
     */
    @Autowired
    private MelneTixProperties melneTixProperties;

    public MelneTixServerMetrics() {
        super(Collections.emptyList());
    }

    public MelneTixServerMetrics(Iterable<Tag> tags) {
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        // Fetched once, before the callback, so each Server MBean found gets the same license
        // tags.
        MelneTixLicense melneTixLicense = LicenseProviderFacade.getLicenseInfo();
        boolean showServerInfo = melneTixProperties.getMelnetix().getActuatorMonitor().isShowServerInfo();
        // When the flag is off, the method registers no meters at all and returns.
        if (showServerInfo) {
            registerMetricsEventually("type", "Server", (name, allTag) -> {
                // The gauge value is a fixed placeholder; consumers read the tag, which here is
                // the serverInfo attribute evaluated as the meter is built.
                Gauge.builder("melnetix.server.serverInfo", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.server.serverInfo", safeString(() -> mBeanServer.getAttribute(name, "serverInfo")))
                        .description("服务器信息")
                        .register(registry);

                Gauge.builder("melnetix.server.serverNumber", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.server.serverNumber", safeString(() -> mBeanServer.getAttribute(name, "serverNumber")))
                        .description("服务器版本号")
                        .register(registry);

                Gauge.builder("melnetix.server.serverBuilt", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.server.serverBuilt", safeString(() -> mBeanServer.getAttribute(name, "serverBuilt")))
                        .description("服务器构建日期")
                        .register(registry);

                // The license gauges hang off the Server MBean callback only to share its base and
                // name tags; their values come from the license object, not from JMX.
                Gauge.builder("melnetix.license.consumer.name", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.consumer.name", melneTixLicense.getCustomerName())
                        .description("客户名称")
                        .register(registry);

                Gauge.builder("melnetix.license.project.name", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.project.name", melneTixLicense.getProjectName())
                        .description("项目名称")
                        .register(registry);

                Gauge.builder("melnetix.license.product.name", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.product.name", melneTixLicense.getMelneTixName())
                        .description("产品名称")
                        .register(registry);

                Gauge.builder("melnetix.license.edition", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.edition", melneTixLicense.getMelneTixEdition())
                        .description("TongWeb类型")
                        .register(registry);

                Gauge.builder("melnetix.license.version", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.version", melneTixLicense.getMelneTixVersion())
                        .description("TongWeb版本")
                        .register(registry);

                // The end date is used as-is as the tag value.
                Gauge.builder("melnetix.license.expire.date", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.expire.date", melneTixLicense.getEndDate())
                        .description("过期时间")
                        .register(registry);

                Gauge.builder("melnetix.license.max.number", mBeanServer, result -> NON_METRICS_VALUE)
                        .tags(allTag)
                        .tag("melnetix.license.max.number", melneTixLicense.getMaxNumber())
                        .description("最大实例数")
                        .register(registry);
            });
        }
    }
}
