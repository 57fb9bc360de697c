/*
 * Maps one XML app element, binding fields directly, so getters and setters play no part in
 * reading or writing XML. It holds three attributes plus two lists, each nested under its own
 * wrapper element. The getters return the fields as they are, with no lazy list creation, so a
 * list reads as null until it is set.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "app")
public class AppShared {
    @XmlAttribute
    private String name;
    @XmlAttribute(name = "context-root")
    private String contextRoot;
    /**
     * Primitive boolean, so a missing delegate attribute reads as false rather than null.
     */
    @XmlAttribute
    private boolean delegate;
    /**
     * Each shared-lib-ref child of the shared-lib-relation wrapper becomes one SharedLibRef entry.
     */
    @XmlElementWrapper(name = "shared-lib-relation")
    @XmlElement(name = "shared-lib-ref")
    private List<SharedLibRef> sharedLibRefs;
    /**
     * Each path child under app-exclude is kept as a plain string.
     */
    @XmlElementWrapper(name = "app-exclude")
    @XmlElement(name = "path")
    private List<String> appExcludePaths;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContextRoot() {
        return contextRoot;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }

    public boolean isDelegate() {
        return delegate;
    }

    public void setDelegate(boolean delegate) {
        this.delegate = delegate;
    }

    public List<SharedLibRef> getSharedLibRefs() {
        return sharedLibRefs;
    }

    public void setSharedLibRefs(List<SharedLibRef> sharedLibRefs) {
        this.sharedLibRefs = sharedLibRefs;
    }

    public List<String> getAppExcludePaths() {
        return appExcludePaths;
    }

    public void setAppExcludePaths(List<String> appExcludePaths) {
        this.appExcludePaths = appExcludePaths;
    }
}
