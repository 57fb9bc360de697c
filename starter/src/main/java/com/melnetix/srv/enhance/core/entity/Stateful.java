package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{com/melnetix}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="access-timeout" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="cache" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="passivator" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="timeout" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="frequency" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="capacity" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="bulk-passivate" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Stateful", propOrder = {
    "property"
})
public class Stateful {

    // Nested property elements; null until first read by getProperty or until set by setProperty
    // or JAXB.
    protected List<Property> property;
    // All attributes here are kept as strings exactly as written in the XML; nothing in this class
    // parses or range-checks them, so numeric defaults below are also strings.
    @XmlAttribute(name = "access-timeout")
    protected String accessTimeout;
    @XmlAttribute(name = "cache")
    protected String cache;
    @XmlAttribute(name = "passivator")
    protected String passivator;
    @XmlAttribute(name = "timeout")
    protected String timeout;
    @XmlAttribute(name = "frequency")
    protected String frequency;
    @XmlAttribute(name = "capacity")
    protected String capacity;
    @XmlAttribute(name = "bulk-passivate")
    protected String bulkPassivate;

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
        // Lazy creation guarantees a non-null, mutable list; adding to it changes what this object
        // will marshal.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    /**
     * 获取accessTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessTimeout() {
    	// Missing access-timeout reads as "30". The stored field stays null, so marshalling leaves
    	// the attribute out instead of writing the default.
    	if(this.accessTimeout==null) {
    		return "30";
    	}
        return accessTimeout;
    }

    /**
     * 设置accessTimeout属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessTimeout(String value) {
        this.accessTimeout = value;
    }

    /**
     * 获取cache属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCache() {
    	// Missing cache reads as this fully qualified class name; any value set here is returned
    	// verbatim, so it must name a class that the consumer can load.
    	if(cache==null)
    		return "com.melnetix.tongejb.core.stateful.ThanosSimpleCache";
        return cache;
    }

    /**
     * 设置cache属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCache(String value) {
        this.cache = value;
    }

    /**
     * 获取passivator属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassivator() {
    	// Missing passivator reads as this class name; the spelling "Passivater" is part of the
    	// returned value and must match the class exactly.
    	if(passivator==null)
    		return "com.melnetix.tongejb.core.stateful.ThanosSimplePassivater";
        return passivator;
    }

    /**
     * 设置passivator属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassivator(String value) {
        this.passivator = value;
    }

    /**
     * 获取timeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeout() {
    	// Missing timeout reads as "20".
    	if(timeout==null)
    		return "20";
        return timeout;
    }

    /**
     * 设置timeout属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeout(String value) {
        this.timeout = value;
    }

    /**
     * 获取frequency属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrequency() {
    	// Missing frequency reads as "60".
    	if(frequency==null)
    		return "60";
        return frequency;
    }

    /**
     * 设置frequency属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrequency(String value) {
        this.frequency = value;
    }

    /**
     * 获取capacity属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCapacity() {
    	// Missing capacity reads as "1000".
    	if(capacity==null)
    		return "1000";
        return capacity;
    }

    /**
     * 设置capacity属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCapacity(String value) {
        this.capacity = value;
    }

    /**
     * 获取bulkPassivate属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBulkPassivate() {
    	// Missing bulk-passivate reads as "100".
    	if(bulkPassivate==null)
    		return "100";
        return bulkPassivate;
    }

    /**
     * 设置bulkPassivate属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBulkPassivate(String value) {
        this.bulkPassivate = value;
    }

	// Replaces the list by reference, so later changes to the caller's list show through here;
	// null is allowed and getProperty will swap it for a fresh empty list.
	public void setProperty(List<Property> property) {
		this.property = property;
	}

}
