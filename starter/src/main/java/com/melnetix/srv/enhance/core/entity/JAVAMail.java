package com.melnetix.srv.enhance.core.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field, so XML names come from the XmlAttribute annotations, not from the getter
 * names. For example, the field smtpHost maps to the attribute "SMTPHost", while its accessors are
 * getSMTPHost and setSMTPHost.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAVAMail")
public class JAVAMail {

    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "SMTPHost")
    protected String smtpHost;
    /**
     * prot is a string, not a number. The getter returns the text "25" when the attribute is
     * missing, and no numeric check is made.
     */
    @XmlAttribute(name = "prot")
    protected String prot;
    /**
     * The boxed field keeps "missing" apart from false, but isPrintLogs reports a missing value as
     * false.
     */
    @XmlAttribute(name = "printLogs")
    protected Boolean printLogs;
    /**
     * The attribute names use the spelling "defualt" exactly. Changing the field's annotation
     * would stop existing XML with these names from binding.
     */
    @XmlAttribute(name = "defualtUsername")
    protected String defualtUsername;
    @XmlAttribute(name = "defualtEmail")
    protected String defualtEmail;
    /**
     * This value is stored and returned as plain text, with no change made by this class.
     */
    @XmlAttribute(name = "defualtUserPassword")
    protected String defualtUserPassword;
    @XmlAttribute(name = "ext")
    protected String ext;

    /**
     * 获取name属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取smtpHost属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSMTPHost() {
        return smtpHost;
    }

    /**
     * 设置smtpHost属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setSMTPHost(String value) {
        this.smtpHost = value;
    }

    /**
     * 获取prot属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProt() {
        // The null check applies only to what is read back. The field stays null, so the attribute
        // is still left out when marshalled.
        if (prot == null) {
            return "25";
        } else {
            return prot;
        }
    }

    /**
     * 设置prot属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setProt(String value) {
        this.prot = value;
    }

    /**
     * 获取printLogs属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isPrintLogs() {
        if (printLogs == null) {
            return false;
        } else {
            return printLogs;
        }
    }

    /**
     * 设置printLogs属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link Boolean }
     *     
     */
    public void setPrintLogs(Boolean value) {
        this.printLogs = value;
    }

    /**
     * 获取defualtUsername属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefualtUsername() {
        return defualtUsername;
    }

    /**
     * 设置defualtUsername属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setDefualtUsername(String value) {
        this.defualtUsername = value;
    }

    /**
     * 获取defualtEmail属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefualtEmail() {
        return defualtEmail;
    }

    /**
     * 设置defualtEmail属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setDefualtEmail(String value) {
        this.defualtEmail = value;
    }

    /**
     * 获取defualtUserPassword属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefualtUserPassword() {
        return defualtUserPassword;
    }

    /**
     * 设置defualtUserPassword属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setDefualtUserPassword(String value) {
        this.defualtUserPassword = value;
    }

    /**
     * 获取ext属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExt() {
        return ext;
    }

    /**
     * 设置ext属性的值。
     * 
     * @param value
     *     允许的对象是
     *     {@link String }
     *     
     */
    public void setExt(String value) {
        this.ext = value;
    }

}
