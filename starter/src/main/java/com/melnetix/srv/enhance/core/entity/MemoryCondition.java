/*
 * Describes a memory-based condition as a count with a unit, a comparison word and a threshold,
 * plus a property list. Each attribute getter falls back to a fixed default when the attribute is
 * absent, so an empty element reads as 10 "times", "above", "90%". Values are kept as given and
 * not validated here.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemoryCondition", propOrder = {
        "property"
})
public class MemoryCondition {

    // Element name "property" comes from the field name.
    protected List<Property> property;
    @XmlAttribute(name = "times")
    protected Integer times;
    @XmlAttribute(name = "times-unit")
    protected String timesUnit;
    @XmlAttribute(name = "judgment")
    protected String judgment;
    @XmlAttribute(name = "judgmentvalue")
    protected String judgmentvalue;


    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }


    // Unboxes the stored count, or returns 10 when absent. Passing null to setTimes restores 10.
    public int getTimes() {
        if (times == null) {
            return 10;
        } else {
            return times;
        }
    }


    public void setTimes(Integer value) {
        this.times = value;
    }


    // Defaults to the word "times"; any other string is stored and returned as is.
    public String getTimesUnit() {
        if (timesUnit == null) {
            return "times";
        } else {
            return timesUnit;
        }
    }


    public void setTimesUnit(String value) {
        this.timesUnit = value;
    }


    // Defaults to "above". No check limits the value to a fixed set of words.
    public String getJudgment() {
        if (judgment == null) {
            return "above";
        } else {
            return judgment;
        }
    }


    public void setJudgment(String value) {
        this.judgment = value;
    }


    // The threshold stays a string including its percent sign, default "90%", and is not parsed
    // here.
    public String getJudgmentvalue() {
        if (judgmentvalue == null) {
            return "90%";
        } else {
            return judgmentvalue;
        }
    }


    public void setJudgmentvalue(String value) {
        this.judgmentvalue = value;
    }

    // A null list is replaced by a new empty one on the next getProperty call.
    public void setProperty(List<Property> property) {
        this.property = property;
    }
}
