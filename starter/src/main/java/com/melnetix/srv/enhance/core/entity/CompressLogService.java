/*
 * Holds the CompressLogService settings that JAXB reads from and writes to XML through direct
 * field access, so the annotations on the fields, not the accessors, decide the mapping. The four
 * attributes are plain strings with no defaults, so each getter returns null when its attribute is
 * absent, and the time values are kept as raw text.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java 类 CompressLogService complex type的定义.
 * 
 * <p>
 * 下面这段模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="CompressLogService">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/ClusterConf}Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="log-dir" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="compress-obj" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="rotation-time" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="execution-time" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompressLogService", propOrder = { "property" })
public class CompressLogService {

	// With no annotation, this list binds as a repeated element under the field's own name,
	// property, and stays null unless unmarshalling finds such elements.
	protected List<Property> property;

	// The XML attribute names are hyphenated while the fields are camel case, so the name given
	// here is the one the XML must match.
	@XmlAttribute(name = "log-dir")
	protected String logDir;
	@XmlAttribute(name = "compress-obj")
	protected String compressObj;
	@XmlAttribute(name = "rotation-time")
	protected String rotationTime;
	@XmlAttribute(name = "execution-time")
	protected String executionTime;


	public String getLogDir() {
		return logDir;
	}

	public void setLogDir(String logDir) {
		this.logDir = logDir;
	}

	public String getCompressObj() {
		return compressObj;
	}

	public void setCompressObj(String compressObj) {
		this.compressObj = compressObj;
	}

	public String getRotationTime() {
		return rotationTime;
	}

	public void setRotationTime(String rotationTime) {
		this.rotationTime = rotationTime;
	}

	public String getExecutionTime() {
		return executionTime;
	}

	public void setExecutionTime(String executionTime) {
		this.executionTime = executionTime;
	}

}
