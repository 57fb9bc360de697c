/*
 * Publishes resource-cache statistics as gauges for JMX MBeans of type WebResourceRoot whose names
 * contain name=Cache, leaving out contexts whose name contains _monitor-context. The overridden
 * registerMetricsEventually queries the MBean server for existing matches and passes each one,
 * with its tags, to the callback in customMetricsRegister. When the domain is unknown or no MBean
 * of the type exists yet, it installs a listener on the MBean server delegate that repeats the
 * query as new MBeans register. Listeners are kept in notificationListeners so the listener can
 * remove itself.
 */
package com.melnetix.springboot.monitor.meter.binder.resource;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;
import com.melnetix.srv.commons.utils.StringUtils;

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

public class ResourceCacheMetrics extends AbstractJmxBaseMetrics {
    /**
     * Matched as a plain substring of the name, not as an exact key and value pair.
     */
    private final String CACHE_CONTAINS = "name=Cache";
    public ResourceCacheMetrics(Iterable<Tag> tags) {
        super(tags);
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {

        registerMetricsEventually("type", "WebResourceRoot", (name, allTag) -> {
            // A context whose name contains _monitor-context gets no gauges; every other matching
            // cache gets the five below, each read live on every sample.
            if (!name.getKeyProperty("context").contains("_monitor-context")) {
                Gauge.builder("melnetix.WebSourceRoot.cache.size",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "size")))
                        .tags(allTag)
                        .description("当前缓存数")
                        .register(registry);
                Gauge.builder("melnetix.WebSourceRoot.cache.maxSize",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "maxSize")))
                        .tags(allTag)
                        .description("最大缓存数")
                        .baseUnit("KB")
                        .register(registry);
                Gauge.builder("melnetix.WebSourceRoot.cache.hitCount",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "hitCount")))
                        .tags(allTag)
                        .description("命中缓存")
                        .register(registry);
                Gauge.builder("melnetix.WebSourceRoot.cache.lookupCount",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "lookupCount")))
                        .tags(allTag)
                        .description("查找次数")
                        .register(registry);
                Gauge.builder("melnetix.WebSourceRoot.cache.ttl",mBeanServer, s -> safeDouble(() -> mBeanServer.getAttribute(name, "ttl")))
                        .tags(allTag)
                        .description("缓存条目存活时长(毫秒)")
                        .register(registry);
            }
        });
    }

    @Override
    protected void registerMetricsEventually(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        if(getJmxDomain() != null) {
            try {
                // For a domain D this builds the pattern D:type=WebResourceRoot,*, which matches
                // that type with any further key properties.
                String name = getJmxDomain() + ":" + key + "=" + value + ",*";

                Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                // Any non-empty result ends the method even when no name passes the Cache filter,
                // so the listener is installed only when the domain is null or no MBean of the
                // type exists yet.
                if(!objectNames.isEmpty()) {
                    // Sorting in reverse ObjectName order gives the same registration order for
                    // the same set of MBeans.
                    objectNames.stream().filter(objectName -> objectName.getCanonicalName().contains(CACHE_CONTAINS))
                            .sorted(Comparator.reverseOrder())
                            .forEach(objectName -> perObject.accept(objectName, Tags.concat(tags, nameTag(objectName))));
                    return;
                }
            } catch (MalformedObjectNameException e) {
                // A pattern the ObjectName parser rejects is rethrown unchecked, which stops
                // registration.
                throw new RuntimeException("Error registering melnetix JMX based metrics", e);
            }
        }

        registerMetricsWithNotificationListener(key, value, perObject);
    }
    @Override
    protected void registerMetricsWithNotificationListener(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        NotificationListener notificationListener = new NotificationListener() {
            @Override
            public void handleNotification(Notification notification, Object handback) {
                MBeanServerNotification mBeanServerNotification = (MBeanServerNotification) notification;
                ObjectName objectName = mBeanServerNotification.getMBeanName();

                String domain = objectName.getDomain();
                // An empty domain on the registered name falls back to the configured domain
                // before the pattern is built.
                if(StringUtils.isEmpty(domain)) {
                    domain = getJmxDomain();
                }
                String name = domain + ":" + key + "=" + value +  ",*";


                try {
                    Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                    // After a match the listener stays installed and repeats this for each later
                    // Cache MBean; Micrometer returns the existing meter for a name and tag set
                    // already registered, so earlier caches are not duplicated.
                    if(!objectNames.isEmpty()) {
                        objectNames.stream().filter(cacheObjectName -> cacheObjectName.getCanonicalName().contains(CACHE_CONTAINS))
                                .sorted(Comparator.reverseOrder())
                                .forEach(cacheObjectName -> perObject.accept(cacheObjectName,
                                        Tags.concat(tags, nameTag(cacheObjectName))));
                        return;
                    }
                } catch (MalformedObjectNameException e) {
                    //此处不应该会产生异常
                }

                // Reached only when the query found nothing or the pattern was rejected; the
                // listener then detaches from the delegate and from notificationListeners, and a
                // server exception here is rethrown unchecked from handleNotification.
                try {
                    mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
                    notificationListeners.remove(this);
                } catch (InstanceNotFoundException | ListenerNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        };

        // Added to the list before the server registration, so the list already holds it if a
        // notification arrives at once.
        notificationListeners.add(notificationListener);

        // Only registration events for MBeans of the queried type in the JMX domain whose key list
        // contains name=Cache reach the listener, which keeps the cast above valid.
        NotificationFilter notificationFilter = notification -> {
            if(!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
                return false;
            }
            ObjectName objectName = ((MBeanServerNotification) notification).getMBeanName();
            // When getJmxDomain returns null this equals check is false, so the filter drops every
            // notification and the listener never runs.
            return objectName.getDomain().equals(getJmxDomain()) && value.equals(objectName.getKeyProperty(key))
                    && objectName.getKeyPropertyListString().contains(CACHE_CONTAINS);
        };

        try {
            mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener, notificationFilter, null);
        } catch (InstanceNotFoundException e) {
            throw new RuntimeException("Error registering MBean listener", e);
        }
    }



}
