package com.melnetix.springboot.monitor.actuator.binder.util;

/**
 * MelneTix 量表常量
 */
public class MeterConstants {

    /**
     * 无监控值
     */
    public static final double NON_METRICS_VALUE = -9999d;

}
