/*
 * Base class for Micrometer meter binders that turn MBeans in a JMX domain into meters; the domain
 * is "MelneTix" unless jmxDomain is set. bindTo passes the registry to the subclass's
 * customMetricsRegister, which can call registerMetricsEventually with a key/value pair and a
 * per-MBean callback. That method runs the callback at once over matching MBeans already
 * registered. When none exist yet, it installs a listener on the MBeanServerDelegate that runs the
 * callback when matching MBeans register later. The listeners are kept in a shared concurrent set
 * so close can detach them, and the safe* helpers turn attribute reads into numbers or strings
 * with fallbacks instead of exceptions.
 */
package com.melnetix.springboot.monitor.meter.binder;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.binder.MeterBinder;
import com.melnetix.srv.commons.utils.StringUtils;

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
     * Volatile, so a domain set from one thread is seen by listener threads; null falls back to
     * MELNETIX_JMX_DOMAIN.
     */
    protected volatile String jmxDomain;

    protected final MBeanServer mBeanServer;
    /**
     * Base tags copied into every meter; per-MBean tags from nameTag are appended to them.
     */
    protected final Iterable<Tag> tags;

    /**
     * A concurrent set, because listeners remove themselves on notification-delivery threads while
     * close may be iterating it.
     */
    protected final Set<NotificationListener> notificationListeners = ConcurrentHashMap.newKeySet();


    protected final int GET_ATTRIBUTES_COUNTS = 10;

    protected ScheduledExecutorService delayGetAttributeFromJmxService = new ScheduledThreadPoolExecutor(5, Executors.defaultThreadFactory());


    /**
     * Targets the first server MBeanServerFactory knows of, or the platform server, so queries and
     * listeners share one server.
     */
    public AbstractJmxBaseMetrics(Iterable<Tag> tags) {
        this(tags, getMBeanServer());
    }

    public AbstractJmxBaseMetrics(Iterable<Tag> tags, MBeanServer mBeanServer) {
        this.tags = tags;
        this.mBeanServer = mBeanServer;
    }

    /**
     * Delegates entirely to the subclass; this class registers no meters of its own.
     */
    @Override
    public void bindTo(MeterRegistry registry) {
        customMetricsRegister(registry);
    }

    /**
     * findMBeanServer(null) lists every server created through MBeanServerFactory; the first is
     * preferred, and the platform server is the fallback when the list is empty.
     */
    public static MBeanServer getMBeanServer() {

        List<MBeanServer> mBeanServers = MBeanServerFactory.findMBeanServer(null);
        if (!mBeanServers.isEmpty()) {
            return mBeanServers.get(0);
        }
        return ManagementFactory.getPlatformMBeanServer();
    }

    /**
     * Converts through toString and then parses, so Integer, Long or numeric String attributes all
     * work; a null result, non-numeric text or a JMX failure yields NaN.
     */
    public double safeDouble(Callable<Object> callable) {
        try {
            return Double.parseDouble(callable.call().toString());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    /**
     * Same conversion as safeDouble, but the fallback is 0, so a failed read cannot be told apart
     * from a real zero; text such as "3.5" also fails parseLong and gives 0.
     */
    public long safeLong(Callable<Object> callable) {
        try {
            return Long.parseLong(callable.call().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * String.valueOf turns a null attribute into the text "null"; only a thrown exception gives
     * "".
     */
    public String safeString(Callable<Object> callable) {
        try {
            return String.valueOf(callable.call());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Example: MelneTix:type=DataSource,name="jdbc/app" gives tags type=DataSource and
     * name=jdbc/app, because quoted ObjectName values keep their quotes in the key property list.
     */
    public Iterable<Tag> nameTag(ObjectName name) {
        //遍历ObjectName实例中properties的属性，名称和参数形成tag，过滤参数中的""号
        if (name.getCanonicalName() != null) {
            return Tags.of(name.getKeyPropertyList()
                    .entrySet().stream()
                    .map(s -> Tag.of(s.getKey(), s.getValue().replaceAll("\"", ""))).collect(Collectors.toList()));
        }
        return Collections.emptyList();
    }
    /**
     * Returns "" for null or 0, so an unset epoch-millis attribute shows blank; otherwise it
     * formats in the JVM default time zone, with a fresh SimpleDateFormat per call so no formatter
     * is shared between threads.
     */
    public String timeStamp2DateString(Long timeStamp) {
        if (timeStamp == null || timeStamp == 0) {
            return "";
        }
        Date date = new Date(timeStamp);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }


    /**
     * Subclasses register their meters here and can use registerMetricsEventually to reach the
     * MBeans.
     */
    protected abstract void customMetricsRegister(MeterRegistry registry);


    /**
     * 通过mbeanQuery筛选出符合条件的mbean实例，对符合条件的mbean实例集合进行遍历并执行一个操作，类似于Collection的forEach方法
     *
     * @param perObject 实际的操作遍历mbean实例并注册指标
     */
    protected void registerMetricsEventually(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {

        // getJmxDomain never returns null, so the direct query always runs first.
        if (getJmxDomain() != null) {
            try {
                //构建表达式 通过该表达式进行搜索并登记mbean实例
                String name = getJmxDomain() + ":" + key + "=" + value + ",*";

                //在mbean server中ObjectName指定的属性含有通配符，将返回所有符合的mbean实例，结果按ObjectName倒序排列
                Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                if (!objectNames.isEmpty()) {
                    // MBeans whose canonical name contains "_monitor-context" are excluded in both
                    // the direct query and the listener path.
                    //过滤掉_monitor-context
                    objectNames.stream().filter(objectName -> !objectName.getCanonicalName().contains("_monitor-context"))
                            .sorted(Comparator.reverseOrder()).forEach(objectName -> perObject.accept(objectName, 
                            //forEach方法遍历符合条件的mbean实例，并传递给perObject进行处理
                            // Tags.concat会在原有tags的基础上生成一个复制的tag，并拼接nameTag的标签
                            Tags.concat(tags, nameTag(objectName))));
                    // Returning here means no listener is installed, even when the
                    // _monitor-context filter removed every match, so MBeans registered later are
                    // not picked up.
                    return;
                }
            } catch (MalformedObjectNameException e) {
                // A key or value that ObjectName rejects, such as one containing a comma, surfaces
                // as an unchecked exception out of bindTo.
                throw new RuntimeException("Error registering melnetix JMX based metrics", e);
            }
        }

        //监听器
        registerMetricsWithNotificationListener(key, value, perObject);

    }


    /***
     * 注册一个监听器，监控已经注册在MBeanServer的MBeanServerDelegate中的MBean实例
     */
    protected void registerMetricsWithNotificationListener(String key, String value, BiConsumer<ObjectName, Iterable<Tag>> perObject) {
        //bean注册事件的监听器
        NotificationListener notificationListener = new NotificationListener() {

            // Runs on the notification-delivery thread for each registration the filter accepts;
            // it re-queries the whole pattern, so MBeans handled by an earlier notification are
            // passed to perObject again.
            @Override
            public void handleNotification(Notification notification, Object handback) {
                //MBean server 通知
                String domain = ((MBeanServerNotification) notification).getMBeanName().getDomain();

                //通知中的domain为空时使用默认domain
                if (StringUtils.isEmpty(domain)) {
                    domain = getJmxDomain();
                }
                //提供的名称、属性
                String name = domain + ":" + key + "=" + value + ",*";
                try {
                    //模式匹配mbean实例 将mbean实例遍历后登记metric指标
                    Set<ObjectName> objectNames = mBeanServer.queryNames(new ObjectName(name), null);
                    // On matches the listener stays registered, so later registrations in the
                    // domain are handled as well.
                    if (!objectNames.isEmpty()) {
                        //过滤掉_monitor-context
                        objectNames.stream().filter(objectName -> !objectName.getCanonicalName().contains("_monitor-context"))
                                .sorted(Comparator.reverseOrder()).forEach(objectName -> perObject.accept(objectName, 
                                //对每个实例的属性进行注册metric
                                Tags.concat(tags, nameTag(objectName))));
                        return;
                    }
                } catch (MalformedObjectNameException ignored) {
                }

                // unregister listener if no matching bean is found
                try {

                    //从MBean server的delegate中移除
                    mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, this);
                    //从监听器集合中移除当前监听器
                    notificationListeners.remove(this);
                } catch (InstanceNotFoundException | ListenerNotFoundException ex) {
                    // Wrapped as unchecked because handleNotification cannot throw checked
                    // exceptions; it propagates to whichever thread delivered the notification.
                    throw new RuntimeException(ex);
                }
            }
        };

        // Added to the set before it is registered with the server, so close can find it.
        notificationListeners.add(notificationListener);

        // Runs before handleNotification, so the listener sees only registration events whose
        // domain equals the current jmxDomain and whose key property equals value; for example,
        // key type and value DataSource accept MelneTix:type=DataSource,name=x but not
        // MelneTix:type=Pool.
        NotificationFilter notificationFilter = notification -> {
            //如果不是注册事件就不予注册
            if (!MBeanServerNotification.REGISTRATION_NOTIFICATION.equals(notification.getType())) {
                return false;
            }

            //如果是注册事件的名字和过滤条件匹配就注册
            ObjectName objectName = ((MBeanServerNotification) notification).getMBeanName();
            return objectName.getDomain().equals(getJmxDomain()) && value.equals(objectName.getKeyProperty(key));
        };

        // Every MBeanServer registers its delegate under DELEGATE_NAME, so
        // InstanceNotFoundException here means the server lacks the standard delegate.
        try {
            //注册监听器到MBeanServer-MBeanServerDelegate
            mBeanServer.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener, notificationFilter, null);
        } catch (InstanceNotFoundException e) {
            throw new RuntimeException("Error registering MBean listener", e);
        }

    }

    /**
     * Detaches each listener in the set, and the first failure stops the loop with a
     * RuntimeException; entries are not removed, so a second close raises
     * ListenerNotFoundException wrapped in RuntimeException.
     */
    @Override
    public void close() {
        for (NotificationListener notificationListener : notificationListeners) {
            try {
                mBeanServer.removeNotificationListener(MBeanServerDelegate.DELEGATE_NAME, notificationListener);
            } catch (InstanceNotFoundException | ListenerNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 获取jmx domain 如果没有就置为TongWeb
     */
    protected String getJmxDomain() {
        // Lazily defaults to "MelneTix". Racing threads would write the same value.
        if (this.jmxDomain == null) {
            // Once written, the default sticks, and later reads return it without assigning again.
            jmxDomain = MELNETIX_JMX_DOMAIN;
        }
        return this.jmxDomain;
    }


}
