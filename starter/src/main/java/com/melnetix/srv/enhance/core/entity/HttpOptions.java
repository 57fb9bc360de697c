package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field, so the defaults in the getters below do not affect what is marshalled. Null
 * fields are left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpOptions", propOrder = {
    "property"
})
public class HttpOptions {

    // The only child elements are the property entries, as set by propOrder. Everything else is an
    // attribute.
    protected List<Property> property;
    @XmlAttribute(name = "compression")
    protected String compression;
    @XmlAttribute(name = "compressable-mime-type")
    protected String compressableMimeType;
    @XmlAttribute(name = "compression-min-size")
    protected Integer compressionMinSize;
    @XmlAttribute(name = "no-compression-user-agents")
    protected String noCompressionUserAgents;
    @XmlAttribute(name = "disable-upload-timeout")
    protected Boolean disableUploadTimeout;
    @XmlAttribute(name = "connection-upload-timeout")
    protected Integer connectionUploadTimeout;
    @XmlAttribute(name = "max-http-header-size")
    protected Integer maxHttpHeaderSize;
    @XmlAttribute(name = "max-keep-alive-requests")
    protected Integer maxKeepAliveRequests;
    @XmlAttribute(name = "restricted-user-agents")
    protected String restrictedUserAgents;
    @XmlAttribute(name = "server")
    protected String server;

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
        // The list is created on first access and the same live instance is returned after that.
        // Items added to it are marshalled with this object.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    // This keeps the caller's list by reference. Null clears it, and getProperty later replaces it
    // with a new empty list.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    /**
     * 获取compression属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompression() {
        // A missing compression attribute is reported as "on".
        if (compression == null) {
            return "on";
        } else {
            return compression;
        }
    }

    /**
     * 设置compression属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setCompression(String value) {
        this.compression = value;
    }

    /**
     * 获取compressableMimeType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompressableMimeType() {
        // The default is one comma-separated string, "text/html,text/xml,text/plain". It is not
        // split here.
        if (compressableMimeType == null) {
            return "text/html,text/xml,text/plain";
        } else {
            return compressableMimeType;
        }
    }

    /**
     * 设置compressableMimeType属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setCompressableMimeType(String value) {
        this.compressableMimeType = value;
    }

    /**
     * 获取compressionMinSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getCompressionMinSize() {
        // A missing compression-min-size is reported as 2048.
        if (compressionMinSize == null) {
            return 2048;
        } else {
            return compressionMinSize;
        }
    }

    /**
     * 设置compressionMinSize属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setCompressionMinSize(Integer value) {
        this.compressionMinSize = value;
    }

    /**
     * 获取noCompressionUserAgents属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoCompressionUserAgents() {
        return noCompressionUserAgents;
    }

    /**
     * 设置noCompressionUserAgents属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setNoCompressionUserAgents(String value) {
        this.noCompressionUserAgents = value;
    }

    /**
     * 获取disableUploadTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isDisableUploadTimeout() {
        // Unlike the other boolean getters, this one defaults to true when the attribute is
        // missing.
        if (disableUploadTimeout == null) {
            return true;
        } else {
            return disableUploadTimeout;
        }
    }

    /**
     * 设置disableUploadTimeout属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Boolean }
     *     
     */
    public void setDisableUploadTimeout(Boolean value) {
        this.disableUploadTimeout = value;
    }

    /**
     * 获取connectionUploadTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConnectionUploadTimeout() {
        // This getter returns the boxed field with no default, so it may be null.
        return connectionUploadTimeout;
    }

    /**
     * 设置connectionUploadTimeout属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setConnectionUploadTimeout(Integer value) {
        this.connectionUploadTimeout = value;
    }

    /**
     * 获取maxHttpHeaderSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMaxHttpHeaderSize() {
        // The default 8192 is 8 * 1024.
        if (maxHttpHeaderSize == null) {
            return 8192;
        } else {
            return maxHttpHeaderSize;
        }
    }

    /**
     * 设置maxHttpHeaderSize属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMaxHttpHeaderSize(Integer value) {
        this.maxHttpHeaderSize = value;
    }

    /**
     * 获取maxKeepAliveRequests属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMaxKeepAliveRequests() {
        // A missing max-keep-alive-requests is reported as 100.
        if (maxKeepAliveRequests == null) {
            return 100;
        } else {
            return maxKeepAliveRequests;
        }
    }

    /**
     * 设置maxKeepAliveRequests属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMaxKeepAliveRequests(Integer value) {
        this.maxKeepAliveRequests = value;
    }

    /**
     * 获取restrictedUserAgents属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRestrictedUserAgents() {
        return restrictedUserAgents;
    }

    /**
     * 设置restrictedUserAgents属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setRestrictedUserAgents(String value) {
        this.restrictedUserAgents = value;
    }

    /**
     * 获取server属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServer() {
        return server;
    }

    /**
     * 设置server属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setServer(String value) {
        this.server = value;
    }

}
