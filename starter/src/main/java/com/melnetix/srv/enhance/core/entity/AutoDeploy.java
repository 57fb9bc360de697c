package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 AutoDeploy complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="AutoDeploy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="enabled" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="jsp-compile" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="dir" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="check-interval" type="{http://www.w3.org/2001/XMLSchema}int" default="3000" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoDeploy", propOrder = { "property" })
public class AutoDeploy {

	// Bound to the schema's capitalised Property element.
	@XmlElement(name = "Property")
	protected List<Property> property;
	// Primitive boolean: an absent attribute leaves false, so "not set" and "set to false" can't
	// be told apart.
	@XmlAttribute(name = "enabled", required = true)
	protected boolean enabled;
	@XmlAttribute(name = "jsp-compile")
	protected Boolean jspCompile;
	@XmlAttribute(name = "dir", required = true)
	protected String dir;
	@XmlAttribute(name = "check-interval")
	protected Integer checkInterval;

	/**
	 * Gets the value of the property property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperty().add(newItem);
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
		// Lazily creates the list so callers can add to it without a null check; the list returned
		// is the one stored, so edits go into this object.
		if (property == null) {
			property = new ArrayList<Property>();
		}
		return this.property;
	}

	/**
	 * 获取enabled属性的值。
	 * 
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * 设置enabled属性的值。
	 * 
	 */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * 获取jspCompile属性的值。
	 * 
	 */
	public boolean isJspCompile() {
		// A null field means the attribute was absent; the getter reports the schema default
		// false, and marshalling still leaves the attribute out.
		if (jspCompile == null) {
			return false;
		} else {
			return jspCompile;
		}
	}

	/**
	 * 设置jspCompile属性的值。
	 * 
	 */
	public void setJspCompile(Boolean value) {
		this.jspCompile = value;
	}

	/**
	 * 获取dir属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDir() {
		return dir;
	}

	/**
	 * 设置dir属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDir(String value) {
		this.dir = value;
	}

	/**
	 * 获取checkInterval属性的值。
	 * 
	 */
	public int getCheckInterval() {
		// An absent check-interval reads as 3000, the schema default. Setting null brings the
		// default back rather than storing zero.
		if (checkInterval == null) {
			return 3000;
		} else {
			return checkInterval;
		}
	}

	/**
	 * 设置checkInterval属性的值。
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setCheckInterval(Integer value) {
		this.checkInterval = value;
	}

    /**
     * Sets the value of the property property.
     *
     * @param property
     *     allowed object is
     *     {@link Property }
     *
     */
    public void setProperty(List<Property> property) {
        // Replaces the stored list outright; passing null is allowed, and the next getProperty
        // call then makes a fresh empty list.
        this.property = property;
    }

}
