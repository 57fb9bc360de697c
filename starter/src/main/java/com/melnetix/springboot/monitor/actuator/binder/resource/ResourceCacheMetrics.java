/*
 * Publishes JMX web resource cache statistics as Micrometer gauges. customMetricsRegister hands a
 * per-object callback to registerMetricsEventually, which queries the MBean server for
 * domain:type=WebResourceRoot,* names that contain "name=Cache", then calls the callback once for
 * each match with the base tags plus a name tag. If no JMX domain is known or nothing matches yet,
 * it falls back to a listener on the MBean server delegate that repeats the same query when a
 * matching cache MBean registers. The mBeanServer, tags and notificationListeners used throughout
 * come from AbstractJmxBaseMetrics.
 */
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

public class ResourceCacheMetrics extends AbstractJmxBaseMetrics {
    /**
     * Substring looked for in each candidate name, so that only the cache MBeans under a
     * WebResourceRoot are bound and not every object of that type.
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
        // Runs once per matching cache ObjectName; allTag already carries the base tags plus the
        // name tag for that object.
        registerMetricsEventually("type", "WebResourceRoot", (name, allTag) -> {
            String context = name.getKeyProperty("context");
            // Caches whose context key property contains "_monitor-context" get no gauges, so the
            // monitoring context's own cache is left out of the figures.
            if (!context.contains("_monitor-context")) {
                // Each gauge reads its attribute live from the MBean server on every sample,
                // through safeDouble, rather than copying a value at registration time.
                Gauge.builder("melnetix.WebSourceRoot.cache.size", mBeanServer, s ->
                                safeDouble(() -> mBeanServer.getAttribute(name, "size")))
                        .tags(allTag)
                        .description("当前缓存数")
                        .register(registry);

                // maxSize is the only gauge given a base unit, which is KB.
                Gauge.builder("melnetix.WebSourceRoot.cache.maxSize", mBeanServer, s ->
                                safeDouble(() -> mBeanServer.getAttribute(name, "maxSize")))
                        .tags(allTag)
                        .description("最大缓存数")
                        .baseUnit("KB")
                        .register(registry);

                Gauge.builder("melnetix.WebSourceRoot.cache.hitCount", mBeanServer, s ->
                                safeDouble(() -> mBeanServer.getAttribute(name, "hitCount")))
                        .tags(allTag)
                        .description("命中缓存")
                        .register(registry);

                Gauge.builder("melnetix.WebSourceRoot.cache.lookupCount", mBeanServer, s ->
                                safeDouble(() -> mBeanServer.getAttribute(name, "lookupCount")))
                        .tags(allTag)
                        .description("查找次数")
                        .register(registry);

                // The description gives ttl in milliseconds; the value is passed through
                // unchanged.
                Gauge.builder("melnetix.WebSourceRoot.cache.ttl", mBeanServer, s ->
                                safeDouble(() -> mBeanServer.getAttribute(name, "ttl")))
                        .tags(allTag)
                        .description("缓存条目存活时长(毫秒)")
                        .register(registry);
            }
        });
    }

    @Override
    protected void registerMetricsEventually(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        if (getJmxDomain() != null) {
            try {
                // The pattern is domain:type=WebResourceRoot,* and matches every context; for
                // example, "melnetix:type=WebResourceRoot,*".
                String name = getJmxDomain() + ":" + key + "=" + value + ",*";
                // A null query expression means that every name matching the pattern is returned.
                Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                if (!objectNames.isEmpty()) {
                    // The result is sorted in reverse of ObjectName's natural ordering, so the
                    // callback sees the objects in a fixed order from one run to the next.
                    objectNames.stream()
                            .filter(objectName -> objectName.getCanonicalName().contains(CACHE_CONTAINS))
                            .sorted(Comparator.reverseOrder())
                            .forEach(objectName -> perObject.accept(objectName, Tags.concat(
                                    tags,
                                    nameTag(objectName))));
                    // Returning here skips the listener fallback once at least one cache has been
                    // bound.
                    return;
                }
            } catch (MalformedObjectNameException e) {
                // A malformed pattern, for example a domain holding characters that ObjectName
                // rejects, is rethrown unchecked and so aborts the registration.
                throw new RuntimeException("Error registering melnetix JMX based metrics", e);
            }
        }

        // Reached when getJmxDomain() is null or the query matched nothing, so binding is deferred
        // until a matching MBean registers.
        registerMetricsWithNotificationListener(key, value, perObject);
    }

    @Override
    protected void registerMetricsWithNotificationListener(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        // Fires only for notifications that pass the filter built below.
        NotificationListener notificationListener = new NotificationListener() {
            @Override
            public void handleNotification(Notification notification, Object handback) {
                MBeanServerNotification mbs = (MBeanServerNotification) notification;
                ObjectName mBeanName = mbs.getMBeanName();
                String domain = mBeanName.getDomain();
                // An MBean registered with an empty domain is looked up under the configured JMX
                // domain instead.
                if (StringUtils.isEmpty(domain)) {
                    domain = getJmxDomain();
                }
                String name = domain + ":" + key + "=" + value + ",*";
                try {
                    Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                    // On a match every current cache object is bound, and the listener stays
                    // registered for later notifications.
                    if (!objectNames.isEmpty()) {
                        objectNames.stream()
                                .filter(objectName -> objectName.getCanonicalName().contains(CACHE_CONTAINS))
                                .sorted(Comparator.reverseOrder())
                                .forEach(objectName -> perObject.accept(objectName, Tags.concat(
                                        tags,
                                        nameTag(objectName))));
                        return;
                    }
                } catch (MalformedObjectNameException e) {
                    //不处理，后续将NotificationListener从集合中移除
                }
                // The listener unregisters itself and leaves the shared list only when the query
                // was malformed or found nothing.
                try {
                    mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
                    notificationListeners.remove(this);
                } catch (InstanceNotFoundException | ListenerNotFoundException e) {
                    // Failing to remove the listener, because it or the delegate is already gone,
                    // surfaces as an unchecked exception from the notification thread.
                    throw new RuntimeException(e);
                }
            }
        };
        // Kept in the inherited list so that the listener can later be found and removed.
        notificationListeners.add(notificationListener);

        NotificationFilter notificationFilter = notification -> {
            // Unregistration and any other notification types are dropped before the listener
            // runs.
            if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
                return false;
            }

            ObjectName obj = ((MBeanServerNotification) notification).getMBeanName();
            // Only caches of the queried type in the JMX domain pass, as the listener queries there;
            // the match is on the key property list string, while the query path matches the
            // canonical name.
            return obj.getDomain().equals(getJmxDomain()) && value.equals(obj.getKeyProperty(key))
                    && obj.getKeyPropertyListString().contains(CACHE_CONTAINS);
        };

        // The delegate emits a notification for each MBean registration; the handback passed is
        // null.
        try {
            mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME,
                    notificationListener, notificationFilter, null);
        } catch (InstanceNotFoundException e) {
            throw new RuntimeException("Error registering MBean listener", e);
        }
    }
}
