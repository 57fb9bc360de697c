package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 EjbContainer complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="EjbContainer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stateful" type="{http://www.example.org/ClusterConf}Stateful"/>
 *         &lt;element name="singleton" type="{http://www.example.org/ClusterConf}Singleton"/>
 *         &lt;element name="stateless" type="{http://www.example.org/ClusterConf}Stateless"/>
 *         &lt;element name="mdb" type="{http://www.example.org/ClusterConf}Mdb"/>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EjbContainer", propOrder = { "stateful", "singleton", "stateless", "mdb", "property" })
public class EjbContainer {

	// All four pool elements are required by the schema, but their getters return null if the XML
	// left one out and no schema check was made.
	@XmlElement(required = true)
	protected Stateful stateful;
	@XmlElement(required = true)
	protected Singleton singleton;
	@XmlElement(required = true)
	protected Stateless stateless;
	@XmlElement(required = true)
	protected Mdb mdb;
	// Optional extra properties, created lazily by getProperty.
	protected List<Property> property;

	/**
	 * 获取stateful属性的值。
	 * 
	 * @return possible object is {@link Stateful }
	 * 
	 */
	public Stateful getStateful() {
		return stateful;
	}

	/**
	 * 设置stateful属性的值。
	 * 
	 * @param value allowed object is {@link Stateful }
	 * 
	 */
	public void setStateful(Stateful value) {
		this.stateful = value;
	}

	/**
	 * 获取singleton属性的值。
	 * 
	 * @return possible object is {@link Singleton }
	 * 
	 */
	public Singleton getSingleton() {
		return singleton;
	}

	/**
	 * 设置singleton属性的值。
	 * 
	 * @param value allowed object is {@link Singleton }
	 * 
	 */
	public void setSingleton(Singleton value) {
		this.singleton = value;
	}

	/**
	 * 获取stateless属性的值。
	 * 
	 * @return possible object is {@link Stateless }
	 * 
	 */
	public Stateless getStateless() {
		return stateless;
	}

	/**
	 * 设置stateless属性的值。
	 * 
	 * @param value allowed object is {@link Stateless }
	 * 
	 */
	public void setStateless(Stateless value) {
		this.stateless = value;
	}

	/**
	 * 获取mdb属性的值。
	 * 
	 * @return possible object is {@link Mdb }
	 * 
	 */
	public Mdb getMdb() {
		return mdb;
	}

	/**
	 * 设置mdb属性的值。
	 * 
	 * @param value allowed object is {@link Mdb }
	 * 
	 */
	public void setMdb(Mdb value) {
		this.mdb = value;
	}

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
		// Lazily created live list; changes to it go into this object.
		if (property == null) {
			property = new ArrayList<Property>();
		}
		return this.property;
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
