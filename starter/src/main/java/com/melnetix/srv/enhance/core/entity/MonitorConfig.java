/*
 * Describes one named monitoring entry: whether monitoring is on, how often it produces, and
 * whether it persists. Absent attributes read as true, 2 and false. name has no default.
 */
package com.melnetix.srv.enhance.core.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorConfig")
public class MonitorConfig {

	/**
	 * Returns null when absent, because getName has no fallback.
	 */
	@XmlAttribute(name = "name")
	protected String name;
	@XmlAttribute(name = "monitoring-enabled")
	protected Boolean monitoringEnabled;
	@XmlAttribute(name = "produce-interval")
	protected Integer produceInterval;
	@XmlAttribute(name = "persistent-enabled")
	protected Boolean persistentEnabled;


	public String getName() {
		return name;
	}


	public void setName(String value) {
		this.name = value;
	}


	/**
	 * Absent reads as true; setting null restores that default.
	 */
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


	/**
	 * Unboxes the stored value, or returns 2 when absent. No unit is defined in this class.
	 */
	public int getProduceInterval() {
		if (produceInterval == null) {
			return 2;
		} else {
			return produceInterval;
		}
	}


	public void setProduceInterval(Integer value) {
		this.produceInterval = value;
	}


	/**
	 * Absent reads as false.
	 */
	public boolean isPersistentEnabled() {
		if (persistentEnabled == null) {
			return false;
		} else {
			return persistentEnabled;
		}
	}


	public void setPersistentEnabled(Boolean value) {
		this.persistentEnabled = value;
	}

}
