package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 Contents complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="Contents">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="jstack" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="jmap" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="config" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="monitor" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="system-log" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="access-log" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="gc-log" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="coredump" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Contents", propOrder = { "property" })
public class Contents {

	// All eight flags below default to true when absent, so every section is included unless it is
	// set to false.
	protected List<Property> property;
	@XmlAttribute(name = "jstack")
	protected Boolean jstack;
	@XmlAttribute(name = "jmap")
	protected Boolean jmap;
	@XmlAttribute(name = "config")
	protected Boolean config;
	@XmlAttribute(name = "monitor")
	protected Boolean monitor;
	@XmlAttribute(name = "system-log")
	protected Boolean systemLog;
	@XmlAttribute(name = "access-log")
	protected Boolean accessLog;
	@XmlAttribute(name = "gc-log")
	protected Boolean gcLog;
	@XmlAttribute(name = "coredump")
	protected Boolean coredump;

	// Lazily creates the list and returns the stored list itself, so changes go into this object.
	public List<Property> getProperty() {
		if (property == null) {
			property = new ArrayList<Property>();
		}
		return this.property;
	}

	/**
	 * 获取jstack属性的值。
	 * 
	 */
	public boolean isJstack() {
		// A null field means the attribute was absent; the getter reports true, the schema
		// default.
		if (jstack == null) {
			return true;
		} else {
			return jstack;
		}
	}

	/**
	 * 设置jstack属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setJstack(Boolean value) {
		this.jstack = value;
	}

	/**
	 * 获取jmap属性的值。
	 * 
	 */
	public boolean isJmap() {
		if (jmap == null) {
			return true;
		} else {
			return jmap;
		}
	}

	/**
	 * 设置jmap属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setJmap(Boolean value) {
		this.jmap = value;
	}

	/**
	 * 获取config属性的值。
	 * 
	 */
	public boolean isConfig() {
		if (config == null) {
			return true;
		} else {
			return config;
		}
	}

	/**
	 * 设置config属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setConfig(Boolean value) {
		this.config = value;
	}

	/**
	 * 获取monitor属性的值。
	 * 
	 */
	public boolean isMonitor() {
		if (monitor == null) {
			return true;
		} else {
			return monitor;
		}
	}

	/**
	 * 设置monitor属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setMonitor(Boolean value) {
		this.monitor = value;
	}

	// Same default-true rule as the other content flags.
	public boolean isSystemLog() {
		if (systemLog == null) {
			return true;
		} else {
			return systemLog;
		}
	}

	public void setSystemLog(Boolean value) {
		this.systemLog = value;
	}

	/**
	 * 获取accessLog属性的值。
	 * 
	 */
	public boolean isAccessLog() {
		if (accessLog == null) {
			return true;
		} else {
			return accessLog;
		}
	}

	/**
	 * 设置accessLog属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setAccessLog(Boolean value) {
		this.accessLog = value;
	}

	/**
	 * 获取gcLog属性的值。
	 * 
	 */
	public boolean isGcLog() {
		if (gcLog == null) {
			return true;
		} else {
			return gcLog;
		}
	}

	/**
	 * 设置gcLog属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setGcLog(Boolean value) {
		this.gcLog = value;
	}

	/**
	 * 获取coredump属性的值。
	 * 
	 */
	public boolean isCoredump() {
		if (coredump == null) {
			return true;
		} else {
			return coredump;
		}
	}

	/**
	 * 设置coredump属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setCoredump(Boolean value) {
		this.coredump = value;
	}

    /**
     * Sets the value of the property property.
     *
     * @param property
     *     allowed object is
     *     {@link Property }
     *
     */
    public void setProperty(List<Property> property) {
        this.property = property;
    }

}
