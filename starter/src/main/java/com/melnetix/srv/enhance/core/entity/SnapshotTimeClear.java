package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{com/melnetix}property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="timeout-day" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotTimeClear", propOrder = {
    "property"
})
public class SnapshotTimeClear {

    // Holds nested property elements in document order; stays null until first read or until JAXB
    // fills it from XML.
    protected List<Property> property;
    @XmlAttribute(name = "timeout-day")
    protected Integer timeoutDay;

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
        // Creating the list lazily means callers never see null, and an instance with no property
        // elements gets an empty, writable list.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    /**
     * 获取timeoutDay属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getTimeoutDay() {
    	// An absent timeout-day attribute reads as 30; the getter returns a primitive int, so
    	// callers cannot tell an explicit 30 from a missing one.
    	if(timeoutDay==null){
    		return 30;
    	}
        return timeoutDay;
    }

    /**
     * 设置timeoutDay属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeoutDay(Integer value) {
        // Passing null clears the attribute, so later reads fall back to 30 again.
        this.timeoutDay = value;
    }

}
