package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Both percent attributes are kept as strings, with the percent sign included in the defaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotSizeClear", propOrder = {
    "property"
})

public class SnapshotSizeClear {

    protected List<Property> property;
    @XmlAttribute(name = "disk-remain-percent")
    protected String diskRemainPercent;
    @XmlAttribute(name = "clear-percent")
    protected String clearPercent;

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
     * Gets the value of the diskRemainPercent property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDiskRemainPercent() {
        // Absent disk-remain-percent reads as "20%", including the percent sign, so callers must
        // strip it before parsing.
        if (diskRemainPercent == null) {
            return "20%";
        } else {
            return diskRemainPercent;
        }
    }

    /**
     * Sets the value of the diskRemainPercent property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDiskRemainPercent(String value) {
        this.diskRemainPercent = value;
    }

    /**
     * Gets the value of the clearPercent property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClearPercent() {
        // Absent clear-percent reads as "80%".
        if (clearPercent == null) {
            return "80%";
        } else {
            return clearPercent;
        }
    }

    /**
     * Sets the value of the clearPercent property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClearPercent(String value) {
        this.clearPercent = value;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
