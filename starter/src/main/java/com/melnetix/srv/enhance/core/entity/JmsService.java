/*
 * Holds the JMS section of the configuration as four repeated child elements: adapters, connection
 * factories, destinations and free-form properties. FIELD access makes JAXB read and write the
 * fields directly. On output the elements appear in propOrder sequence. Each getter creates an
 * empty list on first call and returns that same live list, so callers add entries through it,
 * while each setter swaps in a whole list.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmsService", propOrder = {
        "jmsAdapter",
        "jmsConnectionFactory",
        "jmsDestination",
        "property"
})
public class JmsService {

    // required=true only marks the element as required in schema metadata. Without a schema set on
    // the unmarshaller a document lacking jms-adapter still loads, leaving this null until
    // getJmsAdapter creates an empty list.
    @XmlElement(name = "jms-adapter", required = true)
    protected List<JmsAdapter> jmsAdapter;
    @XmlElement(name = "jms-connection-factory")
    protected List<JmsConnectionFactory> jmsConnectionFactory;
    @XmlElement(name = "jms-destination")
    protected List<JmsDestination> jmsDestination;
    // With no @XmlElement here, JAXB takes the element name "property" from the field name.
    protected List<Property> property;


    // Changes made to the returned list are kept in this object and marshalled with it.
    public List<JmsAdapter> getJmsAdapter() {
        if (jmsAdapter == null) {
            jmsAdapter = new ArrayList<JmsAdapter>();
        }
        return this.jmsAdapter;
    }


    public List<JmsConnectionFactory> getJmsConnectionFactory() {
        if (jmsConnectionFactory == null) {
            jmsConnectionFactory = new ArrayList<JmsConnectionFactory>();
        }
        return this.jmsConnectionFactory;
    }


    public List<JmsDestination> getJmsDestination() {
        if (jmsDestination == null) {
            jmsDestination = new ArrayList<JmsDestination>();
        }
        return this.jmsDestination;
    }


    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Passing null clears the list, and the next getJmsAdapter call then yields a fresh empty list
    // rather than null.
    public void setJmsAdapter(List<JmsAdapter> jmsAdapter) {
        this.jmsAdapter = jmsAdapter;
    }

    public void setJmsConnectionFactory(List<JmsConnectionFactory> jmsConnectionFactory) {
        this.jmsConnectionFactory = jmsConnectionFactory;
    }

    public void setJmsDestination(List<JmsDestination> jmsDestination) {
        this.jmsDestination = jmsDestination;
    }

    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
