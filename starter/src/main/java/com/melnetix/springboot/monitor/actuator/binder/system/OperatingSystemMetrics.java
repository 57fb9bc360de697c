/*
 * Registers operating-system gauges with a Micrometer registry. Architecture, name and version are
 * carried as tag values on gauges that always read the fixed NON_METRICS_VALUE, and the processor
 * count is read live on each sample. System and process CPU usage are read reflectively. The
 * constructor loads the first vendor MXBean interface found on the classpath and resolves the
 * CPU-load getters on it, and bindTo registers a CPU gauge only when its getter was resolved. Each
 * CPU sample goes through invoke, which maps failures to NaN, then invokeSystemPercentage, which
 * clamps the value and turns it into a rounded percentage.
 */
package com.melnetix.springboot.monitor.actuator.binder.system;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;

@Component("melnetix-operatingSystemMetrics")
public class OperatingSystemMetrics implements MeterBinder {
    /**
     * JVM 支持的带有 CPU 使用率的操作系统bean
     */
    private static final List<String> OPERATING_SYSTEM_BEAN_CLASS_NAMES = Arrays
            .asList(
                    "com.ibm.lang.management.OperatingSystemMXBean", // J9
                    "com.sun.management.OperatingSystemMXBean" // HotSpot
            );

    private final Iterable<Tag> tags;

    private final OperatingSystemMXBean operatingSystemBean;

    private final Class<?> operatingSystemBeanClass;

    private final Method systemCpuUsage;

    private final Method processCpuUsage;

    public OperatingSystemMetrics() {
        this(Collections.emptyList());
    }

    public OperatingSystemMetrics(Iterable<Tag> tags) {
        this.tags = tags;

        this.operatingSystemBean = ManagementFactory.getOperatingSystemMXBean();
        // This must run before the two detectMethod calls, because detectMethod reads this field
        // and returns null while it is null, which happens when neither class can be loaded.
        this.operatingSystemBeanClass = getFirstClassFound(OPERATING_SYSTEM_BEAN_CLASS_NAMES);
        this.systemCpuUsage = detectMethod("getSystemCpuLoad");
        this.processCpuUsage = detectMethod("getProcessCpuLoad");
    }

    @Override
    public void bindTo(MeterRegistry registry) {
        Runtime runtime = Runtime.getRuntime();
        Gauge.builder("system.arch", operatingSystemBean, (res) -> NON_METRICS_VALUE).tags(tags)
                .tags("system.arch", operatingSystemBean.getArch()).description("系统架构").register(registry);
        Gauge.builder("system.name", operatingSystemBean, (res) -> NON_METRICS_VALUE).tags(tags)
                .tags("system.name", getOSName()).description("系统名称").register(registry);
        Gauge.builder("system.version", operatingSystemBean, (res) -> NON_METRICS_VALUE).tags(tags)
                .tags("system.version", operatingSystemBean.getVersion()).description("系统版本").register(registry);
        Gauge.builder("system.cpu.count", runtime, Runtime::availableProcessors).tags(tags).description("系统处理器数量")
                .register(registry);
        // A null getter means the running JVM's bean does not expose that load value, so the gauge
        // is left out instead of being registered with a meaningless reading.
        if (systemCpuUsage != null) {
            Gauge.builder("system.cpu.usage", operatingSystemBean, x -> invokeSystemPercentage(systemCpuUsage))
                    .tags(tags).description("整个系统最近的CPU使用率").baseUnit("percent").register(registry);
        }
        if (processCpuUsage != null) {
            Gauge.builder("process.cpu.usage", operatingSystemBean, x -> invokeSystemPercentage(processCpuUsage))
                    .tags(tags).description("java 虚拟机的CPU使用率").baseUnit("percent").register(registry);
        }
    }

    private String getOSName() {
        // Only Linux reads the release file, and the switch has no other case. An IOException from
        // that read falls out of the switch to the MXBean name, which every other system also
        // uses.
        switch (OSUtil.getOS()) {
            case LINUX:
                try {
                    return new LinuxOperatingSystem().getOSName();
                } catch (IOException e) {
                    // fall back to the MXBean name
                }
        }
        return operatingSystemBean.getName();
    }

    private double invokeSystemPercentage(Method method) {
        double usage = invoke(method);
        // NaN from a failed invoke, or any negative reading, is reported as 0 rather than passed
        // to BigDecimal, which rejects NaN.
        if (Double.isNaN(usage) || usage < 0) {
            usage = 0;
        }
        // 四舍五入取一位小数
        BigDecimal bigDecimal = new BigDecimal(usage * 100);
        // The fraction is scaled to a percent and rounded to one decimal, for example 0.4567 × 100
        // = 45.67, which rounds to 45.7.
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    private double invoke(Method method) {
        try {
            // The reflective result is unboxed from Double, so the getter must return a
            // double-compatible value.
            return method != null ? (Double) method.invoke(operatingSystemBean) : Double.NaN;
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex) {
            return Double.NaN;
        }
    }

    private Method detectMethod(String name) {
        Objects.requireNonNull(name);

        if (operatingSystemBeanClass == null) {
            return null;
        }

        try {
            // 确保实际的操作系统bean同终类相同
            operatingSystemBeanClass.cast(operatingSystemBean);
            // getDeclaredMethod looks only at methods declared directly on the interface, not at
            // inherited ones.
            return operatingSystemBeanClass.getDeclaredMethod(name);
        } catch (ClassCastException | NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    /**
     * Names are tried in list order and the first that loads is returned, so the J9 name takes
     * priority over HotSpot.
     */
    private Class<?> getFirstClassFound(List<String> classNames) {
        for (String className : classNames) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // ignore
            }
        }
        return null;
    }
}
