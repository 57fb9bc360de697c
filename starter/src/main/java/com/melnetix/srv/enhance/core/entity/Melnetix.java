package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{com/melnetix}auto-deploy" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}hot-deploy" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}apps" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}server" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}test" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}snapshot" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Melnetix", propOrder = {
    "autoDeploy",
    "hotDeploy",
    "apps",
    "server",
    "test",
    "snapshot",
    "property"
})
public class Melnetix {

    // Every child here is optional. The plain getters below return null when an element is absent;
    // only the property list is created on demand.
    @XmlElement(name = "auto-deploy")
    protected AutoDeploy autoDeploy;
    @XmlElement(name = "hot-deploy")
    protected HotDeploy hotDeploy;
    protected Apps apps;
    protected Server server;
    // Maps to the "test" element by the default JAXB field-name rule, because the field name
    // matches the element name.
    protected ForTest test;
    protected Snapshot snapshot;
    // Last in propOrder, so property elements are written after all the other child elements.
    protected List<Property> property;

    /**
     * 获取autoDeploy属性的值。
     * 
     * @return
     *     possible object is
     *     {@link AutoDeploy }
     *     
     */
    public AutoDeploy getAutoDeploy() {
        // May be null when auto-deploy is absent; no default is substituted.
        return autoDeploy;
    }

    /**
     * 设置autoDeploy属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link AutoDeploy }
     *     
     */
    public void setAutoDeploy(AutoDeploy value) {
        this.autoDeploy = value;
    }

    /**
     * 获取hotDeploy属性的值。
     * 
     * @return
     *     possible object is
     *     {@link HotDeploy }
     *     
     */
    public HotDeploy getHotDeploy() {
        return hotDeploy;
    }

    /**
     * 设置hotDeploy属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link HotDeploy }
     *     
     */
    public void setHotDeploy(HotDeploy value) {
        this.hotDeploy = value;
    }

    /**
     * 获取apps属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Apps }
     *     
     */
    public Apps getApps() {
        // May be null when apps is absent.
        return apps;
    }

    /**
     * 设置apps属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Apps }
     *     
     */
    public void setApps(Apps value) {
        this.apps = value;
    }
    

    /**
     * 获取server属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Server }
     *
     */
    public Server getServer() {
		// May be null when server is absent; callers must check before walking deeper.
		return server;
    }
    
    /**
     * 设置server属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Server }
     *     
     */
    public void setServer(Server value) {
        this.server = value;
    }

    /**
     * 获取test属性的值。
     * 
     * @return
     *     possible object is
     *     {@link ForTest }
     *     
     */
    public ForTest getTest() {
        return test;
    }

    /**
     * 设置test属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link ForTest }
     *     
     */
    public void setTest(ForTest value) {
        this.test = value;
    }

    /**
     * 获取snapshot属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Snapshot }
     *     
     */
    public Snapshot getSnapshot() {
        // May be null when snapshot is absent.
        return snapshot;
    }

    /**
     * 设置snapshot属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Snapshot }
     *     
     */
    public void setSnapshot(Snapshot value) {
        this.snapshot = value;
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
        // Lazy creation means an empty list, never null, even when the XML has no property
        // elements.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

	// Stores the given list by reference; null makes getProperty create a new empty list on its
	// next call.
	public void setProperty(List<Property> property) {
		this.property = property;
	}

}
