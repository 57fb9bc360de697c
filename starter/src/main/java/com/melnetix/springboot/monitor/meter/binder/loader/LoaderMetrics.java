/*
 * Publishes class-loader details read from JMX MBeans of type Loader, using the MBean server,
 * scheduler and retry count inherited from AbstractJmxBaseMetrics. The callback registers gauges
 * that always report NON_METRICS_VALUE. Their tags carry the className, delegate and reloadable
 * attributes, read at registration. The callback then schedules LoaderPropertiesRunner two seconds
 * later. The runner polls loaderRepositoriesString up to GET_ATTRIBUTES_COUNTS times, five seconds
 * apart, and registers one more gauge once a non-empty value appears.
 */
package com.melnetix.springboot.monitor.meter.binder.loader;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;
import com.melnetix.srv.commons.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Loader信息指标类
 */
public class LoaderMetrics extends AbstractJmxBaseMetrics {


    public LoaderMetrics(Iterable<Tag> tags) {
        super(tags);

    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {

        // The callback receives the loader's ObjectName and its full tag set; all three attributes
        // below are read once, here, not on each sample.
        registerMetricsEventually("type", "Loader", (name, allTag) -> {
            //Loader类的全名
            Gauge.builder("melnetix.loader.loaderClass", mBeanServer, result -> NON_METRICS_VALUE)
                    .tags(allTag)
                    .tag("melnetix.loader.loaderClass", safeString(() -> mBeanServer.getAttribute(name,"className")))
                    .description("类加载器全名称")
                    .register(registry);

            //tongweb加载器父优先加载
            Gauge.builder("melnetix.loader.delegate", mBeanServer, result -> NON_METRICS_VALUE)
                    .tags(allTag)
                    .tag("melnetix.loader.delegate", safeString(() -> mBeanServer.getAttribute(name, "delegate")))
                    .description("tongweb加载器父优先加载")
                    .register(registry);

            //可重加载
            Gauge.builder("melnetix.loader.reloadable", mBeanServer, result -> NON_METRICS_VALUE)
                    .tags(allTag)
                    .tag("melnetix.loader.reloadable", safeString(() -> mBeanServer.getAttribute(name,"reloadable")))
                    .description("可重加载")
                    .register(registry);
            //延迟读取类加载路径
            delayGetAttributeFromJmxService.schedule(new LoaderPropertiesRunner(name, mBeanServer, registry, allTag),2, TimeUnit.SECONDS);
        });
    }









    /**
     * Carries the loader's ObjectName, server, registry and tags, so the repository path can be
     * read on a scheduler thread after a delay.
     */
    class LoaderPropertiesRunner implements Runnable{
        private ObjectName objectName;
        private MBeanServer mBeanServer;
        private MeterRegistry registry;
        private Iterable<Tag> tags;
        public LoaderPropertiesRunner(ObjectName objectName, MBeanServer mBeanServer, MeterRegistry registry, Iterable<Tag> tags){
            this.objectName=objectName;
            this.mBeanServer=mBeanServer;
            this.registry=registry;
            this.tags=tags;

        }

        @Override
        public void run() {
            // Each failed attempt is followed by a 5-second sleep; for example, with a count of 3,
            // the reads happen about 2, 7 and 12 seconds after scheduling.
            for (int i = 0; i < GET_ATTRIBUTES_COUNTS; i++) {
                // safeString wraps the JMX read.
                String loaderString = safeString(() -> mBeanServer.getAttribute(objectName, "loaderRepositoriesString"));
                // An empty value is taken to mean the attribute is not populated yet, and the loop
                // sleeps and tries again.
                if (StringUtils.isNotEmpty(loaderString)) {
                    //加载路径
                    Gauge.builder("melnetix.loader.loaderRepositories", mBeanServer, result -> NON_METRICS_VALUE)
                            .tags(tags)
                            .tag("melnetix.loader.loaderRepositories", loaderString)
                            .description("类加载路径")
                            .register(registry);
                    // Leaving the loop after the first success means this runner registers the
                    // repository gauge at most once.
                    break;
                }
                try {
                    // The sleep blocks the thread running this task for the whole retry period.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // Restoring the flag makes every later sleep throw at once, so the remaining
                    // attempts run back to back without waiting.
                    Thread.currentThread().interrupt();

                }
            }
        }
    }


}
