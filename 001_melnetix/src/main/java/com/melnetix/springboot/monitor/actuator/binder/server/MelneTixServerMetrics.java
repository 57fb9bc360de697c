package com.melnetix.springboot.monitor.actuator.binder.server;

import com.melnetix.springboot.monitor.actuator.binder.AbstractJmxBaseMetrics;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.Collections;

import org.springframework.stereotype.Component;

/**
 * @ClassName: MelneTixServerMetrics
 * @Description: 服务器信息收集
 **/
@Component
public class MelneTixServerMetrics extends AbstractJmxBaseMetrics {

    public MelneTixServerMetrics() {
        super(Collections.emptyList());
    }

    public MelneTixServerMetrics(Iterable<Tag> tags) {
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        registerMetricsEventually("type", "Server",
                (name, allTag) -> {
                    // 服务器信息
                    Gauge.builder("melnetix.server.serverInfo", mBeanServer, result -> -9999D)
                            .tags(allTag)
                            .tag("melnetix.server.serverInfo", safeString(() -> mBeanServer.getAttribute(name, "serverInfo")))
                            .description("服务器信息")
                            .register(registry);

                    // 服务器版本号
                    Gauge.builder("melnetix.server.serverNumber", mBeanServer, result -> -9999D)
                            .tags(allTag)
                            .tag("melnetix.server.serverNumber", safeString(() -> mBeanServer.getAttribute(name, "serverInfo")))
                            .description("服务器版本号")
                            .register(registry);

                    // 服务器构建日期
                    Gauge.builder("melnetix.server.serverBuilt", mBeanServer, result -> -9999D)
                            .tags(allTag)
                            .tag("melnetix.server.serverBuilt", safeString(() -> mBeanServer.getAttribute(name, "serverBuilt")))
                            .description("服务器构建日期")
                            .register(registry);
                });
    }
}
