package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field. Only name is required, and the thread settings fall back to defaults in
 * their getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JCAThreadPool", propOrder = {
    "property"
})
public class JCAThreadPool {

    protected List<Property> property;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "min-threads")
    protected Integer minThreads;
    @XmlAttribute(name = "max-threads")
    protected Integer maxThreads;
    @XmlAttribute(name = "queue")
    protected Integer queue;
    @XmlAttribute(name = "keep-alive-time")
    protected Integer keepAliveTime;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // The list is created on first access, and the same instance is returned after that.
        // Changes to it are marshalled.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    // This stores the given list by reference. Null clears it until the next getProperty call.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    /**
     * 获取name属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取minThreads属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMinThreads() {
        // The defaults are min 10 and max 200 threads. Nothing here keeps the minimum at or below
        // the maximum.
        if (minThreads == null) {
            return 10;
        } else {
            return minThreads;
        }
    }

    /**
     * 设置minThreads属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMinThreads(Integer value) {
        this.minThreads = value;
    }

    /**
     * 获取maxThreads属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMaxThreads() {
        if (maxThreads == null) {
            return 200;
        } else {
            return maxThreads;
        }
    }

    /**
     * 设置maxThreads属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMaxThreads(Integer value) {
        this.maxThreads = value;
    }

    /**
     * 获取queue属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getQueue() {
        // A missing queue attribute is reported as 100.
        if (queue == null) {
            return 100;
        } else {
            return queue;
        }
    }

    /**
     * 设置queue属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setQueue(Integer value) {
        this.queue = value;
    }

    /**
     * 获取keepAliveTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getKeepAliveTime() {
        // A missing keep-alive-time is reported as -1, a negative value. Callers must allow for it
        // and not treat it as a duration.
        if (keepAliveTime == null) {
            return -1;
        } else {
            return keepAliveTime;
        }
    }

    /**
     * 设置keepAliveTime属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setKeepAliveTime(Integer value) {
        this.keepAliveTime = value;
    }

}
