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
 * Java 类 AutoSnapshot complex type的定义.
 *
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="AutoSnapshot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contents" type="{http://www.example.org/ClusterConf}Contents" minOccurs="0"/>
 *         &lt;element name="cpu-condition" type="{http://www.example.org/ClusterConf}CpuCondition" minOccurs="0"/>
 *         &lt;element name="memory-condition" type="{http://www.example.org/ClusterConf}MemoryCondition" minOccurs="0"/>
 *         &lt;element name="gc-condition" type="{http://www.example.org/ClusterConf}GcCondition" minOccurs="0"/>
 *         &lt;element name="halthttp-condition" type="{http://www.example.org/ClusterConf}HalthttpCondition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="jdbc-condition" type="{http://www.example.org/ClusterConf}JdbcCondition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="interval-second" type="{http://www.w3.org/2001/XMLSchema}int" default="5" />
 *       &lt;attribute name="relation" type="{http://www.w3.org/2001/XMLSchema}string" default="or" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoSnapshot", propOrder = {
        "contents",
        "cpuCondition",
        "memoryCondition",
        "gcCondition",
        "halthttpCondition",
        "jdbcCondition",
        "property"
})
public class AutoSnapshot {

    // Element order on output follows propOrder, not the order of the fields in this class.
    protected Contents contents;
    @XmlElement(name = "cpu-condition")
    protected CpuCondition cpuCondition;
    @XmlElement(name = "memory-condition")
    protected MemoryCondition memoryCondition;
    @XmlElement(name = "gc-condition")
    protected GcCondition gcCondition;
    // Repeating element: each halthttp-condition in the XML becomes one entry, in document order.
    @XmlElement(name = "halthttp-condition")
    protected List<HalthttpCondition> halthttpCondition;
    @XmlElement(name = "jdbc-condition")
    protected List<JdbcCondition> jdbcCondition;
    // Bound to the schema's capitalised Property element; it is created lazily by getProperty.
    @XmlElement(name = "Property")
    protected List<Property> property;
    // Boxed Integer so that an absent attribute stays null and the getter can fall back to 5.
    @XmlAttribute(name = "interval-second")
    protected Integer intervalSecond;
    @XmlAttribute(name = "relation")
    protected String relation;

    /**
     * 获取contents属性的值。
     *
     * @return possible object is {@link Contents }
     *
     */
    public Contents getContents() {
        return contents;
    }

    /**
     * 设置contents属性的值。
     *
     * @param value allowed object is {@link Contents }
     *
     */
    public void setContents(Contents value) {
        this.contents = value;
    }

    /**
     * 获取cpuCondition属性的值。
     *
     * @return possible object is {@link CpuCondition }
     *
     */
    public CpuCondition getCpuCondition() {
        return cpuCondition;
    }

    /**
     * 设置cpuCondition属性的值。
     *
     * @param value allowed object is {@link CpuCondition }
     *
     */
    public void setCpuCondition(CpuCondition value) {
        this.cpuCondition = value;
    }

    /**
     * 获取memoryCondition属性的值。
     *
     * @return possible object is {@link MemoryCondition }
     *
     */
    public MemoryCondition getMemoryCondition() {
        return memoryCondition;
    }

    /**
     * 设置memoryCondition属性的值。
     *
     * @param value allowed object is {@link MemoryCondition }
     *
     */
    public void setMemoryCondition(MemoryCondition value) {
        this.memoryCondition = value;
    }

    /**
     * 获取gcCondition属性的值。
     *
     * @return possible object is {@link GcCondition }
     *
     */
    public GcCondition getGcCondition() {
        return gcCondition;
    }

    /**
     * 设置gcCondition属性的值。
     *
     * @param value allowed object is {@link GcCondition }
     *
     */
    public void setGcCondition(GcCondition value) {
        this.gcCondition = value;
    }

    /**
     * Gets the value of the halthttpCondition property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHalthttpCondition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HalthttpCondition }
     *
     *
     */
    public List<HalthttpCondition> getHalthttpCondition() {
        // Lazily created and live: callers add conditions straight into this object.
        if (halthttpCondition == null) {
            halthttpCondition = new ArrayList<HalthttpCondition>();
        }
        return this.halthttpCondition;
    }

    /**
     * Gets the value of the jdbcCondition property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJdbcCondition().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JdbcCondition }
     *
     *
     */
    public List<JdbcCondition> getJdbcCondition() {
        // Same lazy, live-list rule as the halthttp conditions.
        if (jdbcCondition == null) {
            jdbcCondition = new ArrayList<JdbcCondition>();
        }
        return this.jdbcCondition;
    }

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
     * 获取intervalSecond属性的值。
     *
     */
    public int getIntervalSecond() {
        // Absent interval-second reads as 5, the schema default; the field itself stays null, so
        // marshalling leaves the attribute out.
        if (intervalSecond == null) {
            return 5;
        } else {
            return intervalSecond;
        }
    }

    /**
     * 设置intervalSecond属性的值。
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setIntervalSecond(Integer value) {
        this.intervalSecond = value;
    }

    /**
     * 获取relation属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getRelation() {
        // Absent relation reads as "or". Any other string is passed back unchecked, since no
        // allowed values are enforced here.
        if (relation == null) {
            return "or";
        } else {
            return relation;
        }
    }

    /**
     * 设置relation属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRelation(String value) {
        this.relation = value;
    }

    /**
     * Sets the value of the halthttpCondition property.
     *
     * @param halthttpCondition
     *     allowed object is
     *     {@link HalthttpCondition }
     *
     */
    public void setHalthttpCondition(List<HalthttpCondition> halthttpCondition) {
        // Replaces the whole list; null is allowed and is undone by the next lazy getter call.
        this.halthttpCondition = halthttpCondition;
    }

    /**
     * Sets the value of the jdbcCondition property.
     *
     * @param jdbcCondition
     *     allowed object is
     *     {@link JdbcCondition }
     *
     */
    public void setJdbcCondition(List<JdbcCondition> jdbcCondition) {
        this.jdbcCondition = jdbcCondition;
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
