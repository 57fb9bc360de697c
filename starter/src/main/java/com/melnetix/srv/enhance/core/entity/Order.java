package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds fields directly, so the getters below are never consulted when reading or writing
 * XML; defaults applied in getters do not appear in marshalled output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Order", propOrder = {
        "customer",
        "custref",
        "item"
})
public class Order {

    protected Person customer;
    // On marshalling, custref is written as the XML ID of the referenced object, so that object
    // must carry an @XmlID property and be marshalled elsewhere in the same document.
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object custref;
    // Marked required in the schema, but an unset list is still null here until getItem() is
    // called.
    @XmlElement(required = true)
    protected List<Item> item;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the customer property.
     *
     * @return
     *     possible object is
     *     {@link Person }
     *
     */
    public Person getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     *
     * @param value
     *     allowed object is
     *     {@link Person }
     *
     */
    public void setCustomer(Person value) {
        this.customer = value;
    }

    /**
     * Gets the value of the custref property.
     *
     * @return
     *     possible object is
     *     {@link Object }
     *
     */
    public Object getCustref() {
        return custref;
    }

    /**
     * Sets the value of the custref property.
     *
     * @param value
     *     allowed object is
     *     {@link Object }
     *
     */
    public void setCustref(Object value) {
        this.custref = value;
    }

    /**
     * Gets the value of the item property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Item }
     *
     *
     */
    public List<Item> getItem() {
        // Created lazily so callers can always add to the returned list; it is the live field, not
        // a copy.
        if (item == null) {
            item = new ArrayList<Item>();
        }
        return this.item;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

}
