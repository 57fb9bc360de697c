package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <pre>
 * 
 * 
 * &lt;complexType name="JmsConnectionFactory"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="property" type="{}Property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="ResourceAdapter" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="min-pool-size" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="max-pool-size" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="take-connection-timeout" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="idle-timeout" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="match-connections" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="trans-type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsConnectionFactory", propOrder = {
    "property"
})
public class JmsConnectionFactory {

    // Stays null until getProperty is called or the unmarshaller adds elements.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "ResourceAdapter")
    protected String resourceAdapter;
    @XmlAttribute(name = "description")
    protected String description;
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
    // Required in the binding, but the getter returns null when it is absent and no default is
    // supplied.
    @XmlAttribute(name = "trans-type", required = true)
    protected String transType;

    /**
     * Gets the value of the property property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // Lazily creates the list, so getProperty never returns null and additions go straight
        // into this object.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取name属性的值。
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取type属性的值。
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * 设置type属性的值。
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 获取resourceAdapter属性的值。
     * 
     */
    public String getResourceAdapter() {
        return resourceAdapter;
    }

    /**
     * 设置resourceAdapter属性的值。
     * 
     */
    public void setResourceAdapter(String value) {
        this.resourceAdapter = value;
    }

    /**
     * 获取description属性的值。
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置description属性的值。
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * 获取minPoolSize属性的值。
     * 
     */
    public int getMinPoolSize() {
    	// Returns primitive int with a fallback of 10, so callers cannot tell an absent attribute
    	// from an explicit 10.
    	if(minPoolSize==null) {
    		return 10;
    	}
        return minPoolSize;
    }

    /**
     * 设置minPoolSize属性的值。
     * 
     */
    public void setMinPoolSize(Integer value) {
        this.minPoolSize = value;
    }

    /**
     * 获取maxPoolSize属性的值。
     * 
     */
    public int getMaxPoolSize() {
    	// Fallback 100. Nothing here checks that it is at least getMinPoolSize.
    	if(maxPoolSize==null) {
    		return 100;
    	}
        return maxPoolSize;
    }

    /**
     * 设置maxPoolSize属性的值。
     * 
     */
    public void setMaxPoolSize(Integer value) {
        this.maxPoolSize = value;
    }

    /**
     * 获取takeConnectionTimeout属性的值。
     * 
     */
    public int getTakeConnectionTimeout() {
    	// Fallback 60. The number is returned as is, and no unit conversion happens here.
    	if(takeConnectionTimeout==null) {
    		return 60;
    	}
        return takeConnectionTimeout;
    }

    /**
     * 设置takeConnectionTimeout属性的值。
     * 
     */
    public void setTakeConnectionTimeout(Integer value) {
        this.takeConnectionTimeout = value;
    }

    /**
     * 获取idleTimeout属性的值。
     * 
     */
    public int getIdleTimeout() {
    	// Fallback 10, same caveat: an unset value cannot be told apart from an explicit 10.
    	if(idleTimeout==null) {
    		return 10;
    	}
        return idleTimeout;
    }

    /**
     * 设置idleTimeout属性的值。
     * 
     */
    public void setIdleTimeout(Integer value) {
        this.idleTimeout = value;
    }

    /**
     * 获取matchConnections属性的值。
     * 
     */
    public boolean isMatchConnections() {
    	// Absent or null reads as false.
    	if(matchConnections==null) {
    		return false;
    	}
        return matchConnections;
    }

    /**
     * 设置matchConnections属性的值。
     * 
     */
    public void setMatchConnections(Boolean value) {
        this.matchConnections = value;
    }

    /**
     * 获取transType属性的值。
     * 
     */
    public String getTransType() {
        return transType;
    }

    /**
     * 设置transType属性的值。
     * 
     */
    public void setTransType(String value) {
        this.transType = value;
    }

}
