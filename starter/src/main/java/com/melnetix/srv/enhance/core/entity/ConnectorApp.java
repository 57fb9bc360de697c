package com.melnetix.srv.enhance.core.entity;

import com.melnetix.srv.enhance.core.enhelper.VariableResolver;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 ConnectorApp complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="ConnectorApp">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="original-location" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="location" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="is-directory" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="thread-pool" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="deploy-order" type="{http://www.w3.org/2001/XMLSchema}int" default="100" />
 *       &lt;attribute name="object-type" type="{http://www.w3.org/2001/XMLSchema}string" default="user" />
 *       &lt;attribute name="dtd-validate" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="is-autodeploy" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       &lt;attribute name="retire-state" type="{http://www.w3.org/2001/XMLSchema}string" default="none" />
 *       &lt;attribute name="retire-strategy" type="{http://www.w3.org/2001/XMLSchema}string" default="nature" />
 *       &lt;attribute name="retire-timeout" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="version-serial-number" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectorApp", propOrder = { "property" })
public class ConnectorApp {

	// Only the property list is an element; every other field is an attribute.
	protected List<Property> property;
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "original-location", required = true)
	protected String originalLocation;
	@XmlAttribute(name = "location", required = true)
	protected String location;
	@XmlAttribute(name = "is-directory")
	protected Boolean isDirectory;
	@XmlAttribute(name = "enabled")
	protected Boolean enabled;
	@XmlAttribute(name = "description")
	protected String description;
	@XmlAttribute(name = "thread-pool", required = true)
	protected String threadPool;
	@XmlAttribute(name = "deploy-order")
	protected Integer deployOrder;
	@XmlAttribute(name = "object-type")
	protected String objectType;
	@XmlAttribute(name = "dtd-validate")
	protected Boolean dtdValidate;

	@XmlAttribute(name = "is-autodeploy")
	protected Boolean isAutodeploy;

	@XmlAttribute(name = "version")
	protected String version;

	@XmlAttribute(name = "retire-state")
	protected String retireState;
	@XmlAttribute(name = "retire-strategy")
	protected String retireStrategy;
	// Integer with no schema default, so the getter returns null when the attribute is absent.
	@XmlAttribute(name = "retire-timeout")
	protected Integer retireTimeout;
	@XmlAttribute(name = "version-serial-number")
	protected Integer versionSerialNumber;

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
		if (property == null) {
			property = new ArrayList<Property>();
		}
		return this.property;
	}

	/**
	 * 获取name属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置name属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	// The stored value keeps its variable placeholders; resolution happens on each read. When
	// translate returns null, the raw value comes back unchanged.
	public String getOriginalLocation() {
		String tmp = VariableResolver.translate(originalLocation);
		return tmp != null ? tmp : originalLocation;
	}

	/**
	 * 设置originalLocation属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOriginalLocation(String value) {
		this.originalLocation = value;
	}

	/**
	 * 获取location属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocation() {
		// Same resolution rule as getOriginalLocation; setLocation stores the raw text, so a get
		// after a set may differ from what was set.
		String tmp = VariableResolver.translate(location);
		return tmp != null ? tmp : location;
	}

	/**
	 * 设置location属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * 获取isDirectory属性的值。
	 * 
	 */
	public boolean isIsDirectory() {
		// Absent is-directory defaults to true, so a missing attribute means a directory, not an
		// archive.
		if (isDirectory == null) {
			return true;
		} else {
			return isDirectory;
		}
	}

	/**
	 * 设置isDirectory属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setIsDirectory(Boolean value) {
		this.isDirectory = value;
	}

	/**
	 * 获取enabled属性的值。
	 * 
	 */
	public boolean isEnabled() {
		// Unlike AutoDeploy, enabled here is a Boolean, and absent means true.
		if (enabled == null) {
			return true;
		} else {
			return enabled;
		}
	}

	/**
	 * 设置enabled属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

	/**
	 * 获取description属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		// Returns "" rather than null when the attribute is absent, so callers can use the result
		// without a null check.
		if (description == null) {
			return "";
		} else {
			return description;
		}
	}

	/**
	 * 设置description属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * 获取threadPool属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getThreadPool() {
		return threadPool;
	}

	/**
	 * 设置threadPool属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setThreadPool(String value) {
		this.threadPool = value;
	}

	/**
	 * 获取deployOrder属性的值。
	 * 
	 */
	public int getDeployOrder() {
		// Absent deploy-order reads as 100, the schema default.
		if (deployOrder == null) {
			return 100;
		} else {
			return deployOrder;
		}
	}

	/**
	 * 设置deployOrder属性的值。
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDeployOrder(Integer value) {
		this.deployOrder = value;
	}

	/**
	 * 获取objectType属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectType() {
		// Absent object-type reads as "user".
		if (objectType == null) {
			return "user";
		} else {
			return objectType;
		}
	}

	/**
	 * 设置objectType属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setObjectType(String value) {
		this.objectType = value;
	}

	/**
	 * 获取dtdValidate属性的值。
	 * 
	 */
	public boolean isDtdValidate() {
		if (dtdValidate == null) {
			return false;
		} else {
			return dtdValidate;
		}
	}

	/**
	 * 设置dtdValidate属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setDtdValidate(Boolean value) {
		this.dtdValidate = value;
	}

	/**
	 * 获取isAutodeploy属性的值。
	 * 
	 */
	public boolean isIsAutodeploy() {
		if (isAutodeploy == null) {
			return false;
		} else {
			return isAutodeploy;
		}
	}

	/**
	 * 设置isAutodeploy属性的值。
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setIsAutodeploy(Boolean value) {
		this.isAutodeploy = value;
	}

	// Version defaults to "", so an empty string and an absent attribute look the same to callers.
	public String getVersion() {
		if (version == null) {
			return "";
		} else {
			return version;
		}
	}

	public void setVersion(String value) {
		this.version = value;
	}

	// Absent retire-state reads as "none" and retire-strategy as "nature"; other values are passed
	// back as stored.
	public String getRetireState() {
		if (retireState == null) {
			return "none";
		} else {
			return retireState;
		}
	}

	public void setRetireState(String value) {
		this.retireState = value;
	}

	public String getRetireStrategy() {
		if (retireStrategy == null) {
			return "nature";
		} else {
			return retireStrategy;
		}
	}

	public void setRetireStrategy(String value) {
		this.retireStrategy = value;
	}

	public Integer getRetireTimeout() {
		return retireTimeout;
	}

	public void setRetireTimeout(Integer value) {
		this.retireTimeout = value;
	}

	// No default, so this is null when the attribute is absent.
	public Integer getVersionSerialNumber() {
		return versionSerialNumber;
	}

	public void setVersionSerialNumber(Integer value) {
		this.versionSerialNumber = value;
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
        this.property = property;
    }

}
