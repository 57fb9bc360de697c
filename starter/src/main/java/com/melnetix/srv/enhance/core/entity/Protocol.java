package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Several getters below return a fixed default when the attribute is absent, but the field stays
 * null, so marshalling omits the attribute even though the getter reports a value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Protocol", propOrder = {
        "property"
})
public class Protocol {

    protected List<Property> property;
    @XmlAttribute(name = "allow-host-referer-header")
    protected String allowHostRefererHeader;
    @XmlAttribute(name = "allow-ip-referer-header")
    protected String allowIpRefererHeader;
    @XmlAttribute(name = "not-allow-HTTP-methods")
    protected String notAllowHTTPMethods;
    @XmlAttribute(name = "async-timeout")
    protected Integer asyncTimeout;
    @XmlAttribute(name = "enable-lookups")
    protected Boolean enableLookups;
    @XmlAttribute(name = "max-header-count")
    protected Integer maxHeaderCount;
    @XmlAttribute(name = "use-ipv-hosts")
    protected Boolean useIpvHosts;
    @XmlAttribute(name = "xpowered-by")
    protected Boolean xpoweredBy;
    @XmlAttribute(name = "backlog")
    protected Integer backlog;
    @XmlAttribute(name = "accept-thread-count")
    protected Integer acceptThreadCount;
    @XmlAttribute(name = "connection-timeout")
    protected Integer connectionTimeout;
    @XmlAttribute(name = "keep-alive-timeout")
    protected Integer keepAliveTimeout;
    @XmlAttribute(name = "max-threads")
    protected Integer maxThreads;
    @XmlAttribute(name = "min-spare-threads")
    protected Integer minSpareThreads;
    @XmlAttribute(name = "processor-cache")
    protected Integer processorCache;
    @XmlAttribute(name = "tcp-no-delay")
    protected Boolean tcpNoDelay;
    @XmlAttribute(name = "max-connections")
    protected Integer maxConnections;

    /**
     * Gets the value of the property property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     */
    public List<Property> getProperty() {
        // Lazily created; the returned list is the live field and changes to it go straight into
        // this object.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the allowHostRefererHeader property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAllowHostRefererHeader() {
        return allowHostRefererHeader;
    }

