package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 Child complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="Child">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.example.org/ClusterConf}Person">
 *       &lt;sequence>
 *         &lt;element name="toy" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="age" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Child", propOrder = { "toy" })
public class Child extends Person {

	// Required with no minOccurs, so the schema expects at least one toy. JAXB does not enforce
	// that when building the object unless a schema is set on the unmarshaller.
	@XmlElement(required = true)
	protected List<String> toy;
	// No default in the schema, so getAge returns null when the attribute is absent.
	@XmlAttribute(name = "age")
	protected Integer age;

	/**
	 * Gets the value of the toy property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the toy property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getToy().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getToy() {
		// Lazily created live list; there is no setter, so callers change toys only through this
		// reference.
		if (toy == null) {
			toy = new ArrayList<String>();
		}
		return this.toy;
	}

	/**
	 * 获取age属性的值。
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAge() {
		return age;
	}

	/**
	 * 设置age属性的值。
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setAge(Integer value) {
		this.age = value;
	}

}
