/*
 * Holds one log level string per named module as XML attributes, plus a nested property list. All
 * eleven attribute getters return "INFO" when their attribute is absent. The values are not
 * checked against any set of level names: whatever string the document or a setter supplies is
 * returned unchanged. Because JAXB uses FIELD access, an untouched object marshals with none of
 * these attributes, even though every getter reports "INFO".
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModuleLogLevels", propOrder = {
        "property"
})
public class ModuleLogLevels {

    // Element name "property" is taken from the field name.
    protected List<Property> property;
    // XML attribute names are hyphenated, so the Java field name differs from the attribute name.
    @XmlAttribute(name = "web-container")
    protected String webContainer;
    @XmlAttribute(name = "config")
    protected String config;
    @XmlAttribute(name = "boot")
    protected String boot;
    @XmlAttribute(name = "monitor")
    protected String monitor;
    @XmlAttribute(name = "commons")
    protected String commons;
    @XmlAttribute(name = "tool")
    protected String tool;
    @XmlAttribute(name = "access")
    protected String access;
    @XmlAttribute(name = "admin")
    protected String admin;
    @XmlAttribute(name = "core")
    protected String core;
    // Attribute "systemout" maps one-to-one to this field, with the same "INFO" fallback as the
    // rest.
    @XmlAttribute(name = "systemout")
    protected String systemout;
    // Attribute named "other", with the same "INFO" fallback; nothing here links it to the other
    // fields.
    @XmlAttribute(name = "other")
    protected String other;

    // Creates the list on first call and returns the same live list afterwards, so entries added
    // through it are kept.
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    // Passing null clears the list, and the next getProperty call then yields a new empty list.
    public void setProperty(List<Property> property) {
        this.property = property;
    }

    // Every level getter follows this shape: a null field, meaning the attribute was absent, reads
    // as "INFO", otherwise the stored text is returned as is.
    public String getWebContainer() {
        if (webContainer == null) {
            return "INFO";
        } else {
            return webContainer;
        }
    }

    // Setting null brings back the "INFO" fallback on the next read.
    public void setWebContainer(String webContainer) {
        this.webContainer = webContainer;
    }

    public String getConfig() {
        if (config == null) {
            return "INFO";
        } else {
            return config;
        }
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getBoot() {
        if (boot == null) {
            return "INFO";
        } else {
            return boot;
        }
    }


    public void setBoot(String boot) {
        this.boot = boot;
    }


    // The monitor level defaults to "INFO", the same as every other module.
    public String getMonitor() {
        if (monitor == null) {
            return "INFO";
        } else {
            return monitor;
        }
    }


    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }


    public String getCommons() {
        if (commons == null) {
            return "INFO";
        } else {
            return commons;
        }
    }


    public void setCommons(String commons) {
        this.commons = commons;
    }


    public String getTool() {
        if (tool == null) {
            return "INFO";
        } else {
            return tool;
        }
    }


    public void setTool(String tool) {
        this.tool = tool;
    }


    public String getAccess() {
        if (access == null) {
            return "INFO";
        } else {
            return access;
        }
    }


    public void setAccess(String access) {
        this.access = access;
    }


    public String getAdmin() {
        if (admin == null) {
            return "INFO";
        } else {
            return admin;
        }
    }


    public void setAdmin(String admin) {
        this.admin = admin;
    }


    // Same "INFO" fallback; case and spelling of a supplied value are kept exactly.
    public String getCore() {
        if (core == null) {
            return "INFO";
        } else {
            return core;
        }
    }


    public void setCore(String core) {
        this.core = core;
    }


    public String getSystemout() {
        if (systemout == null) {
            return "INFO";
        } else {
            return systemout;
        }
    }


    public void setSystemout(String systemout) {
        this.systemout = systemout;
    }


    public String getOther() {
        if (other == null) {
            return "INFO";
        } else {
            return other;
        }
    }


    public void setOther(String other) {
        this.other = other;
    }
}