    /**
     * Sets the value of the allowHostRefererHeader property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAllowHostRefererHeader(String value) {
        this.allowHostRefererHeader = value;
    }

    /**
     * Gets the value of the allowIpRefererHeader property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAllowIpRefererHeader() {
        return allowIpRefererHeader;
    }

    /**
     * Sets the value of the allowIpRefererHeader property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAllowIpRefererHeader(String value) {
        this.allowIpRefererHeader = value;
    }

    /**
     * Gets the value of the notAllowHTTPMethods property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNotAllowHTTPMethods() {
        // An absent attribute reads as an empty string, so callers never see null from this
        // getter.
        if (notAllowHTTPMethods == null) {
            return "";
        } else {
            return notAllowHTTPMethods;
        }
    }

    /**
     * Sets the value of the notAllowHTTPMethods property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNotAllowHTTPMethods(String value) {
        this.notAllowHTTPMethods = value;
    }

    /**
     * Gets the value of the asyncTimeout property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getAsyncTimeout() {
        // Unboxed getter: an absent async-timeout reads as 10000, so callers cannot tell a missing
        // attribute from an explicit 10000.
        if (asyncTimeout == null) {
            return 10000;
        } else {
            return asyncTimeout;
        }
    }

    /**
     * Sets the value of the asyncTimeout property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAsyncTimeout(Integer value) {
        this.asyncTimeout = value;
    }

    /**
     * Gets the value of the enableLookups property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isEnableLookups() {
        // Absent enable-lookups reads as false.
        if (enableLookups == null) {
            return false;
        } else {
            return enableLookups;
        }
    }

    /**
     * Sets the value of the enableLookups property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setEnableLookups(Boolean value) {
        this.enableLookups = value;
    }

    /**
     * Gets the value of the maxHeaderCount property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getMaxHeaderCount() {
        // Absent max-header-count reads as 100.
        if (maxHeaderCount == null) {
            return 100;
        } else {
            return maxHeaderCount;
        }
    }

    /**
     * Sets the value of the maxHeaderCount property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxHeaderCount(Integer value) {
        this.maxHeaderCount = value;
    }

    /**
     * Gets the value of the useIpvHosts property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isUseIpvHosts() {
        // Absent use-ipv-hosts reads as false.
        if (useIpvHosts == null) {
            return false;
        } else {
            return useIpvHosts;
        }
    }

    /**
     * Sets the value of the useIpvHosts property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setUseIpvHosts(Boolean value) {
        this.useIpvHosts = value;
    }

    /**
     * Gets the value of the xpoweredBy property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isXpoweredBy() {
        // Absent xpowered-by reads as false.
        if (xpoweredBy == null) {
            return false;
        } else {
            return xpoweredBy;
        }
    }

    /**
     * Sets the value of the xpoweredBy property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setXpoweredBy(Boolean value) {
        this.xpoweredBy = value;
    }

    /**
     * Gets the value of the backlog property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getBacklog() {
        // Absent backlog reads as 100.
        if (backlog == null) {
            return 100;
        } else {
            return backlog;
        }
    }

    /**
     * Sets the value of the backlog property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setBacklog(Integer value) {
        this.backlog = value;
    }

    /**
     * Gets the value of the acceptThreadCount property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getAcceptThreadCount() {
        // Absent accept-thread-count reads as 1.
        if (acceptThreadCount == null) {
            return 1;
        } else {
            return acceptThreadCount;
        }
    }

    /**
     * Sets the value of the acceptThreadCount property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAcceptThreadCount(Integer value) {
        this.acceptThreadCount = value;
    }

    /**
     * Gets the value of the connectionTimeout property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getConnectionTimeout() {
        // Unlike most numeric getters here, this one has no default and may return null.
        return connectionTimeout;
    }

    /**
     * Sets the value of the connectionTimeout property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setConnectionTimeout(Integer value) {
        this.connectionTimeout = value;
    }

    /**
     * Gets the value of the keepAliveTimeout property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getKeepAliveTimeout() {
        // May return null when keep-alive-timeout is absent.
        return keepAliveTimeout;
    }

    /**
     * Sets the value of the keepAliveTimeout property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setKeepAliveTimeout(Integer value) {
        this.keepAliveTimeout = value;
    }

    /**
     * Gets the value of the maxThreads property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getMaxThreads() {
        // Absent max-threads reads as 200.
        if (maxThreads == null) {
            return 200;
        } else {
            return maxThreads;
        }
    }

    /**
     * Sets the value of the maxThreads property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxThreads(Integer value) {
        this.maxThreads = value;
    }

    /**
     * Gets the value of the minSpareThreads property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getMinSpareThreads() {
        // Absent min-spare-threads reads as 10.
        if (minSpareThreads == null) {
            return 10;
        } else {
            return minSpareThreads;
        }
    }

    /**
     * Sets the value of the minSpareThreads property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMinSpareThreads(Integer value) {
        this.minSpareThreads = value;
    }

    /**
     * Gets the value of the processorCache property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getProcessorCache() {
        // Absent processor-cache reads as 200.
        if (processorCache == null) {
            return 200;
        } else {
            return processorCache;
        }
    }

    /**
     * Sets the value of the processorCache property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setProcessorCache(Integer value) {
        this.processorCache = value;
    }

    /**
     * Gets the value of the tcpNoDelay property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isTcpNoDelay() {
        // The only boolean here that defaults to true when the attribute is absent.
        if (tcpNoDelay == null) {
            return true;
        } else {
            return tcpNoDelay;
        }
    }

    /**
     * Sets the value of the tcpNoDelay property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setTcpNoDelay(Boolean value) {
        this.tcpNoDelay = value;
    }

    /**
     * Gets the value of the maxConnections property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxConnections() {
        // May return null when max-connections is absent.
        return maxConnections;
    }

    /**
     * Sets the value of the maxConnections property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxConnections(Integer value) {
        this.maxConnections = value;
    }

    // Replaces the list reference itself; a null argument is replaced by a new empty list on the
    // next getProperty() call.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
