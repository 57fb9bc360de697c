package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <pre>
 * 
 * 
 * &lt;complexType name="JmsAdapter"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="property" type="{}Property" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="start" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="BrokerXmlConfig" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="ServerUrl" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsAdapter", propOrder = {
    "property"
})
public class JmsAdapter {

    // Stays null until getProperty is called or the unmarshaller adds elements.
    protected List<Property> property;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "start")
    protected Boolean start;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "BrokerXmlConfig")
    protected String brokerXmlConfig;
    @XmlAttribute(name = "ServerUrl")
    protected String serverUrl;

    /**
     * Gets the value of the property property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     * 
     * 
     */
    public List<Property> getProperty() {
        // Creates the list on first access, so callers always get a live, non-null list they can
        // add to.
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    /**
     * 获取name属性的值。
     * 
     */
    public String getName() {
    	// Absent name falls back to "JmsResourceAdapter". The field stays null, so marshalling an
    	// unset name still omits the attribute.
    	if(name == null) {
    		return "JmsResourceAdapter";
    	}
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取start属性的值。
     * 
     */
    public boolean isStart() {
    	// Unboxes with a false fallback. The setter accepts null, which puts the getter back on
    	// the default.
    	if(start==null) {
    		return false;
    	}
        return start;
    }

    /**
     * 设置start属性的值。
     * 
     */
    public void setStart(Boolean value) {
        this.start = value;
    }

    /**
     * 获取type属性的值。
     * 
     */
    public String getType() {
    	// Absent type falls back to "ActiveMQResourceAdapter"; the field itself is not changed.
    	if(type==null) {
    		return "ActiveMQResourceAdapter";
    	}
        return type;
    }

    /**
     * 设置type属性的值。
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 获取brokerXmlConfig属性的值。
     * 
     */
    public String getBrokerXmlConfig() {
    	// Default broker URI listens on every interface, port 61666. Keep it consistent with the
    	// getServerUrl default, which connects to localhost on that same port.
    	if(brokerXmlConfig == null) {
    		return "broker:(tcp://0.0.0.0:61666)";
    	}
        return brokerXmlConfig;
    }

    /**
     * 设置brokerXmlConfig属性的值。
     * 
     */
    public void setBrokerXmlConfig(String value) {
        this.brokerXmlConfig = value;
    }

    /**
     * 获取serverUrl属性的值。
     * 
     */
    public String getServerUrl() {
    	// Default client URL points at localhost:61666, matching the port in the
    	// getBrokerXmlConfig default.
    	if(serverUrl == null) {
    		return "tcp://localhost:61666";
    	}
        return serverUrl;
    }

    /**
     * 设置serverUrl属性的值。
     * 
     */
    public void setServerUrl(String value) {
        this.serverUrl = value;
    }

}
