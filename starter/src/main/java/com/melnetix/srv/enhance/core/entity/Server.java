package com.melnetix.srv.enhance.core.entity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output; a new field must be added both here and to
 * propOrder or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Server", propOrder = {
        "webContainer",
        "ejbContainer",
        "securityService",
        "transactionService",
        "jdbcConnectionPool",
        "javaMail",
        "monitorService",
        "jmxService",
        "jmsService",
        "logService",
        "compressLogService",
        "jcaThreadPool",
        "jcaConnectionPool",
        "adapterAdminobjectResource",
        "property"
})
public class Server {
    // Several child elements are marked required, but nothing here enforces it; the getters return
    // null when they are absent.
    @XmlElement(name = "web-container", required = true)
    protected WebContainer webContainer;
    @XmlElement(name = "ejb-container", required = true)
    protected EjbContainer ejbContainer;
    @XmlElement(name = "security-service", required = true)
    protected SecurityService securityService;
    @XmlElement(name = "transaction-service", required = true)
    protected TransactionService transactionService;
    @XmlElement(name = "jdbc-connection-pool")
    protected List<JDBCConnectionPool> jdbcConnectionPool;
    // No @XmlElement name, so this binds to an element named after the field, javaMail.
    protected List<JAVAMail> javaMail;
    @XmlElement(name = "monitor-service", required = true)
    protected MonitorService monitorService;
    @XmlElement(name = "jmx-service")
    protected JmxService jmxService;
    @XmlElement(name = "jms-service", required = true)
    protected JmsService jmsService;
    @XmlElement(name = "log-service")
    protected LogService logService;
    @XmlElement(name = "compress-log-service")
    protected CompressLogService compressLogService;
    @XmlElement(name = "jca-thread-pool")
    protected List<JCAThreadPool> jcaThreadPool;
    @XmlElement(name = "jca-connection-pool")
    protected List<JCAConnectionPool> jcaConnectionPool;
    @XmlElement(name = "adapter-adminobject-resource")
    protected List<AdapterAdminobjectResource> adapterAdminobjectResource;
    // Also bound by field name, as the element property.
    protected List<Property> property;
    @XmlAttribute(name = "shutdown-port")
    protected Integer shutdownPort;
    @XmlAttribute(name = "jsf")
    protected Boolean jsf;
    @XmlAttribute(name = "hung-thread-threshold")
    protected BigInteger hungThreadThreshold;

    /**
     * Gets the value of the webContainer property.
     *
     * @return possible object is
     * {@link WebContainer }
     */
    public WebContainer getWebContainer() {
        return webContainer;
    }

    /**
     * Sets the value of the webContainer property.
     *
     * @param value allowed object is
     *              {@link WebContainer }
     */
    public void setWebContainer(WebContainer value) {
        this.webContainer = value;
    }

    /**
     * Gets the value of the ejbContainer property.
     *
     * @return possible object is
     * {@link EjbContainer }
     */
    public EjbContainer getEjbContainer() {
        return ejbContainer;
    }

    /**
     * Sets the value of the ejbContainer property.
     *
     * @param value allowed object is
     *              {@link EjbContainer }
     */
    public void setEjbContainer(EjbContainer value) {
        this.ejbContainer = value;
    }

    /**
     * Gets the value of the securityService property.
     *
     * @return possible object is
     * {@link SecurityService }
     */
    public SecurityService getSecurityService() {
        return securityService;
    }

    /**
     * Sets the value of the securityService property.
     *
     * @param value allowed object is
     *              {@link SecurityService }
     */
    public void setSecurityService(SecurityService value) {
        this.securityService = value;
    }

    /**
     * Gets the value of the transactionService property.
     *
     * @return possible object is
     * {@link TransactionService }
     */
    public TransactionService getTransactionService() {
        return transactionService;
    }

    /**
     * Sets the value of the transactionService property.
     *
     * @param value allowed object is
     *              {@link TransactionService }
     */
    public void setTransactionService(TransactionService value) {
        this.transactionService = value;
    }

    /**
     * Gets the value of the jdbcConnectionPool property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJdbcConnectionPool().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JDBCConnectionPool }
     */
    public List<JDBCConnectionPool> getJdbcConnectionPool() {
        // Each list getter below creates its list lazily and returns the live field.
        if (jdbcConnectionPool == null) {
            jdbcConnectionPool = new ArrayList<JDBCConnectionPool>();
        }
        return this.jdbcConnectionPool;
    }

    /**
     * Gets the value of the javaMail property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJavaMail().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAVAMail }
     */
    public List<JAVAMail> getJavaMail() {
        if (javaMail == null) {
            javaMail = new ArrayList<JAVAMail>();
        }
        return this.javaMail;
    }

    /**
     * Gets the value of the monitorService property.
     *
     * @return possible object is
     * {@link MonitorService }
     */
    public MonitorService getMonitorService() {
        return monitorService;
    }

