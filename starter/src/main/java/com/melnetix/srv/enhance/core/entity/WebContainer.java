package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element ref="{com/melnetix}access-log"/&gt;
 *         &lt;element ref="{com/melnetix}virtual-host" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{com/melnetix}http-listener" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{com/melnetix}ajp-listener" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="jsp-development" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="parameter-encoding" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="response-encoding" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="jvm-route" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="session-timeout" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="hung-thread-threshold" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="hostnameVerifier" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebContainer", propOrder = {
    "accessLog",
    "virtualHost",
    "httpListener",
    "ajpListener",
    "property"
})
public class WebContainer {

    // Marked required, but JAXB does not enforce this when unmarshalling unless schema validation
    // is on, so the getter can still return null.
    @XmlElement(name = "access-log", required = true)
    protected AccessLog accessLog;
    // Required with at least one entry by the schema; the getter below still yields an empty list
    // when none are present.
    @XmlElement(name = "virtual-host", required = true)
    protected List<VirtualHost> virtualHost;
    @XmlElement(name = "http-listener", required = true)
    protected List<HttpListener> httpListener;
    @XmlElement(name = "ajp-listener")
    protected List<AjpListener> ajpListener;
    // Nested property elements; null until read or assigned.
    protected List<Property> property;
    @XmlAttribute(name = "jsp-development")
    protected Boolean jspDevelopment;
    @XmlAttribute(name = "parameter-encoding", required = true)
    protected String parameterEncoding;
    @XmlAttribute(name = "response-encoding", required = true)
    protected String responseEncoding;
    @XmlAttribute(name = "jvm-route")
    protected String jvmRoute;
    // The field stays null when the attribute is absent; getSessionTimeout supplies 30 in that
    // case.
    @XmlAttribute(name = "session-timeout")
    protected Integer sessionTimeout;
    // Starts at 0 to match the schema default, so a fresh or unmarshalled object without the
    // attribute reads 0; an explicit setHungThreadThreshold(null) can still make the getter return
    // null.
    @XmlAttribute(name = "hung-thread-threshold")
    protected Integer hungThreadThreshold=0;
    // Required by the schema, but no default is supplied here, so the getter returns null if the
    // attribute is missing.
    @XmlAttribute(name = "hostnameVerifier", required = true)
	protected String hostnameVerifier;
    
    /**
     * 获取accessLog属性的值。
     * 
     * @return
     *     possible object is
     *     {@link AccessLog }
     *     
     */
    public AccessLog getAccessLog() {
        return accessLog;
    }

    /**
     * 设置accessLog属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link AccessLog }
     *     
     */
    public void setAccessLog(AccessLog value) {
        this.accessLog = value;
    }

    /**
     * Gets the value of the virtualHost property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualHost().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualHost }
     * 
     * 
     */
    public List<VirtualHost> getVirtualHost() {
        // The lazy list is shared and mutable, and it is empty, not null, when no virtual-host is
        // present.
        if (virtualHost == null) {
            virtualHost = new ArrayList<>();
        }
        return this.virtualHost;
    }

    /**
     * Gets the value of the httpListener property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHttpListener().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HttpListener }
     * 
     * 
     */
    public List<HttpListener> getHttpListener() {
        // Same lazy, live-list rule as the virtual hosts.
        if (httpListener == null) {
            httpListener = new ArrayList<>();
        }
        return this.httpListener;
    }

    /**
     * Gets the value of the ajpListener property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAjpListener().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AjpListener }
     * 
     * 
     */
    public List<AjpListener> getAjpListener() {
        // ajp-listener is optional, so an empty list is the normal result when it is absent.
        if (ajpListener == null) {
            ajpListener = new ArrayList<>();
        }
        return this.ajpListener;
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
        // Lazy creation gives a non-null, live list.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    // Stores the list by reference; null falls back to an empty list on the next read.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    /**
     * 获取jspDevelopment属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isJspDevelopment() {
        // A missing jsp-development reads as false.
        if(jspDevelopment==null){
        	return false;
        }
        return jspDevelopment;
    }

    /**
     * 设置jspDevelopment属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setJspDevelopment(Boolean value) {
        this.jspDevelopment = value;
    }

    /**
     * 获取parameterEncoding属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParameterEncoding() {
        // Required attribute with no fallback; returns null if it is absent.
        return parameterEncoding;
    }

    /**
     * 设置parameterEncoding属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParameterEncoding(String value) {
        this.parameterEncoding = value;
    }

    /**
     * 获取responseEncoding属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseEncoding() {
        return responseEncoding;
    }

    /**
     * 设置responseEncoding属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseEncoding(String value) {
        this.responseEncoding = value;
    }

    /**
     * 获取jvmRoute属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJvmRoute() {
        return jvmRoute;
    }

    /**
     * 设置jvmRoute属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJvmRoute(String value) {
        this.jvmRoute = value;
    }

    /**
     * 获取sessionTimeout属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getSessionTimeout() {
        // A missing session-timeout reads as 30; because the result is a primitive int, the
        // missing case cannot be told apart from an explicit 30.
        if (sessionTimeout == null) {
			return 30;
		} else {
			return sessionTimeout;
		}
    }

    /**
     * 设置sessionTimeout属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSessionTimeout(Integer value) {
        this.sessionTimeout = value;
    }
    
    // Returns the wrapper, which is 0 by default, or null if it was explicitly set to null.
    public Integer getHungThreadThreshold() {
		return hungThreadThreshold;
	}

	public void setHungThreadThreshold(Integer hungThreadThreshold) {
		this.hungThreadThreshold = hungThreadThreshold;
	}
	
	/**
	 * 获取hostnameverifer
	 */
	public String getHostnameVerifier() {
		return hostnameVerifier;
	}

	/**
	 * 设置 hostnameverifer
	 * @param hostnameVerifier
	 */
	public void setHostnameVerifier(String hostnameVerifier) {
		this.hostnameVerifier = hostnameVerifier;
	}
	
	// The list setters store the caller's list by reference; a null list becomes empty again on
	// the next read through the matching getter.
	public void setVirtualHost(List<VirtualHost> virtualHost) {
		this.virtualHost = virtualHost;
	}

	public void setHttpListener(List<HttpListener> httpListener) {
		this.httpListener = httpListener;
	}

	public void setAjpListener(List<AjpListener> ajpListener) {
		this.ajpListener = ajpListener;
	}

	
}
