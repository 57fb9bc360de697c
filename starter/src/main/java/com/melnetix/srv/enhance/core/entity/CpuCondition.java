package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 CpuCondition complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="CpuCondition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="times" type="{http://www.w3.org/2001/XMLSchema}int" default="10" />
 *       &lt;attribute name="times-unit" type="{http://www.w3.org/2001/XMLSchema}string" default="times" />
 *       &lt;attribute name="judgment" type="{http://www.w3.org/2001/XMLSchema}string" default="above" />
 *       &lt;attribute name="judgmentvalue" type="{http://www.w3.org/2001/XMLSchema}string" default="90%"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CpuCondition", propOrder = { "property" })
public class CpuCondition {

	// Times, unit, judgment and threshold default to 10, "times", "above" and "90%".
	protected List<Property> property;
	@XmlAttribute(name = "times")
	protected Integer times;
	@XmlAttribute(name = "times-unit")
	protected String timesUnit;
	@XmlAttribute(name = "judgment")
	protected String judgment;
	@XmlAttribute(name = "judgmentvalue")
	protected String judgmentvalue;

	/**
	 * Gets the value of the property property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperty().add(newItem);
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
	 * 获取times属性的值。
	 * 
	 */
	public int getTimes() {
		// Absent times reads as 10.
		if (times == null) {
			return 10;
		} else {
			return times;
		}
	}

	/**
	 * 设置times属性的值。
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setTimes(Integer value) {
		this.times = value;
	}

	/**
	 * 获取timesUnit属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimesUnit() {
		if (timesUnit == null) {
			return "times";
		} else {
			return timesUnit;
		}
	}

	/**
	 * 设置timesUnit属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTimesUnit(String value) {
		this.timesUnit = value;
	}

	/**
	 * 获取judgment属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJudgment() {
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
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJudgmentvalue() {
		// The threshold is a string with a percent sign, such as "90%"; parsing it is left to the
		// caller.
		if (judgmentvalue == null) {
			return "90%";
		} else {
			return judgmentvalue;
		}
	}

	/**
	 * 设置judgmentvalue属性的值。
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setJudgmentvalue(String value) {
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
