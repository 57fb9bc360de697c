package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Apps complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="Apps">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="web-app" type="web-app" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ejb-app" type="ejb-app" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ear-app" type="ear-app" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="connector-app" type="connector-app" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Apps", propOrder = {
        "webApp",
        "ejbApp",
        "earApp",
        "connectorApp",
        "property"
})
public class Apps {

    // Each list maps to repeated sibling elements. propOrder fixes the output order as web, ejb,
    // ear, connector, then property.
    @XmlElement(name = "web-app")
    protected List<WebApp> webApp;
    @XmlElement(name = "ejb-app")
    protected List<EjbApp> ejbApp;
    @XmlElement(name = "ear-app")
    protected List<EarApp> earApp;
    @XmlElement(name = "connector-app")
    protected List<ConnectorApp> connectorApp;
    protected List<Property> property;

    /**
     * Gets the value of the webApp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWebApp().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebApp }
     *
     *
     */
    public List<WebApp> getWebApp() {
        // The first access creates an empty list, so callers can add apps without a null check.
        if (webApp == null) {
            webApp = new ArrayList<WebApp>();
        }
        return this.webApp;
    }

    /**
     * Gets the value of the ejbApp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEjbApp().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EjbApp }
     *
     *
     */
    public List<EjbApp> getEjbApp() {
        // Created lazily, the same way as the other lists in this class.
        if (ejbApp == null) {
            ejbApp = new ArrayList<EjbApp>();
        }
        return this.ejbApp;
    }

    /**
     * Gets the value of the earApp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEarApp().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EarApp }
     *
     *
     */
    public List<EarApp> getEarApp() {
        // Created lazily, the same way as the other lists in this class.
        if (earApp == null) {
            earApp = new ArrayList<EarApp>();
        }
        return this.earApp;
    }

    /**
     * Gets the value of the connectorApp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConnectorApp().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConnectorApp }
     *
     *
     */
    public List<ConnectorApp> getConnectorApp() {
        // Created lazily, the same way as the other lists in this class.
        if (connectorApp == null) {
            connectorApp = new ArrayList<ConnectorApp>();
        }
        return this.connectorApp;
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
        // Created lazily, the same way as the other lists in this class.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Each setter stores the given reference as it is. A null value is later replaced by a new
    // empty list when the matching getter is called.
    public void setWebApp(List<WebApp> webApp) {
        this.webApp = webApp;
    }

    public void setEjbApp(List<EjbApp> ejbApp) {
        this.ejbApp = ejbApp;
    }

    public void setEarApp(List<EarApp> earApp) {
        this.earApp = earApp;
    }

    public void setConnectorApp(List<ConnectorApp> connectorApp) {
        this.connectorApp = connectorApp;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }

}
