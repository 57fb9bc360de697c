/*
 * A root element gathers three wrapped lists: file metadata under fileset, shared libraries under
 * shared-libs, and AppShared entries under apps. JAXB binds the fields directly. Getters return
 * the stored list without creating one, so they return null until a setter runs.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Assets {
    /**
     * Each file child of fileset becomes one FileMeta.
     */
    @XmlElementWrapper(name = "fileset")
    @XmlElement(name = "file")
    private List<FileMeta> files;
    @XmlElementWrapper(name = "shared-libs")
    @XmlElement(name = "shared-lib")
    private List<SharedLib> sharedLibs;
    @XmlElementWrapper(name = "apps")
    @XmlElement(name = "app")
    private List<AppShared> apps;

    public List<FileMeta> getFiles() {
        return files;
    }

    public void setFiles(List<FileMeta> files) {
        this.files = files;
    }

    public List<SharedLib> getSharedLibs() {
        return sharedLibs;
    }

    public void setSharedLibs(List<SharedLib> sharedLibs) {
        this.sharedLibs = sharedLibs;
    }

    public List<AppShared> getApps() {
        return apps;
    }

    public void setApps(List<AppShared> apps) {
        this.apps = apps;
    }
}
