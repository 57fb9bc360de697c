package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 GcCondition complex type的定义.
 *
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="GcCondition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="judgment" type="{http://www.w3.org/2001/XMLSchema}string" default="above" />
 *       &lt;attribute name="judgmentvalue" type="{http://www.w3.org/2001/XMLSchema}int" default="60"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GcCondition", propOrder = {
        "property"
})
public class GcCondition {

    // Judgment defaults to "above" and the threshold to 60. Unlike CpuCondition, the threshold
    // here is an int.
    protected List<Property> property;
    @XmlAttribute(name = "judgment")
    protected String judgment;
    @XmlAttribute(name = "judgmentvalue")
    protected Integer judgmentvalue;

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
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取judgment属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getJudgment() {
        // Absent judgment reads as "above"; other strings are passed back unchecked.
        if (judgment == null) {
            return "above";
        } else {
            return judgment;
        }
    }

    /**
     * 设置judgment属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setJudgment(String value) {
        this.judgment = value;
    }

    /**
     * 获取judgmentvalue属性的值。
     *
     */
    public int getJudgmentvalue() {
        // Absent judgmentvalue reads as 60; setting null brings that default back.
        if (judgmentvalue == null) {
            return 60;
        } else {
            return judgmentvalue;
        }
    }

    /**
     * 设置judgmentvalue属性的值。
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setJudgmentvalue(Integer value) {
        this.judgmentvalue = value;
    }

    /**
     * Sets the value of the property property.
     *
     * @param property
     *     allowed object is
     *     {@link Property }
     *
     */
    public void setProperty(List<Property> property) {
        this.property = property;
    }

}
