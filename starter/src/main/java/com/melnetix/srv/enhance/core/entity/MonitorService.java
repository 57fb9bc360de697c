/*
 * Holds the monitoring service settings: a list of MonitorConfig entries plus service-wide flags,
 * flush timings and three path or info strings. The flag and timing getters return fixed defaults
 * when the attribute is absent. The three string getters return null instead. propOrder lists only
 * monitorConfig, since the remaining fields are attributes, which propOrder does not order.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorService", propOrder = {
        "monitorConfig"
})
public class MonitorService {

    // Each monitor-config child element becomes one MonitorConfig in this list, in document order.
    @XmlElement(name = "monitor-config")
    protected List<MonitorConfig> monitorConfig;
    // Shares its attribute name with MonitorConfig's. The two values are stored separately, and
    // nothing in these classes combines them.
    @XmlAttribute(name = "monitoring-enabled")
    protected Boolean monitoringEnabled;
    @XmlAttribute(name = "flush-interval")
    protected Integer flushInterval;
    @XmlAttribute(name = "flush-time-threshold")
    protected Integer flushTimeThreshold;
    @XmlAttribute(name = "persist-enabled")
    protected Boolean persistEnabled;
    @XmlAttribute(name = "service-info")
    protected String serviceInfo;
    @XmlAttribute(name = "base-path")
    protected String basePath;
    @XmlAttribute(name = "monitor-request-url")
    protected String monitorRequestUrl;


    // Creates the list on first use and returns the same live list, so callers add entries through
    // it.
    public List<MonitorConfig> getMonitorConfig() {
        if (monitorConfig == null) {
            monitorConfig = new ArrayList<MonitorConfig>();
        }
        return this.monitorConfig;
    }


    public boolean isMonitoringEnabled() {
        if (monitoringEnabled == null) {
            return true;
        } else {
            return monitoringEnabled;
        }
    }

    public void setMonitoringEnabled(Boolean value) {
        this.monitoringEnabled = value;
    }


    // Unboxes the stored value or returns 30 when absent. No unit is defined here.
    public int getFlushInterval() {
        if (flushInterval == null) {
            return 30;
        } else {
            return flushInterval;
        }
    }


    public void setFlushInterval(Integer value) {
        this.flushInterval = value;
    }


    // Returns 300 when absent; like flushInterval, its unit is not defined in this class.
    public int getFlushTimeThreshold() {
        if (flushTimeThreshold == null) {
            return 300;
        } else {
            return flushTimeThreshold;
        }
    }


    public void setFlushTimeThreshold(Integer value) {
        this.flushTimeThreshold = value;
    }


    // Reads false when the attribute is absent.
    public boolean isPersistEnabled() {
        if (persistEnabled == null) {
            return false;
        } else {
            return persistEnabled;
        }
    }


    public void setPersistEnabled(Boolean value) {
        this.persistEnabled = value;
    }

    // Passing null makes the next getMonitorConfig call return a new empty list.
    public void setMonitorConfig(List<MonitorConfig> monitorConfig) {
        this.monitorConfig = monitorConfig;
    }

    // No default, so this is null when the base-path attribute was absent.
    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    // Returns null when absent, the same as getBasePath and getServiceInfo.
    public String getMonitorRequestUrl() {
        return monitorRequestUrl;
    }

    public void setMonitorRequestUrl(String monitorRequestUrl) {
        this.monitorRequestUrl = monitorRequestUrl;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
