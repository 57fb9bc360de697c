package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * backend-principal is written before property, as propOrder fixes that sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityMap", propOrder = {
        "backendPrincipal",
        "property"
})
public class SecurityMap {
    // Optional element; getBackendPrincipal() returns null when it is absent.
    @XmlElement(name = "backend-principal")
    protected BackendPrincipal backendPrincipal;
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "user-group")
    protected String userGroup;
    @XmlAttribute(name = "principal")
    protected String principal;

    /**
     * Gets the value of the backendPrincipal property.
     *
     * @return possible object is
     * {@link BackendPrincipal }
     */
    public BackendPrincipal getBackendPrincipal() {
        return backendPrincipal;
    }

    /**
     * Sets the value of the backendPrincipal property.
     *
     * @param value allowed object is
     *              {@link BackendPrincipal }
     */
    public void setBackendPrincipal(BackendPrincipal value) {
        this.backendPrincipal = value;
    }

    /**
     * Gets the value of the property property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     */
    public List<Property> getProperty() {
        // Lazily created; the returned list is the live field, so adding to it changes this
        // mapping.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the userGroup property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserGroup() {
        return userGroup;
    }

    /**
     * Sets the value of the userGroup property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserGroup(String value) {
        this.userGroup = value;
    }

    /**
     * Gets the value of the principal property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPrincipal() {
        return principal;
    }

    /**
     * Sets the value of the principal property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrincipal(String value) {
        this.principal = value;
    }

    // Replaces the list reference; passing null makes the next getProperty() start a new empty
    // list.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
