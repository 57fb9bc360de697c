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
 *       &lt;attribute name="max-size" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="min-size" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="strict-pooling" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="max-age" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="replace-aged" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="replace-flushed" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="max-age-offset" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="idle-timeout" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="garbage-collection" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="sweep-interval" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="callback-threads" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="close-timeout" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Stateless", propOrder = {
    "property"
})
public class Stateless {

    // Nested property elements; null until first read or until assigned.
    protected List<Property> property;
    // Pool settings are stored as raw strings. The getters supply defaults only when a value is
    // null, so an empty string in the XML is returned as an empty string, not as the default.
    @XmlAttribute(name = "access-timeout")
    protected String accessTimeout;
    @XmlAttribute(name = "max-size")
    protected String maxSize;
    @XmlAttribute(name = "min-size")
    protected String minSize;
    @XmlAttribute(name = "strict-pooling")
    protected String strictPooling;
    @XmlAttribute(name = "max-age")
    protected String maxAge;
    @XmlAttribute(name = "replace-aged")
    protected String replaceAged;
    @XmlAttribute(name = "replace-flushed")
    protected String replaceFlushed;
    @XmlAttribute(name = "max-age-offset")
    protected String maxAgeOffset;
    @XmlAttribute(name = "idle-timeout")
    protected String idleTimeout;
    @XmlAttribute(name = "garbage-collection")
    protected String garbageCollection;
    @XmlAttribute(name = "sweep-interval")
    protected String sweepInterval;
    @XmlAttribute(name = "callback-threads")
    protected String callbackThreads;
    @XmlAttribute(name = "close-timeout")
    protected String closeTimeout;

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
        // Lazy creation guarantees callers a non-null, mutable list that is shared with this
        // object.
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
    	// Missing access-timeout reads as "30", the same default Stateful uses.
    	if(accessTimeout==null)
    		return "30";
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
     * 获取maxSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxSize() {
    	// Missing max-size reads as "10".
    	if(maxSize==null)
    		return "10";
        return maxSize;
    }

    /**
     * 设置maxSize属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxSize(String value) {
        this.maxSize = value;
    }

    /**
     * 获取minSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinSize() {
    	// Missing min-size reads as "0".
    	if(minSize==null)
    		return "0";
        return minSize;
    }

    /**
     * 设置minSize属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinSize(String value) {
        this.minSize = value;
    }

    /**
     * 获取strictPooling属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrictPooling() {
    	// Missing strict-pooling reads as the string "true"; callers must parse it themselves.
    	if(strictPooling==null)
    		return "true";
        return strictPooling;
    }

    /**
     * 设置strictPooling属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrictPooling(String value) {
        this.strictPooling = value;
    }

    /**
     * 获取maxAge属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxAge() {
    	// Missing max-age reads as "0".
    	if(maxAge==null)
    		return "0";
        return maxAge;
    }

    /**
     * 设置maxAge属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxAge(String value) {
        this.maxAge = value;
    }

    /**
     * 获取replaceAged属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReplaceAged() {
    	// Missing replace-aged reads as "true".
    	if(replaceAged==null)
    		return "true";
        return replaceAged;
    }

    /**
     * 设置replaceAged属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReplaceAged(String value) {
        this.replaceAged = value;
    }

    /**
     * 获取replaceFlushed属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReplaceFlushed() {
    	// Missing replace-flushed reads as "false".
    	if(replaceFlushed==null)
    		return "false";
        return replaceFlushed;
    }

    /**
     * 设置replaceFlushed属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReplaceFlushed(String value) {
        this.replaceFlushed = value;
    }

    /**
     * 获取maxAgeOffset属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxAgeOffset() {
    	// Unlike the other defaults, this one carries a percent sign ("0%"), so a parser for this
    	// value must accept a percent suffix.
    	if(maxAgeOffset==null)
    		return "0%";
        return maxAgeOffset;
    }

    /**
     * 设置maxAgeOffset属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxAgeOffset(String value) {
        this.maxAgeOffset = value;
    }

    /**
     * 获取idleTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdleTimeout() {
    	// Missing idle-timeout reads as "0".
    	if(idleTimeout==null)
    		return "0";
        return idleTimeout;
    }

    /**
     * 设置idleTimeout属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdleTimeout(String value) {
        this.idleTimeout = value;
    }

    /**
     * 获取garbageCollection属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGarbageCollection() {
    	// Missing garbage-collection reads as "false".
    	if(garbageCollection==null)
    		return "false";
        return garbageCollection;
    }

    /**
     * 设置garbageCollection属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGarbageCollection(String value) {
        this.garbageCollection = value;
    }

    /**
     * 获取sweepInterval属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSweepInterval() {
    	// Missing sweep-interval reads as "5".
    	if(sweepInterval==null)
    		return "5";
        return sweepInterval;
    }

    /**
     * 设置sweepInterval属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSweepInterval(String value) {
        this.sweepInterval = value;
    }

    /**
     * 获取callbackThreads属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallbackThreads() {
    	// Missing callback-threads reads as "5".
    	if(callbackThreads==null)
    		return "5";
        return callbackThreads;
    }

    /**
     * 设置callbackThreads属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallbackThreads(String value) {
        this.callbackThreads = value;
    }

    /**
     * 获取closeTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCloseTimeout() {
    	// Missing close-timeout reads as "5".
    	if(closeTimeout==null)
    		return "5";
        return closeTimeout;
    }

    /**
     * 设置closeTimeout属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCloseTimeout(String value) {
        this.closeTimeout = value;
    }

	// Stores the caller's list itself, not a copy; null resets it to lazily empty.
	public void setProperty(List<Property> property) {
		this.property = property;
	}

}
