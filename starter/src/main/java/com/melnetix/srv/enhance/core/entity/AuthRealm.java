package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AuthRealm complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="AuthRealm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" default="File" />
 *       &lt;attribute name="all-roles-model" type="{http://www.w3.org/2001/XMLSchema}string" default="strict" />
 *       &lt;attribute name="x509-username-retriever-class-name" type="{http://www.w3.org/2001/XMLSchema}string" default="com.melnetix.container.realm.X509SubjectDnRetriever" />
 *       &lt;attribute name="lock-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="failure-count" type="{http://www.w3.org/2001/XMLSchema}int" default="5" />
 *       &lt;attribute name="lock-out-time" type="{http://www.w3.org/2001/XMLSchema}int" default="300" />
 *       &lt;attribute name="cache-size" type="{http://www.w3.org/2001/XMLSchema}int" default="1000" />
 *       &lt;attribute name="cache-removal-warning-time" type="{http://www.w3.org/2001/XMLSchema}int" default="3600" />
 *       &lt;attribute name="use-context-class-loader" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthRealm", propOrder = {
        "property"
})
public class AuthRealm {

    // Null until getProperty() or setProperty() assigns it.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "all-roles-model")
    protected String allRolesModel;
    @XmlAttribute(name = "x509-username-retriever-class-name")
    protected String x509UsernameRetrieverClassName;
    @XmlAttribute(name = "lock-enabled")
    protected Boolean lockEnabled;
    @XmlAttribute(name = "failure-count")
    protected Integer failureCount;
    @XmlAttribute(name = "lock-out-time")
    protected Integer lockOutTime;
    @XmlAttribute(name = "cache-size")
    protected Integer cacheSize;
    @XmlAttribute(name = "cache-removal-warning-time")
    protected Integer cacheRemovalWarningTime;
    @XmlAttribute(name = "use-context-class-loader")
    protected Boolean useContextClassLoader;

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
        // Created lazily; the same list is returned on every later call.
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
        // Has no default, so it may return null.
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
     * 获取type属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getType() {
        // An unset type reads as "File".
        if (type == null) {
            return "File";
        } else {
            return type;
        }
    }

    /**
     * 设置type属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 获取allRolesModel属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getAllRolesModel() {
        // An unset all-roles-model reads as "strict".
        if (allRolesModel == null) {
            return "strict";
        } else {
            return allRolesModel;
        }
    }

    /**
     * 设置allRolesModel属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAllRolesModel(String value) {
        this.allRolesModel = value;
    }

    /**
     * 获取x509UsernameRetrieverClassName属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getX509UsernameRetrieverClassName() {
        // When the field is null the getter returns the built-in retriever class name. It is only
        // a name, and no class is loaded here.
        if (x509UsernameRetrieverClassName == null) {
            return "com.melnetix.container.realm.X509SubjectDnRetriever";
        } else {
            return x509UsernameRetrieverClassName;
        }
    }

    /**
     * 设置x509UsernameRetrieverClassName属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setX509UsernameRetrieverClassName(String value) {
        this.x509UsernameRetrieverClassName = value;
    }

    /**
     * 获取lockEnabled属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isLockEnabled() {
        // An unset lock-enabled reads as true.
        if (lockEnabled == null) {
            return true;
        } else {
            return lockEnabled;
        }
    }

    /**
     * 设置lockEnabled属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLockEnabled(Boolean value) {
        this.lockEnabled = value;
    }

    /**
     * 获取failureCount属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getFailureCount() {
        // When unset this returns 5. A set value is returned as it is, including zero or a
        // negative number.
        if (failureCount == null) {
            return 5;
        } else {
            return failureCount;
        }
    }

    /**
     * 设置failureCount属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setFailureCount(Integer value) {
        this.failureCount = value;
    }

    /**
     * 获取lockOutTime属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getLockOutTime() {
        // When unset this returns 300.
        if (lockOutTime == null) {
            return 300;
        } else {
            return lockOutTime;
        }
    }

    /**
     * 设置lockOutTime属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLockOutTime(Integer value) {
        this.lockOutTime = value;
    }

    /**
     * 获取cacheSize属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getCacheSize() {
        // When unset this returns 1000.
        if (cacheSize == null) {
            return 1000;
        } else {
            return cacheSize;
        }
    }

    /**
     * 设置cacheSize属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCacheSize(Integer value) {
        this.cacheSize = value;
    }

    /**
     * 获取cacheRemovalWarningTime属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getCacheRemovalWarningTime() {
        // When unset this returns 3600.
        if (cacheRemovalWarningTime == null) {
            return 3600;
        } else {
            return cacheRemovalWarningTime;
        }
    }

    /**
     * 设置cacheRemovalWarningTime属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCacheRemovalWarningTime(Integer value) {
        this.cacheRemovalWarningTime = value;
    }

    /**
     * 获取useContextClassLoader属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUseContextClassLoader() {
        // An unset use-context-class-loader reads as true.
        if (useContextClassLoader == null) {
            return true;
        } else {
            return useContextClassLoader;
        }
    }

    /**
     * 设置useContextClassLoader属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUseContextClassLoader(Boolean value) {
        this.useContextClassLoader = value;
    }

    // Replaces the list reference; null resets it to lazy creation in getProperty().
    public void setProperty(List<Property> property) {
        this.property = property;
    }

}
