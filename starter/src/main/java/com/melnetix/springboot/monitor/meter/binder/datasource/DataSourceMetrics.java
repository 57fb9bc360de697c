/*
 * Publishes connection-pool gauges for JMX MBeans in the com.melnetix.hulk domain whose type
 * starts with "PoolConfig" (timeouts, pool sizes, pool name) or "Pool (" (live connection and
 * waiting-thread counts). Both registrations go through the overridden registerMetricsEventually,
 * which queries the MBean server at once and, only when nothing matches, falls back to a listener
 * on MBean registration notifications that repeats the query when a matching MBean appears.
 * Matching names are visited in descending order, and each callback tags its gauges with the
 * data-source name cut from the parenthesised part of the canonical name. Gauge values are read
 * from mBeanServer whenever they are sampled.
 */
package com.melnetix.springboot.monitor.meter.binder.datasource;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import com.melnetix.springboot.monitor.meter.binder.AbstractJmxBaseMetrics;
import com.melnetix.srv.commons.utils.StringUtils;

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

/**
 * 数据源相关
 */
public class DataSourceMetrics extends AbstractJmxBaseMetrics {

  public DataSourceMetrics() {
    // No shared tags are passed; the callbacks below ignore allTags anyway and tag each gauge only
    // with dataSource.
    super(Collections.emptyList());
  }

  @Override
  protected void customMetricsRegister(MeterRegistry registry) {
    // Configuration gauges are registered before the live pool gauges.
    registerPoolConfig(registry);
    registerPool(registry);
  }


  private void registerPool(MeterRegistry registry) {
    registerMetricsEventually("type", "Pool (",
        (objectName, allTags) -> {
          // For example, "com.melnetix.hulk:type=Pool (ds1)" yields "ds1".
          String dataSourceName = matchDataSourceName(objectName.getCanonicalName());
          Gauge.builder("melnetix.datasource.ActiveConnections", mBeanServer,
              s -> safeLong(() -> s.getAttribute(objectName, "ActiveConnections")))
              .tag("dataSource", dataSourceName)
              .description("活跃的连接数").baseUnit("connections")
              .register(registry);
          Gauge.builder("melnetix.datasource.TotalConnections", mBeanServer,
              s -> safeLong(() -> s.getAttribute(objectName, "TotalConnections")))
              .tag("dataSource", dataSourceName)
              .description("连接池总连接数").baseUnit("connections")
              .register(registry);
          Gauge.builder("melnetix.datasource.threads.ThreadsAwaitingConnection", mBeanServer,
              s -> safeLong(() -> s.getAttribute(objectName, "ThreadsAwaitingConnection")))
              .tag("dataSource", dataSourceName)
              .description("连接池等待状态连接数").baseUnit("connections")
              .register(registry);
          Gauge.builder("melnetix.datasource.idle.connections", mBeanServer,
              s -> safeLong(() -> s.getAttribute(objectName, "IdleConnections")))
              .tag("dataSource", dataSourceName)
              .description("池属性,空闲连接数").baseUnit("connections")
              .register(registry);
        });
  }

