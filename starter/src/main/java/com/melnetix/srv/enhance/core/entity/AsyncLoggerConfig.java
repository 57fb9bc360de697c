package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AsyncLoggerConfig complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="AsyncLoggerConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="asynclogger-waitstrategy" type="{http://www.w3.org/2001/XMLSchema}string" default="Sleep" />
 *       &lt;attribute name="asynclogger-ringbuffersize" type="{http://www.w3.org/2001/XMLSchema}string" default="1024" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AsyncLoggerConfig", propOrder = {
        "property"
})
public class AsyncLoggerConfig {

    // Null until getProperty() or setProperty() assigns it.
    protected List<Property> property;
    @XmlAttribute(name = "asynclogger-waitstrategy")
    protected String asyncloggerWaitstrategy;
    @XmlAttribute(name = "asynclogger-ringbuffersize")
    protected String asyncloggerRingbuffersize;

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
        // Creates and keeps an empty list on first access.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Stores the caller's list reference without copying it.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    /**
     * 获取asyncloggerWaitstrategy属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getAsyncloggerWaitstrategy() {
        // An unset wait strategy reads as "Sleep".
        if (asyncloggerWaitstrategy == null) {
            return "Sleep";
        } else {
            return asyncloggerWaitstrategy;
        }
    }

    /**
     * 设置asyncloggerWaitstrategy属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAsyncloggerWaitstrategy(String value) {
        this.asyncloggerWaitstrategy = value;
    }

    /**
     * 获取asyncloggerRingbuffersize属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getAsyncloggerRingbuffersize() {
        // The ring buffer size is kept as a String, so the default "1024" is text and callers must
        // parse it themselves.
        if (asyncloggerRingbuffersize == null) {
            return "1024";
        } else {
            return asyncloggerRingbuffersize;
        }
    }

    /**
     * 设置asyncloggerRingbuffersize属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAsyncloggerRingbuffersize(String value) {
        this.asyncloggerRingbuffersize = value;
    }

}
