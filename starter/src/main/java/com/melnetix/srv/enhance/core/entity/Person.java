/*
 * Maps the XML type "Person" to a JAXB-bound object: an addr element, a mixed list of boy and girl
 * elements holding Child values, and name and resident attributes. Field access means JAXB reads
 * and writes the fields directly, and XmlSeeAlso makes Child known to the same context.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person", propOrder = {
    "addr",
    "boyOrGirl"
})
@XmlSeeAlso({
    Child.class
})
public class Person {

    protected String addr;
    // Boy and girl elements share one list in document order, and each JAXBElement wrapper keeps
    // which tag it came from.
    @XmlElementRefs({
        @XmlElementRef(name = "boy", type = JAXBElement.class),
        @XmlElementRef(name = "girl", type = JAXBElement.class)
    })
    protected List<JAXBElement<Child>> boyOrGirl;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "resident")
    protected Boolean resident;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String value) {
        this.addr = value;
    }

    // Creates the list on first use, so this never returns null.
    public List<JAXBElement<Child>> getBoyOrGirl() {
        if (boyOrGirl == null) {
            boyOrGirl = new ArrayList<JAXBElement<Child>>();
        }
        return this.boyOrGirl;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Returns null when the attribute is absent, so unboxing the result to boolean would throw.
    public Boolean isResident() {
        return resident;
    }

    public void setResident(Boolean value) {
        this.resident = value;
    }

}
