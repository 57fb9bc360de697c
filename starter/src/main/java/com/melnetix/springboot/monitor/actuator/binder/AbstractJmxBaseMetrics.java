/*
 * Binds Micrometer meters to MBeans in one JMX domain, which defaults to "MelneTix". bindTo calls
 * the subclass's customMetricsRegister, and that method calls registerMetricsEventually with a
 * key/value pair. If matching MBeans already exist, each is handed at once to the subclass
 * callback, together with the base tags and the tags taken from its ObjectName. Otherwise a
 * listener on the MBean server delegate waits for a matching registration and then runs the same
 * query. Listeners go into a shared set so that close() can detach them.
 */
package com.melnetix.springboot.monitor.actuator.binder;

import com.melnetix.srv.commons.utils.StringUtils;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanServer;
import javax.management.MBeanServerDelegate;
import javax.management.MBeanServerFactory;
import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public abstract class AbstractJmxBaseMetrics implements MeterBinder, AutoCloseable {

    public static final String MELNETIX_JMX_DOMAIN = "MelneTix";
    /**
     * Volatile so that the lazy default written by getJmxDomain is also seen by listener callbacks
     * running on other threads.
     */
    protected volatile String jmxDomain;
    protected final MBeanServer mBeanServer;
    protected final Iterable<Tag> tags;
    /**
     * Concurrent because a listener removes itself from inside its callback while close() may be
     * iterating the same set.
     */
    protected final Set<NotificationListener> notificationListeners = ConcurrentHashMap.newKeySet();
    protected final int GET_ATTRIBUTES_COUNTS = 10;

    protected ScheduledExecutorService delayGetAttributeFromJmxService = new ScheduledThreadPoolExecutor(5, Executors.defaultThreadFactory());

    public AbstractJmxBaseMetrics(Iterable<Tag> tags) {
        this(tags, getMBeanServer());
    }

    public AbstractJmxBaseMetrics(Iterable<Tag> tags, MBeanServer mBeanServer) {
        this.tags = tags;
        this.mBeanServer = mBeanServer;
    }

    @Override
    public void bindTo(MeterRegistry registry) {
        customMetricsRegister(registry);
    }

    /**
     * Uses the first server from MBeanServerFactory.findMBeanServer(null), which lists every
     * server created through the factory. It falls back to the platform server only when that list
     * is empty.
     */
    public static MBeanServer getMBeanServer() {
        List<MBeanServer> mBeanServers = MBeanServerFactory.findMBeanServer(null);
        if (!mBeanServers.isEmpty()) {
            return mBeanServers.get(0);
        }
        return ManagementFactory.getPlatformMBeanServer();
    }


    /**
     * Any failure gives NaN instead of an exception, including a null result whose toString
     * throws. For example, a Long attribute of 1024 parses to 1024.0.
     */
    public double safeDouble(Callable<Object> callable) {
        try {
            return Double.parseDouble(callable.call().toString());
        } catch (Exception ignore) {
            return Double.NaN;
        }
    }

    /**
     * Parses the toString form, so a fractional value such as "12.5" or a null result gives 0
     * instead of throwing.
     */
    public long safeLong(Callable<Object> callable) {
        try {
            return Long.parseLong(callable.call().toString());
        } catch (Exception ignore) {
            return 0L;
        }
    }

    /**
     * A null result becomes the text "null" through String.valueOf; only an exception gives the
     * empty string.
     */
    public String safeString(Callable<Object> callable) {
        try {
            return String.valueOf(callable.call());
        } catch (Exception ignore) {
            return "";
        }
    }


    /**
     * Turns each key property of the name into a tag and strips its double quotes. For example,
     * MelneTix:type=ThreadPool,name="http-nio-8080" yields the tags type=ThreadPool and
     * name=http-nio-8080.
     */
    public Iterable<Tag> nameTag(ObjectName name) {
        if (name.getCanonicalName() != null) {
            return Tags.of(name.getKeyPropertyList()
                    .entrySet().stream()
                    .map(s -> Tag.of(s.getKey(), s.getValue().replaceAll("\"", "")))
                    .collect(Collectors.toList()));
        }
        return Collections.emptyList();
    }

    /**
     * Both null and 0 give "". Other values are epoch milliseconds formatted in the JVM default
     * time zone, with a new formatter on each call because SimpleDateFormat is not thread-safe.
     */
    public String timeStamp2DateString(Long timeStamp) {
        if (timeStamp == null || timeStamp == 0) {
            return "";
        }
        Date date = new Date(timeStamp);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    protected abstract void customMetricsRegister(MeterRegistry registry);


    /**
     * With key "type" and value "ThreadPool", the pattern under the default domain is
     * MelneTix:type=ThreadPool,*. Matches whose canonical name contains "_monitor-context" are
     * dropped, and the rest are sorted in reverse ObjectName order and passed to perObject one at
     * a time. A malformed pattern is rethrown as an unchecked exception.
     */
    protected void registerMetricsEventually(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        if (getJmxDomain() != null) {
            try {
                String name = getJmxDomain() + ":" + key + "=" + value + ",*";
                Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                if (!objectNames.isEmpty()) {
                    objectNames.stream()
                            .filter(objectName -> !objectName.getCanonicalName().contains("_monitor-context"))
                            .sorted(Comparator.reverseOrder())
                            .forEach(objectName -> perObject.accept(objectName, Tags.concat(tags, nameTag(objectName))));
                    // Returning here skips the listener, so MBeans registered later under the same
                    // pattern are not picked up by this call.
                    return;
                }
            } catch (MalformedObjectNameException e) {
                throw new RuntimeException("Error registering melnetix JMX based metrics", e);
            }
        }

        // MBeans not registered yet: wait for their registration notification
        registerMetricsWithNotificationListener(key, value, perObject);
    }

    /**
     * The filter passes only registrations in getJmxDomain() whose key property equals value. The
     * callback then re-queries the whole pattern, so every matching MBean present at that moment
     * goes to perObject, filtered and sorted as in registerMetricsEventually.
     */
    protected void registerMetricsWithNotificationListener(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        NotificationListener notificationListener = new NotificationListener() {
            @Override
            public void handleNotification(Notification notification, Object handback) {
                // If the notified name has an empty domain, the pattern is built with the
                // configured domain instead.
                String domain = ((MBeanServerNotification) notification).getMBeanName().getDomain();
                if (StringUtils.isEmpty(domain)) {
                    domain = getJmxDomain();
                }
                String name = domain + ":" + key + "=" + value + ",*";
                try {
                    Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                    if (!objectNames.isEmpty()) {
                        objectNames
                                .stream()
                                .filter(objectName -> !objectName.getCanonicalName().contains("_monitor-context"))
                                .sorted(Comparator.reverseOrder())
                                .forEach(objectName -> perObject.accept(objectName, Tags.concat(tags, nameTag(objectName))));
                        return;
                    }
                } catch (MalformedObjectNameException ignore) {

                }
                try {
                    // Detaches this listener from the delegate and from the tracked set, so
                    // close() does not try to remove it again.
                    mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
                    notificationListeners.remove(this);
                } catch (InstanceNotFoundException | ListenerNotFoundException ex) {
                    throw new RuntimeException(ex);
                }
            }
        };
        // Tracked before it is attached to the server, so close() can find it.
        notificationListeners.add(notificationListener);

        NotificationFilter notificationFilter = notification -> {
            if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
                return false;
            }
            ObjectName objectName = ((MBeanServerNotification) notification).getMBeanName();
            return objectName.getDomain().equals(getJmxDomain()) && value.equals(objectName.getKeyProperty(key));
        };
        try {
            // The delegate sends a notification for every MBean registration and unregistration on
            // this server, and the filter narrows these before the callback runs.
            mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener, notificationFilter, null);
        } catch (InstanceNotFoundException e) {
            throw new RuntimeException("Error registering MBean listener", e);
        }
    }

    @Override
    public void close() {
        // Removes each tracked listener from the delegate; a listener the server no longer holds
        // raises an unchecked exception.
        for (NotificationListener notificationListener : notificationListeners) {
            try {
                mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener);
            } catch (InstanceNotFoundException | ListenerNotFoundException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Lazily defaults to "MelneTix" when nothing has set the domain.
     */
    protected String getJmxDomain() {
        if (jmxDomain == null) {
            jmxDomain = MELNETIX_JMX_DOMAIN;
        }
        return jmxDomain;
    }
}
