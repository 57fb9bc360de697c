package com.melnetix.springboot.monitor.actuator.binder.resource;

import com.melnetix.springboot.monitor.actuator.binder.AbstractJmxBaseMetrics;
import com.melnetix.srv.commons.utils.StringUtils;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.function.BiConsumer;

import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerDelegate;
import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * @ClassName: ResourceCacheMetrics
 * @Description: 缓存统计指标
 *
 **/
public class ResourceCacheMetrics extends AbstractJmxBaseMetrics {

    /**
     * Matched as a substring of the canonical name in the listener and of the key-property list in
     * the filter, so any ObjectName whose properties include name=Cache counts, whatever else it
     * carries.
     */
    private final String CACHE_CONTAINS = "name=Cache";

    public ResourceCacheMetrics() {
        super(Collections.emptyList());
    }

    public ResourceCacheMetrics(Iterable<Tag> tags) {
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        registerMetricsEventually("type", "WebResourceRoot",
                (name, allTag) -> {
                    // Web resource roots of the internal monitoring context are skipped, so it
                    // reports no cache gauges of its own.
                    if (!name.getKeyProperty("context").contains("_monitor-context")) {
                        // 当前缓存数
                        Gauge.builder("melnetix.WebSourceRoot.cache.size",
                                mBeanServer, s-> safeDouble(() -> mBeanServer.getAttribute(name, "size")))
                                .tags(allTag)
                                .description("当前缓存数")
                                .register(registry);

                        // 最大缓存数
                        Gauge.builder("melnetix.WebSourceRoot.cache.maxSize",
                                mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "maxSize")))
                                .tags(allTag)
                                .description("最大缓存数")
                                .baseUnit("KB")
                                .register(registry);

                        // 命中缓存
                        Gauge.builder("melnetix.WebSourceRoot.cache.hitCount",
                                mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "hitCount")))
                                .tags(allTag)
                                .description("命中缓存")
                                .register(registry);

                        // 查找次数
                        Gauge.builder("melnetix.WebSourceRoot.cache.lookupCount",
                                mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "lookupCount")))
                                .tags(allTag)
                                .description("查找次数")
                                .register(registry);

                        // 缓存条目存活时长(毫秒)
                        Gauge.builder("melnetix.WebSourceRoot.cache.ttl",
                                mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "ttl")))
                                .tags(allTag)
                                .description("缓存条目存活时长(毫秒)")
                                .register(registry);
                    }
                });
    }

    @Override
    protected void registerMetricsWithNotificationListener(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        NotificationListener notificationListener = new NotificationListener() {
            @Override
            public void handleNotification(Notification notification, Object handback) {
                MBeanServerNotification mBeanNotification = (MBeanServerNotification) notification;
                ObjectName mBeanName = mBeanNotification.getMBeanName();
                String domain;
                // 域名为空时使用默认的JMX域
                if (StringUtils.isEmpty(domain = mBeanName.getDomain())) {
                    domain = getJmxDomain();
                }
                // Example: with domain "Tomcat", key "type" and value "WebResourceRoot", the
                // pattern is "Tomcat:type=WebResourceRoot,*", matching every ObjectName with that
                // key in the domain.
                String name = domain + ":" + key + "=" + value +",*";
                try {
                    Set<ObjectName> objectNames;
                    // An empty query result falls through to the removal block below, as does a
                    // malformed pattern; only a non-empty result keeps the listener alive.
                    if (!(objectNames = mBeanServer.queryNames(new ObjectName(name), null)).isEmpty()) {
                        //过滤出缓存信息指标
                        objectNames
                                .stream()
                                .filter(objectName -> objectName.getCanonicalName().contains(CACHE_CONTAINS))
                                .sorted(Comparator.reverseOrder())
                                    .forEach(objectName -> perObject.accept(objectName, Tags.concat(tags, nameTag(objectName))));
                        // Returning here keeps the listener registered, so caches registered later
                        // are still picked up.
                        return;
                    }
                } catch (MalformedObjectNameException e) {
                    // 忽略，随后移除监听器
                }
                try {
                    // Removing itself from the delegate and from notificationListeners must go
                    // together, or the list would keep a listener the server no longer calls.
                    mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
                    notificationListeners.remove(this);
                } catch (InstanceNotFoundException | ListenerNotFoundException ex) {
                    // Removal failure is rethrown unchecked because handleNotification cannot
                    // declare checked exceptions.
                    throw new RuntimeException(ex);
                }
            }
        };

        // Tracked before it is added to the server, so the listener is in the list even if
        // registration then throws.
        notificationListeners.add(notificationListener);

        NotificationFilter notificationFilter = notification -> {
            // Only registration events pass; unregistration of a cache never reaches the listener.
            if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
                return false;
            }
            ObjectName mBeanName = ((MBeanServerNotification) notification).getMBeanName();
            return mBeanName.getKeyPropertyListString().contains(CACHE_CONTAINS);
        };

        try {
            // Listening on the MBeanServerDelegate receives a notification for every MBean
            // registered on this server, narrowed by the filter above.
            mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener, notificationFilter, null);
        } catch (InstanceNotFoundException e) {
            throw new RuntimeException("Error registering MBean listener", e);
        }
    }
}
