/*
 * Holds the JMX attributes plus a nested property list, and supplies a default from each getter
 * when an attribute was absent. Because JAXB uses FIELD access, those defaults never reach the
 * fields. An object that was never set therefore marshals without these attributes, while Java
 * callers still see the defaults.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JmxService", propOrder = {
        "property"
})
public class JmxService {

    // Element name "property" comes from the field name, since no @XmlElement overrides it.
    protected List<Property> property;
    @XmlAttribute(name = "port")
    protected Integer port;
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;
    @XmlAttribute(name = "security-enabled")
    protected Boolean securityEnabled;
    @XmlAttribute(name = "accept-all")
    protected Boolean acceptAll;
    @XmlAttribute(name = "address")
    protected String address;
    @XmlAttribute(name = "auth-realm-name")
    protected String authRealmName;
    @XmlAttribute(name = "protocol")
    protected String protocol;


    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }


    // Has no default, so callers must check for null before unboxing.
    public Integer getPort() {
        return port;
    }


    public void setPort(Integer value) {
        this.port = value;
    }


    // An absent attribute counts as enabled: no attribute gives true, enabled="false" gives false.
    public boolean isEnabled() {
        if (enabled == null) {
            return true;
        } else {
            return enabled;
        }
    }


    // Passing null brings back the default of true.
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }


    // Unlike enabled, a missing security-enabled attribute reads as false.
    public boolean isSecurityEnabled() {
        if (securityEnabled == null) {
            return false;
        } else {
            return securityEnabled;
        }
    }


    public void setSecurityEnabled(Boolean value) {
        this.securityEnabled = value;
    }


    public boolean isAcceptAll() {
        if (acceptAll == null) {
            return false;
        } else {
            return acceptAll;
        }
    }


    public void setAcceptAll(Boolean value) {
        this.acceptAll = value;
    }


    public String getAddress() {
        if (address == null) {
            return "0.0.0.0";
        } else {
            return address;
        }
    }


    public void setAddress(String value) {
        this.address = value;
    }


    // Has no default, so it returns null when the attribute is absent.
    public String getAuthRealmName() {
        return authRealmName;
    }


    public void setAuthRealmName(String value) {
        this.authRealmName = value;
    }


    // Returns the literal default "mp" when no protocol attribute was given, and any set string
    // unchanged.
    public String getProtocol() {
        if (protocol == null) {
            return "mp";
        } else {
            return protocol;
        }
    }


    public void setProtocol(String value) {
        this.protocol = value;
    }

    // A null list is replaced by a new empty one on the next getProperty call.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