  private void registerPoolConfig(MeterRegistry registry) {
    registerMetricsEventually("type", "PoolConfig",
        (objectName, allTags) -> {
          // matchDataSourceName returns null when the canonical name has no parenthesised part, so
          // the dataSource tag is then given a null value.
          String dataSourceName = matchDataSourceName(objectName.getCanonicalName());
          Gauge.builder("melnetix.datasource.ConnectionTimeout", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(objectName, "ConnectionTimeout")))
              .tag("dataSource", dataSourceName)
              .description("线程等待获取连接最大时长，超出后则得到异常信息")
              .register(registry);
          Gauge.builder("melnetix.datasource.MaximumPoolSize", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(objectName, "MaximumPoolSize")))
              .tag("dataSource", dataSourceName)
              .description("池大小属性，连接池最大连接数")
              .register(registry);
          Gauge.builder("melnetix.datasource.MinimumIdle", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(objectName, "MinimumIdle")))
              .tag("dataSource", dataSourceName)
              .description("最小连接数，自然数")
              .register(registry);
          Gauge.builder("melnetix.datasource.idleTimeout", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(objectName, "IdleTimeout")))
              .tag("dataSource", dataSourceName)
              .description("空闲超时时间")
              .register(registry);
          // The meter name differs from the attribute it reads: LeakDetectionThreshold is
          // published as removeAbandonedTime.
          Gauge.builder("melnetix.datasource.removeAbandonedTime", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(objectName, "LeakDetectionThreshold")))
              .tag("dataSource", dataSourceName)
              .description("连接泄露超时时间")
              .register(registry);
          Gauge.builder("melnetix.datasource.maxLifetime", mBeanServer,
              s -> safeDouble(() -> s.getAttribute(objectName, "MaxLifetime")))
              .tag("dataSource", dataSourceName)
              .description("连接最大生命周期")
              .register(registry);
          // The gauge value is the constant NON_METRICS_VALUE and the pool name travels in a tag;
          // that tag is read once at registration, unlike gauge values, which are read on each
          // sample.
          Gauge.builder("melnetix.datasource.poolName", mBeanServer,
              value -> NON_METRICS_VALUE)
              .tag("dataSource", dataSourceName)
              .tag("melnetix.datasource.poolName",
                  safeString(() -> mBeanServer.getAttribute(objectName, "PoolName")))
              .description("连接池名称")
              .register(registry);
        });
  }

  /**
   * 获取到 的ObjectName 降序
   */
  @Override
  protected void registerMetricsEventually(String key, String value,
      BiConsumer<ObjectName, Iterable<Tag>> perObject) {
    // getJmxDomain is overridden to a constant, so the immediate query always runs first and the
    // listener path is reached only when it matches nothing.
    if (getJmxDomain() != null) {
      try {
        // For key "type" and value "PoolConfig" this builds "com.melnetix.hulk:type=PoolConfig*",
        // an ObjectName pattern matching any type value that starts with PoolConfig.
        String name = getJmxDomain() + ":" + key + "=" + value + "*";
        Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
        if (!objectNames.isEmpty()) {
          // Names are visited in reverse of ObjectName's natural ordering, and each callback gets
          // the shared tags plus the name tag for that object.
          objectNames.stream().sorted(Comparator.reverseOrder())
              .forEach(objectName -> perObject
                  .accept(objectName, Tags.concat(tags, nameTag(objectName))));
          // Returning here keeps the listener from being installed once at least one MBean has
          // been handled.
          return;
        }
      } catch (MalformedObjectNameException e) {
        // A malformed pattern is rethrown unchecked, so registration fails instead of silently
        // falling back to the listener.
        throw new RuntimeException("Error registering melnetix JMX based metrics", e);
      }
    }
    registerMetricsWithNotificationListener(key, value, perObject);
  }

  /**
   * 获取到 的ObjectName 降序
   */
  @Override
  protected void registerMetricsWithNotificationListener(String key, String value,
      BiConsumer<ObjectName, Iterable<Tag>> perObject) {
    // Each accepted notification reruns the whole query, so every matching name, not only the one
    // just registered, is passed to perObject again.
    NotificationListener notificationListener = new NotificationListener() {
      @Override
      public void handleNotification(Notification notification, Object handback) {
        MBeanServerNotification mbeanNotification = (MBeanServerNotification) notification;
        ObjectName mBeanName = mbeanNotification.getMBeanName();
        String domain = mBeanName.getDomain();
        // An empty domain on the notified name is replaced by the fixed domain before the pattern
        // is built.
        if (StringUtils.isEmpty(domain)) {
          domain = getJmxDomain();
        }
        String name = domain + ":" + key + "=" + value + "*";
        try {
          Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
          if (!objectNames.isEmpty()) {
            objectNames.stream().sorted(Comparator.reverseOrder())
                .forEach(objectName -> perObject
                    .accept(objectName, Tags.concat(tags, nameTag(objectName))));
            return;
          }
        } catch (MalformedObjectNameException malformedObjectNameException) {
          // ignore
        }
        // When the query finds nothing or its pattern is malformed, the listener removes itself
        // from the server and from notificationListeners, so it sees no later registrations.
        try {
          mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
          notificationListeners.remove(this);
        } catch (InstanceNotFoundException | ListenerNotFoundException ex) {
          throw new RuntimeException(ex);
        }
      }
    };
    // Tracked in the inherited notificationListeners collection, from which the listener also
    // removes itself on the path above.
    notificationListeners.add(notificationListener);

    // Only registration notifications pass, and only for the fixed domain; contains accepts the
    // value anywhere in the key property, while the query pattern matches it only as a prefix.
    NotificationFilter notificationFilter = notification -> {
      if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
        return false;
      }
      ObjectName objectName = ((MBeanServerNotification) notification).getMBeanName();
      return objectName.getDomain().equals(getJmxDomain())
          && objectName.getKeyProperty(key).contains(value);
    };
    try {
      mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener,
          notificationFilter, null);
    } catch (InstanceNotFoundException e) {
      throw new RuntimeException("Error registering MBean listener", e);
    }
  }

  /**
   * The lookbehind takes the characters after the first "(" up to the next ")", e.g.
   * "type=PoolConfig (orders)" gives "orders"; with no "(" or nothing before ")" it returns null.
   * The pattern is compiled on every call.
   */
  private String matchDataSourceName(String canonicalName) {
    Pattern pattern = Pattern.compile("(?<=\\()[^\\)]+");
    Matcher matcher = pattern.matcher(canonicalName);
    if (matcher.find()) {
      return matcher.group();
    }
    return null;
  }

  @Override
  protected String getJmxDomain() {
    return "com.melnetix.hulk";
  }
}
