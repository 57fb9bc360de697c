package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this class through its fields, not its getters, so the defaults the getters supply
 * never reach the XML. A field left null is written as an absent attribute, yet the getter reports
 * a default value for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpListener", propOrder = {
    "ssl",
    "protocol",
    "httpOptions",
    "advance",
    "property"
})
public class HttpListener {

    // The child elements ssl, protocol, http-options and advance each appear at most once and stay
    // null when missing. Their getters return null with no default, so callers must check for it.
    protected Ssl ssl;
    protected Protocol protocol;
    @XmlElement(name = "http-options")
    protected HttpOptions httpOptions;
    protected Advance advance;
    // This list stays null until JAXB finds a property element or getProperty is called. A null
    // list and an empty list both marshal to no property elements.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    // The port has no default: getPort returns the boxed field, and it is null when the attribute
    // is missing.
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "status")
    protected String status;
    @XmlAttribute(name = "address")
    protected String address;
    // The getter reports "nio" when io-mode is missing, but the stored field stays null.
    @XmlAttribute(name = "io-mode")
    protected String ioMode;
    @XmlAttribute(name = "http2-enabled")
    protected Boolean http2Enabled;
    @XmlAttribute(name = "ssl-enabled")
    protected Boolean sslEnabled;
    @XmlAttribute(name = "proxy-url")
    protected String proxyUrl;
    // This field is nullable so that "missing" can be told apart from a set value. getRedirectPort
    // hides that difference by returning 443 when it is null.
    @XmlAttribute(name = "redirect-port")
    protected Integer redirectPort;
    @XmlAttribute(name = "uri-encoding")
    protected String uriEncoding;
    @XmlAttribute(name = "use-body-encoding-for-uri")
    protected Boolean useBodyEncodingForUri;
    @XmlAttribute(name = "max-parameter-count")
    protected Integer maxParameterCount;
    // The getter default 2097152 is 2 * 1024 * 1024, that is 2 MiB if the value counts bytes.
    @XmlAttribute(name = "max-post-size")
    protected Integer maxPostSize;
    @XmlAttribute(name = "parse-body-methods")
    protected String parseBodyMethods;
    @XmlAttribute(name = "default-virtual-host")
    protected String defaultVirtualHost;
    // create-time is kept as a plain string, and no format is checked here.
    @XmlAttribute(name = "create-time")
    protected String createTime;

    /**
     * 获取ssl属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Ssl }
     *     
     */
    public Ssl getSsl() {
        return ssl;
    }

    /**
     * 设置ssl属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Ssl }
     *     
     */
    public void setSsl(Ssl value) {
        this.ssl = value;
    }

    /**
     * 获取protocol属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Protocol }
     *     
     */
    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * 设置protocol属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Protocol }
     *     
     */
    public void setProtocol(Protocol value) {
        this.protocol = value;
    }

    /**
     * 获取httpOptions属性的值。
     * 
     * @return
     *     possible object is
     *     {@link HttpOptions }
     *     
     */
    public HttpOptions getHttpOptions() {
        return httpOptions;
    }

    /**
     * 设置httpOptions属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link HttpOptions }
     *     
     */
    public void setHttpOptions(HttpOptions value) {
        this.httpOptions = value;
    }

    /**
     * 获取advance属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Advance }
     *     
     */
    public Advance getAdvance() {
        return advance;
    }

    /**
     * 设置advance属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Advance }
     *     
     */
    public void setAdvance(Advance value) {
        this.advance = value;
    }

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
        // The list is created on first access so that callers can always add to the returned list
        // without a null check. Later calls return that same instance, so changes show up in this
        // object.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    // This stores the caller's list itself, so later changes the caller makes to it show up here.
    // Passing null resets the field, and the next getProperty call then creates a new empty list.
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
     * 获取port属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPort() {
        return port;
    }

    /**
     * 设置port属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        // A missing status is reported as "started". Only setting the field, not this getter,
        // changes what is marshalled.
        if (status == null) {
            return "started";
        } else {
            return status;
        }
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * 获取address属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置address属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * 获取ioMode属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIoMode() {
        if (ioMode == null) {
            return "nio";
        } else {
            return ioMode;
        }
    }

    /**
     * 设置ioMode属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setIoMode(String value) {
        this.ioMode = value;
    }

    /**
     * 获取http2Enabled属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isHttp2Enabled() {
        // Boolean getters return a primitive, so a missing attribute reads as false. Callers
        // cannot tell that apart from an explicit false.
        if (http2Enabled == null) {
            return false;
        } else {
            return http2Enabled;
        }
    }

    /**
     * 设置http2Enabled属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Boolean }
     *     
     */
    public void setHttp2Enabled(Boolean value) {
        this.http2Enabled = value;
    }

    /**
     * 获取sslEnabled属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSslEnabled() {
        if (sslEnabled == null) {
            return false;
        } else {
            return sslEnabled;
        }
    }

    /**
     * 设置sslEnabled属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Boolean }
     *     
     */
    public void setSslEnabled(Boolean value) {
        this.sslEnabled = value;
    }

    /**
     * 获取proxyUrl属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProxyUrl() {
        return proxyUrl;
    }

    /**
     * 设置proxyUrl属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setProxyUrl(String value) {
        this.proxyUrl = value;
    }

    /**
     * 获取redirectPort属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getRedirectPort() {
        // Unboxing is done only after the null check, so a missing value gives 443 instead of a
        // NullPointerException.
        if (redirectPort == null) {
            return  443;
        } else {
            return redirectPort;
        }
    }

    /**
     * 设置redirectPort属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setRedirectPort(Integer value) {
        this.redirectPort = value;
    }

    /**
     * 获取uriEncoding属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUriEncoding() {
        // A missing uri-encoding is reported as "GBK", not as null.
        if (uriEncoding == null) {
            return "GBK";
        } else {
            return uriEncoding;
        }
    }

    /**
     * 设置uriEncoding属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setUriEncoding(String value) {
        this.uriEncoding = value;
    }

    /**
     * 获取useBodyEncodingForUri属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isUseBodyEncodingForUri() {
        if (useBodyEncodingForUri == null) {
            return false;
        } else {
            return useBodyEncodingForUri;
        }
    }

    /**
     * 设置useBodyEncodingForUri属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Boolean }
     *     
     */
    public void setUseBodyEncodingForUri(Boolean value) {
        this.useBodyEncodingForUri = value;
    }

    /**
     * 获取maxParameterCount属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMaxParameterCount() {
        // A missing max-parameter-count is reported as 10000.
        if (maxParameterCount == null) {
            return 10000;
        } else {
            return maxParameterCount;
        }
    }

    /**
     * 设置maxParameterCount属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMaxParameterCount(Integer value) {
        this.maxParameterCount = value;
    }

    /**
     * 获取maxPostSize属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getMaxPostSize() {
        if (maxPostSize == null) {
            return 2097152;
        } else {
            return maxPostSize;
        }
    }

    /**
     * 设置maxPostSize属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Integer }
     *     
     */
    public void setMaxPostSize(Integer value) {
        this.maxPostSize = value;
    }

    /**
     * 获取parseBodyMethods属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParseBodyMethods() {
        // A missing value is reported as the single method "POST".
        if (parseBodyMethods == null) {
            return "POST";
        } else {
            return parseBodyMethods;
        }
    }

    /**
     * 设置parseBodyMethods属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setParseBodyMethods(String value) {
        this.parseBodyMethods = value;
    }

    /**
     * 获取defaultVirtualHost属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultVirtualHost() {
        // A missing default-virtual-host is reported as "server".
        if (defaultVirtualHost == null) {
            return "server";
        } else {
            return defaultVirtualHost;
        }
    }

    /**
     * 设置defaultVirtualHost属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setDefaultVirtualHost(String value) {
        this.defaultVirtualHost = value;
    }

    /**
     * 获取createTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 设置createTime属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setCreateTime(String value) {
        this.createTime = value;
    }

}
