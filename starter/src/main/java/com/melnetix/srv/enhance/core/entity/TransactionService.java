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
 *       &lt;attribute name="transaction-timeout-in-seconds" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionService", propOrder = {
    "property"
})
public class TransactionService {

    // Nested property elements; null until first read or assigned.
    protected List<Property> property;
    @XmlAttribute(name = "transaction-timeout-in-seconds")
    protected String transactionTimeoutInSeconds;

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
        // Lazy creation gives a non-null list that is shared with this object.
        if (property == null) {
            property = new ArrayList<>();
        }
        return this.property;
    }

    /**
     * 获取transactionTimeoutInSeconds属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionTimeoutInSeconds() {
    	// A missing value reads as "3600", which is one hour in seconds; the value is returned as
    	// a string and not validated.
    	if(transactionTimeoutInSeconds==null)
    		return "3600";
        return transactionTimeoutInSeconds;
    }

    /**
     * 设置transactionTimeoutInSeconds属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionTimeoutInSeconds(String value) {
        this.transactionTimeoutInSeconds = value;
    }

	// Replaces the list by reference; null falls back to an empty list on the next read.
	public void setProperty(List<Property> property) {
		this.property = property;
	}

}
