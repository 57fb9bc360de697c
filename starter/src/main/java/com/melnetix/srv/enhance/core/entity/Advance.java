package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Advance complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="Advance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="disable-keep-alive-percentage" type="{http://www.w3.org/2001/XMLSchema}int" default="75" />
 *       &lt;attribute name="selector-timeout" type="{http://www.w3.org/2001/XMLSchema}int" default="1000" />
 *       &lt;attribute name="usecomet" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="use-sendfile" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="oom-parachute" type="{http://www.w3.org/2001/XMLSchema}int" default="1048576" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Advance", propOrder = {
        "property"
})
public class Advance {

    // Null until getProperty() or setProperty() assigns it.
    protected List<Property> property;
    @XmlAttribute(name = "disable-keep-alive-percentage")
    protected Integer disableKeepAlivePercentage;
    @XmlAttribute(name = "selector-timeout")
    protected Integer selectorTimeout;
    @XmlAttribute(name = "usecomet")
    protected Boolean usecomet;
    @XmlAttribute(name = "use-sendfile")
    protected Boolean useSendfile;
    @XmlAttribute(name = "oom-parachute")
    protected Integer oomParachute;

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
        // Lazy creation means an Advance read from XML without property elements still gives
        // callers an empty, writable list.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Stores the caller's reference directly; null resets the field, and the next getter call
    // creates a new list.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    /**
     * 获取disableKeepAlivePercentage属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getDisableKeepAlivePercentage() {
        // When unset this returns 75. Any Integer that is set is returned unchanged, since no
        // range check is made here.
        if (disableKeepAlivePercentage == null) {
            return 75;
        } else {
            return disableKeepAlivePercentage;
        }
    }

    /**
     * 设置disableKeepAlivePercentage属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDisableKeepAlivePercentage(Integer value) {
        this.disableKeepAlivePercentage = value;
    }

    /**
     * 获取selectorTimeout属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getSelectorTimeout() {
        // When unset this returns 1000.
        if (selectorTimeout == null) {
            return 1000;
        } else {
            return selectorTimeout;
        }
    }

    /**
     * 设置selectorTimeout属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSelectorTimeout(Integer value) {
        this.selectorTimeout = value;
    }

    /**
     * 获取usecomet属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUsecomet() {
        // An unset usecomet reads as true.
        if (usecomet == null) {
            return true;
        } else {
            return usecomet;
        }
    }

    /**
     * 设置usecomet属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUsecomet(Boolean value) {
        this.usecomet = value;
    }

    /**
     * 获取useSendfile属性的值。
     *
     * @return possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUseSendfile() {
        // An unset use-sendfile reads as true.
        if (useSendfile == null) {
            return true;
        } else {
            return useSendfile;
        }
    }

    /**
     * 设置useSendfile属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUseSendfile(Boolean value) {
        this.useSendfile = value;
    }

    /**
     * 获取oomParachute属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getOomParachute() {
        // When unset this returns 1048576, which is 1024 × 1024. Unboxing a set value cannot fail
        // because the null case is handled first.
        if (oomParachute == null) {
            return 1048576;
        } else {
            return oomParachute;
        }
    }

    /**
     * 设置oomParachute属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setOomParachute(Integer value) {
        this.oomParachute = value;
    }

}
