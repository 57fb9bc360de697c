package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the auth-realm elements are bound; other content is not mapped to any field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityService", propOrder = {
        "authRealm"
})
public class SecurityService {

    // Required in the schema, yet the field is null until getAuthRealm() or setAuthRealm() is
    // called.
    @XmlElement(name = "auth-realm", required = true)
    protected List<AuthRealm> authRealm;

    /**
     * Gets the value of the authRealm property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthRealm().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuthRealm }
     *
     *
     */
    public List<AuthRealm> getAuthRealm() {
        // Lazily created so callers can append realms; the list is the live field.
        if (authRealm == null) {
            authRealm = new ArrayList<AuthRealm>();
        }
        return this.authRealm;
    }

    public void setAuthRealm(List<AuthRealm> authRealm) {
        this.authRealm = authRealm;
    }
}
