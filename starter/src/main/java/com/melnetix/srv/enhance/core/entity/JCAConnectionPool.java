package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field. name, adapter-name, connection-definition and trans-type are declared
 * required, and their getters have no defaults. The optional pool attributes get defaults in their
 * getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JCAConnectionPool", propOrder = {
    "securityMap",
    "property"
})
public class JCAConnectionPool {

    // security-map and property elements may repeat. They bind to these lists in the order set by
    // propOrder, security-map entries first.
    @XmlElement(name = "security-map")
    protected List<SecurityMap> securityMap;
    protected List<Property> property;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "adapter-name", required = true)
    protected String adapterName;
    @XmlAttribute(name = "connection-definition", required = true)
    protected String connectionDefinition;
    @XmlAttribute(name = "min-pool-size")
    protected Integer minPoolSize;
    @XmlAttribute(name = "max-pool-size")
    protected Integer maxPoolSize;
    @XmlAttribute(name = "take-connection-timeout")
    protected Integer takeConnectionTimeout;
    @XmlAttribute(name = "idle-timeout")
    protected Integer idleTimeout;
    @XmlAttribute(name = "match-connections")
    protected Boolean matchConnections;
    @XmlAttribute(name = "trans-type", required = true)
    protected String transType;

    /**
     * Gets the value of the securityMap property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the securityMap property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecurityMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SecurityMap }
     * 
     * 
     */
    public List<SecurityMap> getSecurityMap() {
        // The list is created on first access and returned live. With no setter, changing this
        // list is the only way to change its contents.
        if (securityMap == null) {
            securityMap = new ArrayList<>();
        }
        return this.securityMap;
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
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
        // This works the same as getSecurityMap: the list is created on demand and returned as the
        // shared instance, with no setter.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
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
     * 获取adapterName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdapterName() {
        return adapterName;
    }

    /**
     * 设置adapterName属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setAdapterName(String value) {
        this.adapterName = value;
    }

    /**
     * 获取connectionDefinition属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectionDefinition() {
        return connectionDefinition;
    }

    /**
     * 设置connectionDefinition属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setConnectionDefinition(String value) {
        this.connectionDefinition = value;
    }

    /**
     * 获取minPoolSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMinPoolSize() {
        // The defaults are min 10 and max 100. They are not checked against each other, so a set
        // minimum can be larger than the maximum.
        if (minPoolSize == null) {
            return 10;
        } else {
            return minPoolSize;
        }
    }

    /**
     * 设置minPoolSize属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMinPoolSize(Integer value) {
        this.minPoolSize = value;
    }

    /**
     * 获取maxPoolSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMaxPoolSize() {
        if (maxPoolSize == null) {
            return 100;
        } else {
            return maxPoolSize;
        }
    }

    /**
     * 设置maxPoolSize属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMaxPoolSize(Integer value) {
        this.maxPoolSize = value;
    }

    /**
     * 获取takeConnectionTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getTakeConnectionTimeout() {
        // A missing take-connection-timeout is reported as 60. No unit is fixed here.
        if (takeConnectionTimeout == null) {
            return 60;
        } else {
            return takeConnectionTimeout;
        }
    }

    /**
     * 设置takeConnectionTimeout属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setTakeConnectionTimeout(Integer value) {
        this.takeConnectionTimeout = value;
    }

    /**
     * 获取idleTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getIdleTimeout() {
        // A missing idle-timeout is reported as 10.
        if (idleTimeout == null) {
            return 10;
        } else {
            return idleTimeout;
        }
    }

    /**
     * 设置idleTimeout属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setIdleTimeout(Integer value) {
        this.idleTimeout = value;
    }

    /**
     * 获取matchConnections属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMatchConnections() {
        // A missing match-connections attribute reads as false, the same as an explicit false.
        if (matchConnections == null) {
            return false;
        } else {
            return matchConnections;
        }
    }

    /**
     * 设置matchConnections属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Boolean }
     *     
     */
    public void setMatchConnections(Boolean value) {
        this.matchConnections = value;
    }

    /**
     * 获取transType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransType() {
        return transType;
    }

    /**
     * 设置transType属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setTransType(String value) {
        this.transType = value;
    }

}
