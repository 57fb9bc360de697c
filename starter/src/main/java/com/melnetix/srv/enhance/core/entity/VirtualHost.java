package com.melnetix.srv.enhance.core.entity;

import com.melnetix.srv.enhance.core.enhelper.VariableResolver;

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
 *         &lt;element ref="{com/melnetix}sso" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}remote-filter" minOccurs="0"/&gt;
 *         &lt;element ref="{com/melnetix}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="listeners" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="alias" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="status" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="accesslog-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="accesslog-dir" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="sso-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="remote-filter-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="addValve" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="app-base" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="auto-deploy" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="deploy-on-startup" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="deploy-ignore" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="undeploy-old-version" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="unpackwars-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualHost", propOrder = {
    "sso",
    "remoteFilter",
    "property"
})
public class VirtualHost {

    // Optional child elements; their getters return null when absent.
    protected Sso sso;
    @XmlElement(name = "remote-filter")
    protected RemoteFilter remoteFilter;
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "listeners")
    protected String listeners;
    @XmlAttribute(name = "alias")
    protected String alias;
    @XmlAttribute(name = "status")
    protected Boolean status;
    @XmlAttribute(name = "accesslog-enabled")
    protected Boolean accesslogEnabled;
    @XmlAttribute(name = "accesslog-dir")
    protected String accesslogDir;
    @XmlAttribute(name = "sso-enabled")
    protected Boolean ssoEnabled;
    @XmlAttribute(name = "remote-filter-enabled")
    protected Boolean remoteFilterEnabled;
    @XmlAttribute(name = "addValve")
    protected String addValve;
    @XmlAttribute(name = "app-base")
    protected String appBase;
    @XmlAttribute(name = "auto-deploy")
    protected Boolean autoDeploy;
    @XmlAttribute(name = "deploy-on-startup")
    protected Boolean deployOnStartup;
    @XmlAttribute(name = "deploy-ignore")
    protected String deployIgnore;
    @XmlAttribute(name = "undeploy-old-version")
    protected Boolean undeployOldVersion;
    // The XML name is "unpackwars-enabled" while the field uses camel-case Wars; the accessors
    // follow the field name.
    @XmlAttribute(name = "unpackwars-enabled")
    protected Boolean unpackWarsEnabled;

    
    // Unlike the other Boolean flags, this one returns the wrapper with no default, so callers
    // must handle null.
    public Boolean getUnpackWarsEnabled() {
		return unpackWarsEnabled;
	}

	public void setUnpackWarsEnabled(Boolean unpackWarsEnabled) {
		this.unpackWarsEnabled = unpackWarsEnabled;
	}

	/**
     * 获取sso属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Sso }
     *     
     */
    public Sso getSso() {
        return sso;
    }

    /**
     * 设置sso属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Sso }
     *     
     */
    public void setSso(Sso value) {
        this.sso = value;
    }

    /**
     * 获取remoteFilter属性的值。
     * 
     * @return
     *     possible object is
     *     {@link RemoteFilter }
     *     
     */
    public RemoteFilter getRemoteFilter() {
        return remoteFilter;
    }

    /**
     * 设置remoteFilter属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link RemoteFilter }
     *     
     */
    public void setRemoteFilter(RemoteFilter value) {
        this.remoteFilter = value;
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
        // Lazy creation guarantees a non-null, live list.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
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
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取listeners属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListeners() {
        return listeners;
    }

    /**
     * 设置listeners属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListeners(String value) {
        this.listeners = value;
    }

    /**
     * 获取alias属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 设置alias属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isStatus() {
    	// A missing status reads as true, so a host with no status attribute counts as enabled.
    	if(status==null)
    		return true;
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStatus(Boolean value) {
        this.status = value;
    }

    /**
     * 获取accesslogEnabled属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isAccesslogEnabled() {
        // A missing accesslog-enabled reads as false.
        if(accesslogEnabled==null){
        	return false;
        }
        return accesslogEnabled;
    }

    /**
     * 设置accesslogEnabled属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAccesslogEnabled(Boolean value) {
        this.accesslogEnabled = value;
    }

    /**
     * 获取accesslogDir属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccesslogDir() {
        return accesslogDir;
    }

    /**
     * 设置accesslogDir属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccesslogDir(String value) {
        this.accesslogDir = value;
    }

    /**
     * 获取ssoEnabled属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSsoEnabled() {
        // A missing sso-enabled reads as false, whether or not an sso element is present.
        if (ssoEnabled == null) {
			return false;
		} else {
			return ssoEnabled;
		}
    }

    /**
     * 设置ssoEnabled属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSsoEnabled(Boolean value) {
        this.ssoEnabled = value;
    }

    /**
     * 获取remoteFilterEnabled属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRemoteFilterEnabled() {
        // A missing remote-filter-enabled reads as false, independent of the remote-filter
        // element.
        if(remoteFilterEnabled==null){
        	return false;
        }
        return remoteFilterEnabled;
    }

    /**
     * 设置remoteFilterEnabled属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRemoteFilterEnabled(Boolean value) {
        this.remoteFilterEnabled = value;
    }

    /**
     * 获取addValve属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddValve() {
        return addValve;
    }

    /**
     * 设置addValve属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddValve(String value) {
        this.addValve = value;
    }

    /**
     * 获取appBase属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppBase() {
    	// The resolved form of appBase is tried first; a non-null translation wins over both the
    	// raw value and the default.
    	String tmp = VariableResolver.translate(appBase);
    	if(tmp!=null){
    		return tmp;
    	}
    	// Only when translation yields null and no app-base is set does this fall back to
    	// "autodeploy".
    	if(appBase==null){
    		return "autodeploy";
    	}
        // Reached when translation returns null for a non-null appBase; the raw text is returned
        // unchanged.
        return appBase;
    }

    /**
     * 设置appBase属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppBase(String value) {
        this.appBase = value;
    }

    /**
     * 获取autoDeploy属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoDeploy() {
        // Returns the Boolean wrapper, which may be null; no default applies, unlike status or the
        // enabled flags.
        return autoDeploy;
    }

    /**
     * 设置autoDeploy属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoDeploy(Boolean value) {
        this.autoDeploy = value;
    }

    /**
     * 获取deployOnStartup属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDeployOnStartup() {
        // May be null when deploy-on-startup is absent.
        return deployOnStartup;
    }

    /**
     * 设置deployOnStartup属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeployOnStartup(Boolean value) {
        this.deployOnStartup = value;
    }

    /**
     * 获取deployIgnore属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeployIgnore() {
        return deployIgnore;
    }

    /**
     * 设置deployIgnore属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeployIgnore(String value) {
        this.deployIgnore = value;
    }

    /**
     * 获取undeployOldVersion属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUndeployOldVersion() {
        // May be null when undeploy-old-version is absent.
        return undeployOldVersion;
    }

    /**
     * 设置undeployOldVersion属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUndeployOldVersion(Boolean value) {
        this.undeployOldVersion = value;
    }

	// Stores the caller's list by reference; null resets it to lazily empty.
	public void setProperty(List<Property> property) {
		this.property = property;
	}

}
