/*
 * Registers Micrometer gauges for the MBeans in a fixed JMX domain whose type key starts with
 * "Pool (" or "PoolConfig". Each gauge re-reads its MBean attribute through the inherited
 * mBeanServer whenever it is sampled. Every registration goes through registerMetricsEventually,
 * which builds gauges at once when matching MBeans exist. Otherwise it installs a listener on the
 * MBean server delegate that builds them when a matching MBean is registered later. The tags,
 * mBeanServer and notificationListeners it uses come from the base class, and the data source tag
 * value comes from the parenthesised part of each object name.
 */
package com.melnetix.springboot.monitor.actuator.binder.datasource;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.InstanceNotFoundException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerDelegate;
import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.springframework.stereotype.Component;

/**
 * Exposes pool and pool-config attributes of MBeans in the com.melnetix.hulk domain as gauges,
 * tagged with the data source name.
 */
@Component
public class DataSourceMetrics extends AbstractJmxBaseMetrics {

    public DataSourceMetrics() {
        super(Collections.emptyList());
    }

    @Override
    protected void customMetricsRegister(MeterRegistry registry) {
        // The two groups are resolved independently, so one may register immediately while the
        // other waits on a listener.
        registerPoolConfig(registry);
        registerPool(registry);
    }

    private void registerPool(MeterRegistry registry) {
        final String key = "type";
        // The space and "(" keep PoolConfig names from matching this prefix, and the "(" is where
        // matchDataSourceName starts reading the name.
        final String value = "Pool (";
        registerMetricsEventually(key, value, (objectName, allTags) -> {
            String dataSourceName = matchDataSourceName(objectName.getCanonicalName());
            // The builder holds mBeanServer as the gauge's state, so every sample calls
            // getAttribute again through safeLong rather than caching a value.
            Gauge.builder("melnetix.datasource.activeConnections", mBeanServer, s -> {
                return safeLong(() -> s.getAttribute(objectName, "ActiveConnections"));
            }).tag("dataSource", dataSourceName).description("活跃的连接数").baseUnit("connections").register(registry);

            Gauge.builder("melnetix.datasource.totalConnections", mBeanServer, s -> {
                return safeLong(() -> s.getAttribute(objectName, "TotalConnections"));
            }).tag("dataSource", dataSourceName).description("连接池总连接数").baseUnit("connections").register(registry);

            Gauge.builder("melnetix.datasource.threads.threadsAwaitingConnection", mBeanServer, s -> {
                return safeLong(() -> s.getAttribute(objectName, "ThreadsAwaitingConnection"));
            }).tag("dataSource", dataSourceName).description("连接池等待状态连接数").baseUnit("connections").register(registry);


            Gauge.builder("melnetix.datasource.idleConnections", mBeanServer, s -> {
                return safeLong(() -> s.getAttribute(objectName, "IdleConnections"));
            }).tag("dataSource", dataSourceName).description("池属性,空闲连接数").baseUnit("connections").register(registry);
        });

    }

    private void registerPoolConfig(MeterRegistry registry) {
        final String key = "type";
        // With the "*" appended later, this also matches any longer type value that begins with
        // PoolConfig.
        final String value = "PoolConfig";
        registerMetricsEventually(key, value, (objectName, allTags) -> {
            String dataSourceName = matchDataSourceName(objectName.getCanonicalName());

            Gauge.builder("melnetix.datasource.connectionTimeout", mBeanServer, s -> {
                return safeDouble(() -> s.getAttribute(objectName, "ConnectionTimeout"));
            }).tag("dataSource", dataSourceName).description("线程等待获取连接最大时长，超出后则得到异常信息")
                    .register(registry);

            Gauge.builder("melnetix.datasource.maximumPoolSize", mBeanServer, s -> {
                return safeDouble(() -> s.getAttribute(objectName, "MaximumPoolSize"));
            }).tag("dataSource", dataSourceName).description("池大小属性，连接池最大连接数")
                    .register(registry);

            Gauge.builder("melnetix.datasource.minimumIdle", mBeanServer, s -> {
                return safeDouble(() -> s.getAttribute(objectName, "MinimumIdle"));
            }).tag("dataSource", dataSourceName).description("最小连接数，自然数")
                    .register(registry);

            Gauge.builder("melnetix.datasource.idleTimeout", mBeanServer, s -> {
                return safeDouble(() -> s.getAttribute(objectName, "IdleTimeout"));
            }).tag("dataSource", dataSourceName).description("空闲超时时间")
                    .register(registry);

            // The metric named removeAbandonedTime reads the LeakDetectionThreshold attribute.
            Gauge.builder("melnetix.datasource.removeAbandonedTime", mBeanServer, s -> {
                return safeDouble(() -> s.getAttribute(objectName, "LeakDetectionThreshold"));
            }).tag("dataSource", dataSourceName).description("连接泄露超时时间")
                    .register(registry);

            Gauge.builder("melnetix.datasource.maxLifetime", mBeanServer, s -> {
                return safeDouble(() -> s.getAttribute(objectName, "MaxLifetime"));
            }).tag("dataSource", dataSourceName).description("连接最大生命周期")
                    .register(registry);

            // The value is a constant, and the pool name travels as a tag. That tag is read once
            // here at registration, so later changes to the PoolName attribute are not reflected.
            Gauge.builder("melnetix.datasource.poolName", mBeanServer, s -> {
                return NON_METRICS_VALUE;
            }).tag("dataSource", dataSourceName).tag("melnetix.datasource.poolName", safeString(() -> mBeanServer.getAttribute(objectName, "PoolName"))).description("连接池名称")
                    .register(registry);
        });
    }

