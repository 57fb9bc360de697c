package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field binding; the access-timeout default is applied only by the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Singleton", propOrder = {
    "property"
})

public class Singleton {
    protected List<Property> property;
    @XmlAttribute(name = "access-timeout")
    protected String accessTimeout;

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
        // Lazily created; the returned list is the live field.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the accessTimeout property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccessTimeout() {
        // The default is the string "30", not a number; callers must parse it themselves.
        if (accessTimeout == null) {
            return "30";
        } else {
            return accessTimeout;
        }
    }

    /**
     * Sets the value of the accessTimeout property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccessTimeout(String value) {
        this.accessTimeout = value;
    }

    // Stores the caller's list reference; null resets to lazy creation.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
