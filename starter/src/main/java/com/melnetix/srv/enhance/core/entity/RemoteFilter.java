package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field binding; the getter default for deny-status is not written back to the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteFilter", propOrder = {
    "property"
})

public class RemoteFilter {

    protected List<Property> property;
    @XmlAttribute(name = "allow-addr")
    protected String allowAddr;
    @XmlAttribute(name = "deny-addr")
    protected String denyAddr;
    @XmlAttribute(name = "allow-host")
    protected String allowHost;
    @XmlAttribute(name = "deny-host")
    protected String denyHost;
    @XmlAttribute(name = "deny-status")
    protected Integer denyStatus;
    @XmlAttribute(name = "filter-host-type")
    protected String filterHostType;
    @XmlAttribute(name = "filter-addr-type")
    protected String filterAddrType;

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
     * Gets the value of the allowAddr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAllowAddr() {
        return allowAddr;
    }

    /**
     * Sets the value of the allowAddr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAllowAddr(String value) {
        this.allowAddr = value;
    }

    /**
     * Gets the value of the denyAddr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDenyAddr() {
        return denyAddr;
    }

    /**
     * Sets the value of the denyAddr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDenyAddr(String value) {
        this.denyAddr = value;
    }

    /**
     * Gets the value of the allowHost property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAllowHost() {
        return allowHost;
    }

    /**
     * Sets the value of the allowHost property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAllowHost(String value) {
        this.allowHost = value;
    }

    /**
     * Gets the value of the denyHost property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDenyHost() {
        return denyHost;
    }

    /**
     * Sets the value of the denyHost property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDenyHost(String value) {
        this.denyHost = value;
    }

    /**
     * Gets the value of the denyStatus property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDenyStatus() {
        // Absent deny-status reads as 403; the field itself stays null.
        if (denyStatus == null) {
            return 403;
        } else {
            return denyStatus;
        }
    }

    /**
     * Sets the value of the denyStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDenyStatus(Integer value) {
        this.denyStatus = value;
    }

    /**
     * Gets the value of the filterHostType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilterHostType() {
        return filterHostType;
    }

    /**
     * Sets the value of the filterHostType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilterHostType(String value) {
        this.filterHostType = value;
    }

    /**
     * Gets the value of the filterAddrType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilterAddrType() {
        return filterAddrType;
    }

    /**
     * Sets the value of the filterAddrType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilterAddrType(String value) {
        this.filterAddrType = value;
    }

    // Stores the caller's list itself, so later changes to it by the caller are seen here.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
