/*
 * Registers server identity and license details as info-style gauges for the base JMX binder.
 * customMetricsRegister reads the license once, then hands a callback to registerMetricsEventually
 * with the key type=Server. The callback receives an object name and a tag set, reads server
 * attributes from mBeanServer for that name, and copies license fields into tags. Every gauge
 * value is the constant NON_METRICS_VALUE, and each gauge carries its data in a tag keyed like the
 * gauge name.
 */
package com.melnetix.springboot.monitor.meter.binder.server;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import com.melnetix.commons.license.LicenseProviderFacade;
import com.melnetix.srv.enhance.license.bean.MelneTixLicense;
import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;

public class MelneTixServerMetrics extends AbstractJmxBaseMetrics {

    /**
     * Tags are passed to the base class, which supplies the allTag set used by every gauge below.
     */
    public MelneTixServerMetrics(Iterable<Tag> tags){
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        // The license is looked up once before registration; the callback captures this reference,
        // so all license tags reflect the state at this call.
        MelneTixLicense melneTixLicense =LicenseProviderFacade.getLicenseInfo();
        // The callback gets the object name to query and the tag set to attach; every gauge inside
        // is tagged with allTag before its own info tag.
        registerMetricsEventually("type", "Server", (name, allTag) -> {
            //serverInfo
            Gauge.builder("melnetix.server.serverInfo",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.server.serverInfo",safeString(()->mBeanServer.getAttribute(name,"serverInfo"))).description("服务器信息")
                    .register(registry);
            //serverNumber
            Gauge.builder("melnetix.server.serverNumber",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.server.serverNumber",safeString(()->mBeanServer.getAttribute(name,"serverNumber"))).description("服务器版本号")
                    .register(registry);
            //serverBuilt
            Gauge.builder("melnetix.server.serverBuilt",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.server.serverBuilt",safeString(()->mBeanServer.getAttribute(name,"serverBuilt"))).description("服务器构建日期")
                    .register(registry);
            //address
            Gauge.builder("melnetix.server.address",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.server.address",safeString(()->mBeanServer.getAttribute(name,"address"))).description("监听停止服务器命令的地址")
                    .register(registry);
            //port
            Gauge.builder("melnetix.server.port",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.server.port",safeString(()->mBeanServer.getAttribute(name,"port"))).description("监听的停止服务器命令的TCP端口")
                    .register(registry);

            // License fields go through String.valueOf, so an object-typed field that is null
            // becomes the text "null" instead of a missing tag.
            Gauge.builder("melnetix.license.consumer.name",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.consumer.name",String.valueOf(melneTixLicense.getCustomerName())).description("客户名称")
                    .register(registry);

            Gauge.builder("melnetix.license.project.name",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.project.name",String.valueOf(melneTixLicense.getProjectName())).description("项目名称")
                    .register(registry);

            Gauge.builder("melnetix.license.product.name",mBeanServer, result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.product.name",String.valueOf(melneTixLicense.getMelneTixName())).description("产品名称")
                    .register(registry);

            Gauge.builder("melnetix.license.edition",mBeanServer,result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.edition",String.valueOf(melneTixLicense.getMelneTixEdition())).description("TongWeb类型")
                    .register(registry);

            Gauge.builder("melnetix.license.version",mBeanServer,result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.version",String.valueOf(melneTixLicense.getMelneTixVersion())).description("TongWeb版本")
                    .register(registry);

            // The expiry tag uses the toString form of whatever getEndDate returns, so its format
            // depends on that type.
            Gauge.builder("melnetix.license.expire.date",mBeanServer,result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.expire.date",String.valueOf(melneTixLicense.getEndDate())).description("过期时间")
                    .register(registry);

            Gauge.builder("melnetix.license.max.number",mBeanServer,result->NON_METRICS_VALUE).tags(allTag)
                    .tag("melnetix.license.max.number",String.valueOf(melneTixLicense.getMaxNumber())).description("最大实例数")
                    .register(registry);
        });
    }


}