    @Override
    protected void registerMetricsEventually(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        // getJmxDomain here always returns a non-null constant, so this branch is taken unless a
        // subclass overrides it.
        if (getJmxDomain() != null) {
            try {
                // Builds a pattern such as "com.melnetix.hulk:type=Pool (*".
                final String name = getJmxDomain() + ":" + key + "=" + value + "*";
                // A null query expression returns every name matching the pattern. Without a
                // trailing ",*", the pattern only matches names whose sole key is the given one.
                Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                if (!objectNames.isEmpty()) {
                    // Names are handed over in descending ObjectName order.
                    objectNames.stream()
                            .sorted(Comparator.reverseOrder())
                            .forEach(objectName -> {
                                perObject.accept(objectName, Tags.concat(tags, nameTag(objectName)));
                            });
                    // Once any match exists now, no listener is installed, so matching MBeans
                    // registered later get no gauges through this path.
                    return;
                }
            } catch (MalformedObjectNameException e) {
                // A value holding characters that ObjectName rejects, such as an unquoted comma,
                // ends registration with an unchecked exception.
                throw new RuntimeException("Error registering melnetix JMX based metrics", e);
            }
        }

        // Reached when the domain is null or the query found nothing.
        registerMetricsWithNotificationListener(key, value, perObject);
    }

    @Override
    protected  void registerMetricsWithNotificationListener(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject){
        NotificationListener notificationListener = new NotificationListener() {
            @Override
            public void handleNotification(Notification notification, Object handback) {
                // The cast holds because the filter below lets only registration notifications
                // through, and those are MBeanServerNotification instances.
                final MBeanServerNotification serverNotification = (MBeanServerNotification) notification;
                final ObjectName mBeanName = serverNotification.getMBeanName();
                String domain = mBeanName.getDomain();
                // An empty domain on the new MBean's name falls back to the fixed domain.
                domain = StringUtils.isEmpty(domain)?getJmxDomain():domain;
                final String name = domain + ":" + key + "=" + value + "*";

                try {
                    // Re-queries the whole pattern, so every matching MBean, not only the newly
                    // registered one, is passed to perObject on each notification.
                    Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                    if (!objectNames.isEmpty()) {
                        objectNames.stream()
                                .sorted(Comparator.reverseOrder())
                                .forEach(objectName -> {
                                    perObject.accept(objectName, Tags.concat(tags, nameTag(objectName)));
                                });
                        // After a successful match the listener stays registered and runs again
                        // for later matching registrations.
                        return;
                    }
                } catch (MalformedObjectNameException e) {
                    //ignore
                }

                // 去除监听
                try {
                    // The listener removes itself only when the query finds nothing or the pattern
                    // is malformed; a failed removal becomes an unchecked exception.
                    mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
                    notificationListeners.remove(this);
                } catch (InstanceNotFoundException | ListenerNotFoundException ex) {
                    throw new RuntimeException(ex);
                }


            }
        };

        // Tracked in the inherited notificationListeners collection, from which the handler
        // removes itself.
        notificationListeners.add(notificationListener);

        NotificationFilter notificationFilter = notification -> {
            // Unregistration and other notification types are dropped before the handler runs.
            if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
                return false;
            }
            ObjectName objectName = ((MBeanServerNotification) notification).getMBeanName();
            // The filter needs the exact fixed domain and a key value containing the prefix, e.g.
            // "Pool (orders)" contains "Pool (". The handler's query, by contrast, uses a prefix
            // pattern.
            return objectName.getDomain().equals(getJmxDomain())
                    && objectName.getKeyProperty(key).contains(value);
        };

        try {
            // The delegate emits a notification for every MBean registered on this server, and the
            // filter narrows those down; no handback object is passed.
            mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener, notificationFilter, null);
        } catch (InstanceNotFoundException e) {
            throw new RuntimeException("Error registering MBean listener", e);
        }
    }


    private String matchDataSourceName(String canonicalName) {
        // Lookbehind takes the characters after the first "(" up to the next ")". For example,
        // "com.melnetix.hulk:type=Pool (orders)" gives "orders". The canonical name orders keys
        // lexically, so a "(" in an earlier key would be picked first.
        Pattern pattern = Pattern.compile("(?<=\\()[^\\)]+");
        Matcher matcher = pattern.matcher(canonicalName);
        if (matcher.find()) {
            return matcher.group();
        }
        // Returns null for names without parenthesised text, e.g.
        // "com.melnetix.hulk:type=PoolConfig", and callers pass the result straight to the
        // dataSource tag.
        return null;
    }

    @Override
    protected String getJmxDomain() {
        // Used both for the name queries and for the notification filter's exact domain check.
        return "com.melnetix.hulk";
    }
}
