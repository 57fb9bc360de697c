package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The three optional child elements are written in the order auto-snapshot, size-clear,
 * time-clear, then property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Snapshot", propOrder = {
    "autoSnapshot",
    "sizeClear",
    "timeClear",
    "property"
})

public class Snapshot {

    // Each of these single elements is optional and reads as null when absent.
    @XmlElement(name = "auto-snapshot")
    protected AutoSnapshot autoSnapshot;
    @XmlElement(name = "size-clear")
    protected SnapshotSizeClear sizeClear;
    @XmlElement(name = "time-clear")
    protected SnapshotTimeClear timeClear;
    protected List<Property> property;

    /**
     * Gets the value of the autoSnapshot property.
     *
     * @return
     *     possible object is
     *     {@link AutoSnapshot }
     *
     */
    public AutoSnapshot getAutoSnapshot() {
        return autoSnapshot;
    }

    /**
     * Sets the value of the autoSnapshot property.
     *
     * @param value
     *     allowed object is
     *     {@link AutoSnapshot }
     *
     */
    public void setAutoSnapshot(AutoSnapshot value) {
        this.autoSnapshot = value;
    }

    /**
     * Gets the value of the sizeClear property.
     *
     * @return
     *     possible object is
     *     {@link SnapshotSizeClear }
     *
     */
    public SnapshotSizeClear getSizeClear() {
        return sizeClear;
    }

    /**
     * Sets the value of the sizeClear property.
     *
     * @param value
     *     allowed object is
     *     {@link SnapshotSizeClear }
     *
     */
    public void setSizeClear(SnapshotSizeClear value) {
        this.sizeClear = value;
    }

    /**
     * Gets the value of the timeClear property.
     *
     * @return
     *     possible object is
     *     {@link SnapshotTimeClear }
     *
     */
    public SnapshotTimeClear getTimeClear() {
        return timeClear;
    }

    /**
     * Sets the value of the timeClear property.
     *
     * @param value
     *     allowed object is
     *     {@link SnapshotTimeClear }
     *
     */
    public void setTimeClear(SnapshotTimeClear value) {
        this.timeClear = value;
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
        // Lazily created; the returned list is the live field.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Stores the caller's list reference; a null argument makes the next getProperty() create a
    // new empty list.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
