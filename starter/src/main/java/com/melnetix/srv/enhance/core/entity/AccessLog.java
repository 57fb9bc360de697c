package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AccessLog complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="AccessLog">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="encoding" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="pattern" type="{http://www.w3.org/2001/XMLSchema}string" default="common" />
 *       &lt;attribute name="prefix" type="{http://www.w3.org/2001/XMLSchema}string" default="access_log." />
 *       &lt;attribute name="suffix" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="rotatable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="log-extend" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="condition-if" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="condition-unless" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="file-date-format" type="{http://www.w3.org/2001/XMLSchema}string" default="yy.MM.dd" />
 *       &lt;attribute name="buffered" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="checkexists" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessLog", propOrder = {
        "property"
})
public class AccessLog {

    // Lazily created by getProperty(); it stays null until that getter runs or setProperty is
    // called, so read it through the getter, not directly.
    protected List<Property> property;
    @XmlAttribute(name = "encoding")
    protected String encoding;
    @XmlAttribute(name = "pattern")
    protected String pattern;
    @XmlAttribute(name = "prefix")
    protected String prefix;
    @XmlAttribute(name = "suffix")
    protected String suffix;
    @XmlAttribute(name = "rotatable")
    protected Boolean rotatable;
    @XmlAttribute(name = "log-extend")
    protected Boolean logExtend;
    @XmlAttribute(name = "condition-if")
    protected String conditionIf;
    @XmlAttribute(name = "condition-unless")
    protected String conditionUnless;
    @XmlAttribute(name = "file-date-format")
    protected String fileDateFormat;
    @XmlAttribute(name = "buffered")
    protected Boolean buffered;
    @XmlAttribute(name = "checkexists")
    protected Boolean checkexists;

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
        // The null check turns an absent element list into an empty live list that callers can add
        // to, and the same instance is returned on later calls.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取encoding属性的值。
     *
     * @return possible object is
     *         {@link String }
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * 设置encoding属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

    /**
     * 获取pattern属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getPattern() {
        // A null field means the attribute was never set, and the getter then reports the schema
        // default "common"; the field itself stays null, so marshalling leaves the attribute out.
        if (pattern == null) {
            return "common";
        } else {
            return pattern;
        }
    }

    /**
     * 设置pattern属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * 获取prefix属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getPrefix() {
        // Falls back to "access_log." only when the field is null; an empty string set explicitly
        // is returned as it is.
        if (prefix == null) {
            return "access_log.";
        } else {
            return prefix;
        }
    }

    /**
     * 设置prefix属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * 获取suffix属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getSuffix() {
        // There is no schema default, so this can return null.
        return suffix;
    }

    /**
     * 设置suffix属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * 获取rotatable属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRotatable() {
        // Boxed field, primitive getter: null maps to true here, so a caller cannot tell an unset
        // attribute from an explicit true.
        if (rotatable == null) {
            return true;
        } else {
            return rotatable;
        }
    }

    /**
     * 设置rotatable属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRotatable(Boolean value) {
        this.rotatable = value;
    }

    /**
     * 获取logExtend属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isLogExtend() {
        // An unset log-extend reads as false, unlike the other boolean flags in this class, which
        // default to true.
        if (logExtend == null) {
            return false;
        } else {
            return logExtend;
        }
    }

    /**
     * 设置logExtend属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLogExtend(Boolean value) {
        this.logExtend = value;
    }

    /**
     * 获取conditionIf属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getConditionIf() {
        return conditionIf;
    }

    /**
     * 设置conditionIf属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConditionIf(String value) {
        this.conditionIf = value;
    }

    /**
     * 获取conditionUnless属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getConditionUnless() {
        return conditionUnless;
    }

    /**
     * 设置conditionUnless属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConditionUnless(String value) {
        this.conditionUnless = value;
    }

    /**
     * 获取fileDateFormat属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getFileDateFormat() {
        // The default file date format "yy.MM.dd" is applied only on read and is never stored in
        // the field.
        if (fileDateFormat == null) {
            return "yy.MM.dd";
        } else {
            return fileDateFormat;
        }
    }

    /**
     * 设置fileDateFormat属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileDateFormat(String value) {
        this.fileDateFormat = value;
    }

    /**
     * 获取buffered属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isBuffered() {
        // Unset means buffered, which matches the schema default of true.
        if (buffered == null) {
            return true;
        } else {
            return buffered;
        }
    }

    /**
     * 设置buffered属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setBuffered(Boolean value) {
        this.buffered = value;
    }

    /**
     * 获取checkexists属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCheckexists() {
        // Unset means checkexists is true.
        if (checkexists == null) {
            return true;
        } else {
            return checkexists;
        }
    }

    /**
     * 设置checkexists属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCheckexists(Boolean value) {
        this.checkexists = value;
    }

    // Replaces the list reference without copying it, so later changes to the caller's list show
    // up here. Passing null makes getProperty() create a fresh empty list on its next call.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
