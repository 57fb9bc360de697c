package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AjpOptions complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="AjpOptions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="require-secret" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="packet-size" type="{http://www.w3.org/2001/XMLSchema}int" default="8192" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AjpOptions", propOrder = {
        "property"
})
public class AjpOptions {

    // Null until getProperty() is called; there is no setter.
    protected List<Property> property;
    @XmlAttribute(name = "require-secret")
    protected String requireSecret;
    @XmlAttribute(name = "packet-size")
    protected Integer packetSize;

    /**
     * Gets the value of the property property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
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
        // The list is created lazily and kept, so callers can add to it right away.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取requireSecret属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getRequireSecret() {
        // Has no default; returns null when the attribute is absent.
        return requireSecret;
    }

    /**
     * 设置requireSecret属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequireSecret(String value) {
        this.requireSecret = value;
    }

    /**
     * 获取packetSize属性的值。
     *
     * @return possible object is
     *     {@link Integer }
     *
     */
    public int getPacketSize() {
        // When unset this returns 8192, which is 8 × 1024.
        if (packetSize == null) {
            return 8192;
        } else {
            return packetSize;
        }
    }

    /**
     * 设置packetSize属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPacketSize(Integer value) {
        this.packetSize = value;
    }

}
