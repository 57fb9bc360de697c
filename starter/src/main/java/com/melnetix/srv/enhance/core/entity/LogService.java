/*
 * Holds the logging configuration: a nested per-module level block, an async logger block,
 * properties, and attributes for the log file, rotation and format. Every attribute getter except
 * the two element getters substitutes a fixed default when the attribute is absent, while the
 * fields stay null. Defaults therefore apply to Java callers but are not written out on
 * marshalling. Rotation sizes and times are kept as raw strings and are not parsed here.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogService", propOrder = {
        "moduleLogLevels",
        "asyncLoggerConfig",
        "property"
})
public class LogService {

    // required=true only affects schema metadata, so after loading a document without this element
    // the field and its getter return null.
    @XmlElement(name = "module-log-levels", required = true)
    protected ModuleLogLevels moduleLogLevels;

    // Like moduleLogLevels, this has no lazy creation, so callers must handle null.
    @XmlElement(name = "async-logger-config", required = true)
    protected AsyncLoggerConfig asyncLoggerConfig;
    // Element name "property" is taken from the field name.
    protected List<Property> property;
    @XmlAttribute(name = "file")
    protected String file;
    // Kept as text such as the default "50 MB", so any string is accepted without checking.
    @XmlAttribute(name = "rotation-limit")
    protected String rotationLimit;
    @XmlAttribute(name = "rotation-timelimit")
    protected String rotationTimelimit;
    @XmlAttribute(name = "rotation-file-count")
    protected Integer rotationFileCount;
    @XmlAttribute(name = "rotation-by-day")
    protected Boolean rotationByDay;
    @XmlAttribute(name = "log-format")
    protected String logFormat;
    @XmlAttribute(name = "rotation")
    protected Boolean rotation;
    @XmlAttribute(name = "verbose")
    protected Boolean verbose;


    // Returns null when the module-log-levels element was absent.
    public ModuleLogLevels getModuleLogLevels() {
        return moduleLogLevels;
    }


    public void setModuleLogLevels(ModuleLogLevels value) {
        this.moduleLogLevels = value;
    }


    public AsyncLoggerConfig getAsyncLoggerConfig() {
        return asyncLoggerConfig;
    }


    public void setAsyncLoggerConfig(AsyncLoggerConfig value) {
        this.asyncLoggerConfig = value;
    }


    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }


    // Defaults to the relative path "./logs/server.log" when no file attribute is set.
    public String getFile() {
        if (file == null) {
            return "./logs/server.log";
        } else {
            return file;
        }
    }


    public void setFile(String value) {
        this.file = value;
    }


    // Returns the stored text unchanged, or "50 MB" when absent.
    public String getRotationLimit() {
        if (rotationLimit == null) {
            return "50 MB";
        } else {
            return rotationLimit;
        }
    }


    public void setRotationLimit(String value) {
        this.rotationLimit = value;
    }


    // The default is the string "0", not a number.
    public String getRotationTimelimit() {
        if (rotationTimelimit == null) {
            return "0";
        } else {
            return rotationTimelimit;
        }
    }


    public void setRotationTimelimit(String value) {
        this.rotationTimelimit = value;
    }


    // Unboxes the stored value, or returns 20 when absent; setRotationFileCount(null) brings back
    // 20.
    public int getRotationFileCount() {
        if (rotationFileCount == null) {
            return 20;
        } else {
            return rotationFileCount;
        }
    }


    public void setRotationFileCount(Integer value) {
        this.rotationFileCount = value;
    }


    // Reads false when absent, as isRotation does.
    public boolean isRotationByDay() {
        if (rotationByDay == null) {
            return false;
        } else {
            return rotationByDay;
        }
    }


    public void setRotationByDay(Boolean value) {
        this.rotationByDay = value;
    }


    // Returns this fixed pattern when no log-format is set. A set value replaces it whole, with no
    // merging.
    public String getLogFormat() {
        if (logFormat == null) {
            return "[%d{yyyy-MM-dd HH:mm:ss}] [%p] [%c] [%m]%n";
        } else {
            return logFormat;
        }
    }


    public void setLogFormat(String value) {
        this.logFormat = value;
    }


    public boolean isRotation() {
        if (rotation == null) {
            return false;
        } else {
            return rotation;
        }
    }


    public void setRotation(Boolean value) {
        this.rotation = value;
    }


    // Unlike the rotation flags, verbose reads true when the attribute is absent.
    public boolean isVerbose() {
        if (verbose == null) {
            return true;
        } else {
            return verbose;
        }
    }


    public void setVerbose(Boolean value) {
        this.verbose = value;
    }

    // Passing null makes the next getProperty call return a new empty list.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
