package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AjpListener complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="AjpListener">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="protocol" minOccurs="0"/>
 *         &lt;element name="ajp-options" type="AjpOptions" minOccurs="0"/>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="address" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default-virtual-host" type="{http://www.w3.org/2001/XMLSchema}string" default="server" />
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="status" type="{http://www.w3.org/2001/XMLSchema}string" default="started" />
 *       &lt;attribute name="proxy-url" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="redirect-port" type="{http://www.w3.org/2001/XMLSchema}int" default="443" />
 *       &lt;attribute name="io-mode" type="{http://www.w3.org/2001/XMLSchema}string" default="nio" />
 *       &lt;attribute name="uri-encoding" type="{http://www.w3.org/2001/XMLSchema}string" default="GBK" />
 *       &lt;attribute name="use-body-encoding-for-uri" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="max-parameter-count" type="{http://www.w3.org/2001/XMLSchema}int" default="10000" />
 *       &lt;attribute name="max-post-size" type="{http://www.w3.org/2001/XMLSchema}int" default="2097152" />
 *       &lt;attribute name="parse-body-methods" type="{http://www.w3.org/2001/XMLSchema}string" default="POST" />
 *       &lt;attribute name="create-time" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AjpListener", propOrder = {
        "protocol",
        "ajpOptions",
        "property"
})
public class AjpListener {

    // Optional element that stays null when absent; no getter here supplies a default object.
    protected Protocol protocol;
    @XmlElement(name = "ajp-options")
    protected AjpOptions ajpOptions;
    // Null until getProperty() creates it. This class has no setter for the list.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "address")
    protected String address;
    @XmlAttribute(name = "default-virtual-host")
    protected String defaultVirtualHost;
    // Kept boxed and returned as an Integer, so an unset port reaches callers as null rather than
    // as 0.
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "status")
    protected String status;
    @XmlAttribute(name = "proxy-url")
    protected String proxyUrl;
    @XmlAttribute(name = "redirect-port")
    protected Integer redirectPort;
    @XmlAttribute(name = "io-mode")
    protected String ioMode;
    @XmlAttribute(name = "uri-encoding")
    protected String uriEncoding;
    @XmlAttribute(name = "use-body-encoding-for-uri")
    protected Boolean useBodyEncodingForUri;
    @XmlAttribute(name = "max-parameter-count")
    protected Integer maxParameterCount;
    @XmlAttribute(name = "max-post-size")
    protected Integer maxPostSize;
    @XmlAttribute(name = "parse-body-methods")
    protected String parseBodyMethods;
    @XmlAttribute(name = "create-time")
    protected String createTime;

    /**
     * 获取protocol属性的值。
     *
     * @return possible object is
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
     *     allowed object is
     *     {@link Protocol }
     *
     */
    public void setProtocol(Protocol value) {
        this.protocol = value;
    }

    /**
     * 获取ajpOptions属性的值。
     *
     * @return possible object is
     *     {@link AjpOptions }
     *
     */
    public AjpOptions getAjpOptions() {
        return ajpOptions;
    }

    /**
     * 设置ajpOptions属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link AjpOptions }
     *
     */
    public void setAjpOptions(AjpOptions value) {
        this.ajpOptions = value;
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
        // The first call creates and keeps the list, and every later call returns that same
        // instance.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取name属性的值。
     *
     * @return possible object is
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取address属性的值。
     *
     * @return possible object is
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * 获取defaultVirtualHost属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDefaultVirtualHost() {
        // An unset default-virtual-host reads as "server".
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultVirtualHost(String value) {
        this.defaultVirtualHost = value;
    }

    /**
     * 获取port属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public Integer getPort() {
        // Returns the boxed value with no default. Callers that unbox it must handle null, or they
        // get a NullPointerException.
        return port;
    }

    /**
     * 设置port属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * 获取status属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        // An unset status reads as "started".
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * 获取proxyUrl属性的值。
     *
     * @return possible object is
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProxyUrl(String value) {
        this.proxyUrl = value;
    }

    /**
     * 获取redirectPort属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getRedirectPort() {
        // When unset this returns 443. The boxed field is unboxed only on the non-null branch.
        if (redirectPort == null) {
            return 443;
        } else {
            return redirectPort;
        }
    }

    /**
     * 设置redirectPort属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRedirectPort(Integer value) {
        this.redirectPort = value;
    }

    /**
     * 获取ioMode属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIoMode() {
        // An unset io-mode reads as "nio".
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIoMode(String value) {
        this.ioMode = value;
    }

    /**
     * 获取uriEncoding属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getUriEncoding() {
        // An unset uri-encoding reads as "GBK".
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUriEncoding(String value) {
        this.uriEncoding = value;
    }

    /**
     * 获取useBodyEncodingForUri属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUseBodyEncodingForUri() {
        // An unset use-body-encoding-for-uri reads as false.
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
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUseBodyEncodingForUri(Boolean value) {
        this.useBodyEncodingForUri = value;
    }

    /**
     * 获取maxParameterCount属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getMaxParameterCount() {
        // When unset this returns 10000. No bound is checked on a value that has been set.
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
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMaxParameterCount(Integer value) {
        this.maxParameterCount = value;
    }

    /**
     * 获取maxPostSize属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getMaxPostSize() {
        // When unset this returns 2097152, which is 2 × 1024 × 1024.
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
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMaxPostSize(Integer value) {
        this.maxPostSize = value;
    }

    /**
     * 获取parseBodyMethods属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getParseBodyMethods() {
        // An unset parse-body-methods reads as "POST".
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
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParseBodyMethods(String value) {
        this.parseBodyMethods = value;
    }

    /**
     * 获取createTime属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getCreateTime() {
        // Returned as the raw string with no parsing and no default.
        return createTime;
    }

    /**
     * 设置createTime属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreateTime(String value) {
        this.createTime = value;
    }

}