    /**
     * Sets the value of the monitorService property.
     *
     * @param value allowed object is
     *              {@link MonitorService }
     */
    public void setMonitorService(MonitorService value) {
        this.monitorService = value;
    }

    /**
     * Gets the value of the jmxService property.
     *
     * @return possible object is
     * {@link JmxService }
     */
    public JmxService getJmxService() {
        return jmxService;
    }

    /**
     * Sets the value of the jmxService property.
     *
     * @param value allowed object is
     *              {@link JmxService }
     */
    public void setJmxService(JmxService value) {
        this.jmxService = value;
    }

    /**
     * Gets the value of the jmsService property.
     *
     * @return possible object is
     * {@link JmsService }
     */
    public JmsService getJmsService() {
        return jmsService;
    }

    /**
     * Sets the value of the jmsService property.
     *
     * @param value allowed object is
     *              {@link JmsService }
     */
    public void setJmsService(JmsService value) {
        this.jmsService = value;
    }

    /**
     * Gets the value of the logService property.
     *
     * @return possible object is
     * {@link LogService }
     */
    public LogService getLogService() {
        return logService;
    }

    /**
     * Sets the value of the logService property.
     *
     * @param value allowed object is
     *              {@link LogService }
     */
    public void setLogService(LogService value) {
        this.logService = value;
    }

    /**
     * Gets the value of the compressLogService property.
     *
     * @return possible object is
     * {@link CompressLogService }
     */
    public CompressLogService getCompressLogService() {
        return compressLogService;
    }

    /**
     * Sets the value of the compressLogService property.
     *
     * @param value allowed object is
     *              {@link CompressLogService }
     */
    public void setCompressLogService(CompressLogService value) {
        this.compressLogService = value;
    }

    /**
     * Gets the value of the jcaThreadPool property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJcaThreadPool().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JCAThreadPool }
     */
    public List<JCAThreadPool> getJcaThreadPool() {
        if (jcaThreadPool == null) {
            jcaThreadPool = new ArrayList<JCAThreadPool>();
        }
        return this.jcaThreadPool;
    }

    /**
     * Gets the value of the jcaConnectionPool property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJcaConnectionPool().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JCAConnectionPool }
     */
    public List<JCAConnectionPool> getJcaConnectionPool() {
        if (jcaConnectionPool == null) {
            jcaConnectionPool = new ArrayList<JCAConnectionPool>();
        }
        return this.jcaConnectionPool;
    }

    /**
     * Gets the value of the adapterAdminobjectResource property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdapterAdminobjectResource().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdapterAdminobjectResource }
     */
    public List<AdapterAdminobjectResource> getAdapterAdminobjectResource() {
        if (adapterAdminobjectResource == null) {
            adapterAdminobjectResource = new ArrayList<AdapterAdminobjectResource>();
        }
        return this.adapterAdminobjectResource;
    }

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
     *    getProperty().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     */
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the shutdownPort property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getShutdownPort() {
        // Absent shutdown-port reads as 8005; the field stays null, so the attribute is still
        // omitted when written out.
        if (shutdownPort == null) {
            return 8005;
        } else {
            return shutdownPort;
        }
    }

    /**
     * Sets the value of the shutdownPort property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setShutdownPort(Integer value) {
        this.shutdownPort = value;
    }

    /**
     * Gets the value of the jsf property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isJsf() {
        // Absent jsf reads as false.
        if (jsf == null) {
            return false;
        } else {
            return jsf;
        }
    }

    /**
     * Sets the value of the jsf property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setJsf(Boolean value) {
        this.jsf = value;
    }

    /**
     * Gets the value of the hungThreadThreshold property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getHungThreadThreshold() {
        // Absent hung-thread-threshold reads as a newly created zero; the field stays null.
        if (hungThreadThreshold == null) {
            return new BigInteger("0");
        } else {
            return hungThreadThreshold;
        }
    }

    /**
     * Sets the value of the hungThreadThreshold property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setHungThreadThreshold(BigInteger value) {
        this.hungThreadThreshold = value;
    }

    // The list setters below store the caller's list reference directly.
    public void setJdbcConnectionPool(List<JDBCConnectionPool> jdbcConnectionPool) {
        this.jdbcConnectionPool = jdbcConnectionPool;
    }

    public void setJavaMail(List<JAVAMail> javaMail) {
        this.javaMail = javaMail;
    }

    public void setJcaThreadPool(List<JCAThreadPool> jcaThreadPool) {
        this.jcaThreadPool = jcaThreadPool;
    }

    public void setJcaConnectionPool(List<JCAConnectionPool> jcaConnectionPool) {
        this.jcaConnectionPool = jcaConnectionPool;
    }

    public void setAdapterAdminobjectResource(List<AdapterAdminobjectResource> adapterAdminobjectResource) {
        this.adapterAdminobjectResource = adapterAdminobjectResource;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
