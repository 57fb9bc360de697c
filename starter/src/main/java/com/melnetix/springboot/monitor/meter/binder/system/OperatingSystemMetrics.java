/*
 * Publishes operating system identity and CPU load gauges. The constructor finds the first vendor
 * OperatingSystemMXBean interface that loads, J9 before HotSpot, then looks up getSystemCpuLoad
 * and getProcessCpuLoad on it by reflection. bindTo registers the CPU gauges only for methods that
 * were found, and each sample invokes the method and turns its fraction into a percentage with one
 * decimal place. Identity values are tags on NON_METRICS_VALUE gauges; on Linux the name comes
 * from /etc/os-release, falling back to the bean's name.
 */
package com.melnetix.springboot.monitor.meter.binder.system;

import static com.melnetix.springboot.monitor.actuator.binder.util.MeterConstants.NON_METRICS_VALUE;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.binder.MeterBinder;

import com.melnetix.springboot.monitor.actuator.binder.system.OSUtil;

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

public class OperatingSystemMetrics implements MeterBinder {

    /**
     * Order matters: getFirstClassFound returns the first entry that loads, so J9 is tried before
     * HotSpot.
     */
    private static final List<String> OPERATING_SYSTEM_BEAN_CLASS_NAMES = Arrays.asList(
            "com.ibm.lang.management.OperatingSystemMXBean", /* J9 */
            "com.sun.management.OperatingSystemMXBean" /* HotSpot */
    );

    private final Iterable<Tag> tags;
    private final OperatingSystemMXBean operatingSystemBean;
    /**
     * Null when neither interface loads, in which case both method fields below are null too.
     */
    private final Class<?> operatingSystemBeanClass;

    private final Method systemCpuUsage;

    private final Method processCpuUsage;

    public OperatingSystemMetrics(){
        this(Collections.emptyList());
    }

    public OperatingSystemMetrics(Iterable<Tag> tags){
        this.tags=tags;
        this.operatingSystemBean= ManagementFactory.getOperatingSystemMXBean();
        this.operatingSystemBeanClass= getFirstClassFound(OPERATING_SYSTEM_BEAN_CLASS_NAMES);
        // Must run after operatingSystemBeanClass is assigned, since detectMethod reads that
        // field; run earlier, it would always return null.
        this.systemCpuUsage= detectMethod("getSystemCpuLoad");
        this.processCpuUsage=detectMethod("getProcessCpuLoad");

    }



    @Override
    public void bindTo(MeterRegistry registry) {
        Runtime runtime=Runtime.getRuntime();
        Gauge.builder("system.arch", operatingSystemBean, result->NON_METRICS_VALUE).tags(tags)
                .tags("system.arch",operatingSystemBean.getArch()).description("系统架构").register(registry);

        Gauge.builder("system.name",operatingSystemBean,result->NON_METRICS_VALUE).tags(tags).tags("system.name",getOSName())
                .description("系统名称").register(registry);

        Gauge.builder("system.version",operatingSystemBean,result->NON_METRICS_VALUE).tags(tags).tags("system.version",operatingSystemBean.getVersion())
                .description("系统版本").register(registry);

        //cpu count
        Gauge.builder("system.cpu.count",runtime,Runtime::availableProcessors).tags(tags)
                .description("系统处理器数量").register(registry);


        // When the method could not be resolved the gauge is never registered, rather than
        // reporting a meaningless value.
        if(systemCpuUsage!=null){
            Gauge.builder("system.cpu.usage",operatingSystemBean,x -> invokeSystemPercentage(systemCpuUsage))
                    .tags(tags).description("整个系统最近的CPU使用率").baseUnit("percent")
                    .register(registry);
        }

        if(processCpuUsage!=null){
            Gauge.builder("process.cpu.usage",operatingSystemBean,x->invokeSystemPercentage(processCpuUsage))
                    .tags(tags).description("java 虚拟机的CPU使用率").baseUnit("percent")
                    .register(registry);

        }


    }

    /**
     * On Linux an IOException from reading /etc/os-release falls back to the bean's name; other
     * systems always use the bean's name.
     */
    private String getOSName(){
        switch (OSUtil.getOS()){
            case LINUX:
                try {
                    return new LinuxOperatingSystem().getOSName();
                } catch (IOException exception){
                    return operatingSystemBean.getName();
                }
            default:
                return operatingSystemBean.getName();
        }
    }


    /**
     * Example: a load of 0.12345 becomes 12.345 and rounds to 12.3; NaN from a failed call, or a
     * negative value, which the JDK returns when the figure is unavailable, is reported as 0.0.
     */
    private double invokeSystemPercentage(Method method){
        double systemCpuLoad=invoke(method);
        if(Double.isNaN(systemCpuLoad) || systemCpuLoad<0){
            systemCpuLoad=0;
        }

        // new BigDecimal(double) keeps the exact binary value, and setScale then rounds half-up to
        // one decimal place.
        BigDecimal bigDecimal=new BigDecimal(systemCpuLoad*100);

        bigDecimal=bigDecimal.setScale(1,BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();

    }

    /**
     * Returns NaN when the method is null or the reflective call fails, leaving
     * invokeSystemPercentage to map NaN to zero.
     */
    private double invoke(Method method){


        try {
            return method!=null ? (double)method.invoke(operatingSystemBean):Double.NaN;
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException exception){
            return Double.NaN;
        }

    }



    /**
     * The cast check makes sure the platform bean really implements the found interface; a
     * ClassCastException yields null, so the gauge is skipped. getDeclaredMethod finds only
     * methods declared directly on that interface.
     */
    private Method detectMethod(final String name){
        Objects.requireNonNull(name);
        if(operatingSystemBeanClass ==null){
            return null;
        }

        try {
            operatingSystemBeanClass.cast(operatingSystemBean);
            return operatingSystemBeanClass.getDeclaredMethod(name);
        } catch (ClassCastException | NoSuchMethodException | SecurityException exception){
            return null;
        }
    }


    /**
     * Returns null when no listed class loads, and a missing class simply moves on to the next
     * name.
     */
    private Class<?> getFirstClassFound(List<String> list){
        for(String signatureClassName : list){
            try {
                return Class.forName(signatureClassName);
            } catch (ClassNotFoundException ignore){
            }
        }
        return null;
    }

}
