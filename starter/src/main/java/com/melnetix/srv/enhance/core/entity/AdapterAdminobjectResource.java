package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>AdapterAdminobjectResource complex type的 Java 类。
 * <p>
 * 以下模式片段指定包含在此类中的预期内容.
 *
 * <pre>
 * &lt;complexType name="AdapterAdminobjectResource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resource-adapter" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resource-type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdapterAdminobjectResource", propOrder = {
        "property"
})
public class AdapterAdminobjectResource {

    // Stays null until getProperty() creates it. No setter exists, so the list can only be changed
    // through the returned live reference.
    protected List<Property> property;
    // Marked required for binding, but nothing here enforces it; the field is null until an
    // unmarshal or setName fills it.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "resource-adapter", required = true)
    protected String resourceAdapter;
    @XmlAttribute(name = "resource-type", required = true)
    protected String resourceType;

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
        // Created on first access, so getProperty() never returns null and repeated calls share
        // one list.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取name属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getName() {
        // Has no default; returns null when the attribute is absent.
        return name;
    }

    /**
     * 设置name属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取resourceAdapter属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResourceAdapter() {
        // Required attribute with no fallback, so it returns null if it was never set.
        return resourceAdapter;
    }

    /**
     * 设置resourceAdapter属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceAdapter(String value) {
        this.resourceAdapter = value;
    }

    /**
     * 获取resourceType属性的值。
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResourceType() {
        // Required attribute with no fallback, so it returns null if it was never set.
        return resourceType;
    }

    /**
     * 设置resourceType属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceType(String value) {
        this.resourceType = value;
    }

}
