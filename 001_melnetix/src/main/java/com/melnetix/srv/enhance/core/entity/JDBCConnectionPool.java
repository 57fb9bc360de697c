/*
 * Holds the settings of one JDBC connection pool as JAXB reads them from, or writes them to, XML.
 * Each attribute of the pool element maps to a String field, and nested jdbc-connection-pool-ref
 * elements map to a list. JAXB fills and reads the fields directly, so the fallback values that
 * many getters return for a null field are never stored and never appear in marshalled XML.
 * Nothing here parses or checks a value: numbers and flags stay as text, and the setters accept
 * any string, null included.
 */
package com.melnetix.srv.enhance.core.entity;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the annotated fields rather than the getter and setter pairs, which
 * is why the fallbacks inside the getters are seen only by Java callers, not by the XML reader or
 * writer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JDBCConnectionPool")
public class JDBCConnectionPool {
    /**
     * Attribute names mix hyphenated and camelCase spellings, for example jdbc-url next to
     * connectionTestQuery, and JAXB binds by the literal name in each annotation, so the XML must
     * use exactly these spellings.
     */
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Marked required in the mapping, yet getIsMulti adds no fallback, so a caller reading a pool
     * element without is-multi gets null.
     */
    @XmlAttribute(name = "is-multi", required = true)
    protected String isMulti;
    @XmlAttribute(name = "algorithm-type")
    protected String algorithmType;
    @XmlAttribute(name = "failover-request-if-busy")
    protected String failoverRequestIfBusy;
    @XmlAttribute(name = "test-frequency-seconds")
    protected String testFrequencySeconds;
    @XmlAttribute(name = "is-xa")
    protected String isXa;
    /**
     * Repeated jdbc-connection-pool-ref child elements collect into this list in document order;
     * it is the only nested element of the pool, and every other setting is an attribute.
     */
    @XmlElement(name = "jdbc-connection-pool-ref")
    protected List<JDBCConnectionPoolRef> jdbcConnectionPoolRefs;
    @XmlAttribute(name = "dataSourceCreator")
    protected String dataSourceCreator;
    @XmlAttribute(name = "jdbc-driver")
    protected String jdbcDriver;
    @XmlAttribute(name = "jdbc-url")
    protected String jdbcUrl;
    @XmlAttribute(name = "user-name")
    protected String userName;
    @XmlAttribute(name = "password")
    protected String password;
    @XmlAttribute(name = "jta-managed")
    protected String jtaManaged;
    @XmlAttribute(name = "connection-properties")
    protected String connectionProperties;
    @XmlAttribute(name = "default-auto-commit")
    protected String defaultAutoCommit;
    @XmlAttribute(name = "commit-on-return")
    protected String commitOnReturn;
    @XmlAttribute(name = "rollback-on-return")
    protected String rollbackOnReturn;
    @XmlAttribute(name = "default-read-only")
    protected String defaultReadOnly;
    @XmlAttribute(name = "default-transaction-isolation")
    protected String defaultTransactionIsolation;
    @XmlAttribute(name = "default-catalog")
    protected String defaultCatalog;
    @XmlAttribute(name = "initial-size")
    protected String initialSize;
    @XmlAttribute(name = "max-active")
    protected String maxActive;
    @XmlAttribute(name = "max-idle")
    protected String maxIdle;
    @XmlAttribute(name = "min-idle")
    protected String minIdle;
    @XmlAttribute(name = "max-wait-time")
    protected String maxWaitTime;
    @XmlAttribute(name = "validation-query")
    protected String validationQuery;
    @XmlAttribute(name = "validation-query-timeout")
    protected String validationQueryTimeout;
    @XmlAttribute(name = "test-on-borrow")
    protected String testOnBorrow;
    @XmlAttribute(name = "test-on-connect")
    protected String testOnConnect;
    @XmlAttribute(name = "test-on-return")
    protected String testOnReturn;
    @XmlAttribute(name = "test-while-idle")
    protected String testWhileIdle;
    @XmlAttribute(name = "time-between-eviction-runs")
    protected String timeBetweenEvictionRuns;
    @XmlAttribute(name = "min-evictable-idle-time")
    protected String minEvictableIdleTime;
    @XmlAttribute(name = "remove-abandoned")
    protected String removeAbandoned;
    @XmlAttribute(name = "propagate-interrupt-state")
    protected String propagateInterruptState;
    @XmlAttribute(name = "ignore-exception-on-pre-load")
    protected String ignoreExceptionOnPreLoad;
    @XmlAttribute(name = "remove-abandoned-timeout")
    protected String removeAbandonedTimeout;
    @XmlAttribute(name = "abandon-when-percentage-full")
    protected String abandonWhenPercentageFull;
    @XmlAttribute(name = "log-abandoned")
    protected String logAbandoned;
    @XmlAttribute(name = "jdbc-interceptors")
    protected String jdbcInterceptors;
    @XmlAttribute(name = "validation-interval")
    protected String validationInterval;
    @XmlAttribute(name = "max-age")
    protected String maxAge;
    @XmlAttribute(name = "log-validation-errors")
    protected String logValidationErrors;
    @XmlAttribute(name = "fair-queue")
    protected String fairQueue;
    @XmlAttribute(name = "class-path")
    protected String classPath;
    @XmlAttribute(name = "client-info")
    protected String clientInfo;
    @XmlAttribute(name = "assoc-with-thread")
    protected String assocWithThread;
    /**
     * A second test-query setting, kept apart from validationQuery; neither getter falls back to
     * the other, so both can be null at once.
     */
    @XmlAttribute(name = "connectionTestQuery")
    protected String connectionTestQuery;
    @XmlAttribute(name = "metricRegistry")
    protected String metricRegistry;
    @XmlAttribute(name = "healthCheckRegistry")
    protected String healthCheckRegistry;
    @XmlAttribute(name = "isolateInternalQueries")
    protected String isolateInternalQueries;
    @XmlAttribute(name = "allowPoolSuspension")
    protected String allowPoolSuspension;
    @XmlAttribute(name = "registerMbeans")
    protected String registerMbeans;
    @XmlAttribute(name = "dataSourceClassName")
    protected String dataSourceClassName;
    /**
     * Independent of defaultTransactionIsolation: setting one leaves the other unchanged, and
     * neither getter supplies a fallback.
     */
    @XmlAttribute(name = "transactionIsolation")
    protected String transactionIsolation;
    @XmlAttribute(name = "schema")
    protected String schema;
    @XmlAttribute(name = "threadFactory")
    protected String threadFactory;
    @XmlAttribute(name = "scheduledExecutor")
    protected String scheduledExecutor;
    @XmlAttribute(name = "link-name")
    protected String linkName;
    /**
     * Plain pass-through pair with no fallback, so an absent link-name attribute reads as null.
     */
    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * 获取name属性的值。
     
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取isMulti属性的值。
     * 
     */
    public String getIsMulti() {
        return isMulti;
    }

    /**
     * 设置isMulti属性的值。
     * 
     */
    public void setIsMulti(String isMulti) {
        this.isMulti = isMulti;
    }

    /**
     * 获取algorithmType属性的值。
     * 
     */
    public String getAlgorithmType() {
    	// A missing algorithm-type reads as the string "0"; the field itself stays null.
    	if(algorithmType==null) {
    		return "0";
    	}
        return algorithmType;
    }

    /**
     * 设置algorithmType属性的值。
     * 
     */
    public void setAlgorithmType(String algorithmType) {
        // Storing null here brings back the "0" fallback on the next get, since the getter tests
        // the field on every call; the same holds for every setter whose getter has a fallback.
        this.algorithmType = algorithmType;
    }

    public String getFailoverRequestIfBusy() {
    	// An absent attribute reads as "false"; any other text, including words that are not
    	// booleans, is returned unchanged, so interpreting the value is left to the caller.
    	if(failoverRequestIfBusy==null) {
    		return "false";
    	}
        return failoverRequestIfBusy;
    }


    public void setFailoverRequestIfBusy(String failoverRequestIfBusy) {
        this.failoverRequestIfBusy = failoverRequestIfBusy;
    }

    /**
     * 获取testFrequencySeconds属性的值。
     * 
     * 
     */
    public String getTestFrequencySeconds() {
    	// Unlike the other fallbacks this returns the empty string, so callers always get a
    	// non-null value but cannot tell an unset attribute from one written as empty.
    	if (testFrequencySeconds==null) {
    		return "";
    	}
        return testFrequencySeconds;
    }

    /**
     * 设置testFrequencySeconds属性的值。
     * 
     */
    public void setTestFrequencySeconds(String testFrequencySeconds) {
        this.testFrequencySeconds = testFrequencySeconds;
    }

    /**
     * 获取isXa属性的值。
     * 
     */
    public String getIsXa() {
    	// Same pattern as the other flags: null becomes "false" only in the returned value, never
    	// in the field.
    	if(isXa==null) {
    		return "false";
    	}
        return isXa;
    }

    /**
     * 设置isXa属性的值。
     * 
     */
    public void setIsXa(String isXa) {
        this.isXa = isXa;
    }

    /**
     * 获取jdbcConnectionPoolRefs属性的值。
     * 
     */
    public List<JDBCConnectionPoolRef> getJdbcConnectionPoolRefs() {
        // Returned as held, with no lazy creation like getProperty in the sibling entity classes,
        // so a pool without jdbc-connection-pool-ref children may give null here and callers
        // should check before iterating; a non-null result is the live list, so changes to it
        // change this object.
        return jdbcConnectionPoolRefs;
    }
    /**
     * Assigns the reference itself without copying, so later changes to the caller's list show
     * through this object.
     */
    public void setJdbcConnectionPoolRefs(
			List<JDBCConnectionPoolRef> jdbcConnectionPoolRefs) {
		this.jdbcConnectionPoolRefs = jdbcConnectionPoolRefs;
	}
    

    /**
     * 获取jdbcDriver属性的值。
     * 
     */
    public String getJdbcDriver() {
        // Driver, URL, user name and password have no fallback, so each returns null when its
        // attribute is absent.
        return jdbcDriver;
    }

    /**
     * 设置jdbcDriver属性的值。
     * 
     */
    public void setJdbcDriver(String value) {
        this.jdbcDriver = value;
    }

    /**
     * 获取jdbcUrl属性的值。
     * 
     */
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    /**
     * 设置jdbcUrl属性的值。
     * 
     */
    public void setJdbcUrl(String value) {
        this.jdbcUrl = value;
    }

    /**
     * 获取userName属性的值。
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 设置userName属性的值。
     * 
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * 获取password属性的值。
     * 
     */
    public String getPassword() {
        return password;
    }

    /**
     * 设置password属性的值。
     * 
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * 获取jtaManaged属性的值。
     * 
     */
    public String getJtaManaged() {
    	// An unset jta-managed reads as "false", the same fallback as is-xa.
    	if(jtaManaged==null) {
    		return "false";
    	}
        return jtaManaged;
    }

    /**
     * 设置jtaManaged属性的值。
     * 
     */
    public void setJtaManaged(String value) {
        this.jtaManaged = value;
    }

    /**
     * 获取connectionProperties属性的值。
     * 
     */
    public String getConnectionProperties() {
        return connectionProperties;
    }

    /**
     * 设置connectionProperties属性的值。
     * 
     */
    public void setConnectionProperties(String value) {
        this.connectionProperties = value;
    }

    /**
     * 获取defaultAutoCommit属性的值。
     * 
     */
    public String getDefaultAutoCommit() {
    	// Auto-commit falls back to "true"; it is one of only two settings here whose fallback is
    	// "true", the other being rollback-on-return.
    	if(defaultAutoCommit==null) {
    		return "true";
    	}
        return defaultAutoCommit;
    }

    /**
     * 设置defaultAutoCommit属性的值。
     * 
     */
    public void setDefaultAutoCommit(String value) {
        this.defaultAutoCommit = value;
    }

    /**
     * 获取commitOnReturn属性的值。
     * 
     */
    public String getCommitOnReturn() {
    	// With both return settings unset, a caller sees commitOnReturn "false" and
    	// rollbackOnReturn "true".
    	if(commitOnReturn==null) {
    		return "false";
    	}
        return commitOnReturn;
    }

    /**
     * 设置commitOnReturn属性的值。
     * 
     */
    public void setCommitOnReturn(String value) {
        this.commitOnReturn = value;
    }

    /**
     * 获取rollbackOnReturn属性的值。
     * 
     */
    public String getRollbackOnReturn() {
    	if(rollbackOnReturn ==null ) {
    		return "true";
    	}
        return rollbackOnReturn;
    }

    /**
     * 设置rollbackOnReturn属性的值。
     * 
     */
    public void setRollbackOnReturn(String value) {
        this.rollbackOnReturn = value;
    }

    /**
     * 获取defaultReadOnly属性的值。
     * 
     */
    public String getDefaultReadOnly() {
        // Unlike most flag-like settings, read-only has no fallback and stays null when absent, so
        // a caller cannot treat it as "false" without its own check.
        return defaultReadOnly;
    }

    /**
     * 设置defaultReadOnly属性的值。
     * 
     */
    public void setDefaultReadOnly(String value) {
        this.defaultReadOnly = value;
    }

    /**
     * 获取defaultTransactionIsolation属性的值。
     * 
     */
    public String getDefaultTransactionIsolation() {
        return defaultTransactionIsolation;
    }

    /**
     * 设置defaultTransactionIsolation属性的值。
     * 
     */
    public void setDefaultTransactionIsolation(String value) {
        this.defaultTransactionIsolation = value;
    }

    /**
     * 获取defaultCatalog属性的值。
     * 
     */
    public String getDefaultCatalog() {
        return defaultCatalog;
    }

    /**
     * 设置defaultCatalog属性的值。
     * 
     */
    public void setDefaultCatalog(String value) {
        this.defaultCatalog = value;
    }

    /**
     * 获取initialSize属性的值。
     * 
     */
    public String getInitialSize() {
    	// With all four size attributes unset, a caller sees initial "10", max-active "100",
    	// max-idle "100" and min-idle "10". No check relates them, so explicit values such as
    	// min-idle "50" with max-idle "20" pass through unchanged.
    	if(initialSize==null) {
    		return "10";
    	}
        return initialSize;
    }

    /**
     * 设置initialSize属性的值。
     * 
     */
    public void setInitialSize(String value) {
        this.initialSize = value;
    }

    /**
     * 获取maxActive属性的值。
     * 
     */
    public String getMaxActive() {
    	// Falls back to "100", the same text as max-idle; the two fields are otherwise
    	// independent.
    	if(maxActive==null) {
    		return "100";
    	}
        return maxActive;
    }

    /**
     * 设置maxActive属性的值。
     * 
     */
    public void setMaxActive(String value) {
        this.maxActive = value;
    }

    /**
     * 获取maxIdle属性的值。
     * 
     */
    public String getMaxIdle() {
    	if(maxIdle==null) {
    		return "100";
    	}
        return maxIdle;
    }

    /**
     * 设置maxIdle属性的值。
     * 
     */
    public void setMaxIdle(String value) {
        this.maxIdle = value;
    }

    /**
     * 获取minIdle属性的值。
     * 
     */
    public String getMinIdle() {
    	if(minIdle==null) {
    		return "10";
    	}
        return minIdle;
    }

    /**
     * 设置minIdle属性的值。
     * 
     */
    public void setMinIdle(String value) {
        this.minIdle = value;
    }

    /**
     * 获取maxWaitTime属性的值。
     * 
     */
    public String getMaxWaitTime() {
    	// Falls back to "30000", the same text that validation-interval uses; both are returned as
    	// strings for the caller to convert.
    	if(maxWaitTime==null) {
    		return "30000";
    	}
        return maxWaitTime;
    }

    /**
     * 设置maxWaitTime属性的值。
     * 
     */
    public void setMaxWaitTime(String value) {
        this.maxWaitTime = value;
    }

    /**
     * 获取validationQuery属性的值。
     * 
     */
    public String getValidationQuery() {
        // No fallback, so with no validation-query attribute this returns null, while
        // getValidationQueryTimeout still reports "5000".
        return validationQuery;
    }

    /**
     * 设置validationQuery属性的值。
     * 
     */
    public void setValidationQuery(String value) {
        this.validationQuery = value;
    }

    /**
     * 获取validationQueryTimeout属性的值。
     * 
     */
    public String getValidationQueryTimeout() {
    	if(validationQueryTimeout==null) {
    		return "5000";
    	}
        return validationQueryTimeout;
    }

    /**
     * 设置validationQueryTimeout属性的值。
     * 
     */
    public void setValidationQueryTimeout(String value) {
        this.validationQueryTimeout = value;
    }

    /**
     * 获取testOnBorrow属性的值。
     * 
     */
    public String getTestOnBorrow() {
    	// The four test flags, for borrow, connect, return and while idle, all fall back to
    	// "false" and are stored independently.
    	if(testOnBorrow==null) {
    		return "false";
    	}
        return testOnBorrow;
    }

    /**
     * 设置testOnBorrow属性的值。
     * 
     */
    public void setTestOnBorrow(String value) {
        this.testOnBorrow = value;
    }

    /**
     * 获取testOnConnect属性的值。
     * 
     */
    public String getTestOnConnect() {
    	if(testOnConnect==null) {
    		return "false";
    	}
        return testOnConnect;
    }

    /**
     * 设置testOnConnect属性的值。
     * 
     */
    public void setTestOnConnect(String value) {
        this.testOnConnect = value;
    }

    /**
     * 获取testOnReturn属性的值。
     * 
     */
    public String getTestOnReturn() {
    	if(testOnReturn==null) {
    		return "false";
    	}
        return testOnReturn;
    }

    /**
     * 设置testOnReturn属性的值。
     * 
     */
    public void setTestOnReturn(String value) {
        this.testOnReturn = value;
    }

    /**
     * 获取testWhileIdle属性的值。
     * 
     */
    public String getTestWhileIdle() {
    	if(testWhileIdle==null) {
    		return "false";
    	}
        return testWhileIdle;
    }

    /**
     * 设置testWhileIdle属性的值。
     * 
     */
    public void setTestWhileIdle(String value) {
        this.testWhileIdle = value;
    }

    /**
     * 获取timeBetweenEvictionRuns属性的值。
     * 
     */
    public String getTimeBetweenEvictionRuns() {
    	// Falls back to "5000", the same text as validation-query-timeout, while
    	// min-evictable-idle-time falls back to "0".
    	if(timeBetweenEvictionRuns==null) {
    		return "5000";
    	}
        return timeBetweenEvictionRuns;
    }

    /**
     * 设置timeBetweenEvictionRuns属性的值。
     * 
     */
    public void setTimeBetweenEvictionRuns(String value) {
        this.timeBetweenEvictionRuns = value;
    }

    /**
     * 获取minEvictableIdleTime属性的值。
     * 
     */
    public String getMinEvictableIdleTime() {
    	if(minEvictableIdleTime==null) {
    		return "0";
    	}
        return minEvictableIdleTime;
    }

    /**
     * 设置minEvictableIdleTime属性的值。
     * 
     */
    public void setMinEvictableIdleTime(String value) {
        this.minEvictableIdleTime = value;
    }

    /**
     * 获取removeAbandoned属性的值。
     * 
     */
    public String getRemoveAbandoned() {
    	// With the abandonment group unset, a caller reads remove-abandoned "false",
    	// remove-abandoned-timeout "0" and abandon-when-percentage-full "0"; log-abandoned also
    	// reads "false".
    	if(removeAbandoned==null) {
    		return "false";
    	}
        return removeAbandoned;
    }

    /**
     * 设置removeAbandoned属性的值。
     * 
     */
    public void setRemoveAbandoned(String value) {
        this.removeAbandoned = value;
    }

    /**
     * 获取propagateInterruptState属性的值。
     * 
     */
    public String getPropagateInterruptState() {
    	if(propagateInterruptState==null) {
    		return "false";
    	}
        return propagateInterruptState;
    }

    /**
     * 设置propagateInterruptState属性的值。
     * 
     */
    public void setPropagateInterruptState(String value) {
        this.propagateInterruptState = value;
    }

    /**
     * 获取ignoreExceptionOnPreLoad属性的值。
     * 
     */
    public String getIgnoreExceptionOnPreLoad() {
    	if(ignoreExceptionOnPreLoad==null) {
    		return "false";
    	}
        return ignoreExceptionOnPreLoad;
    }

    /**
     * 设置ignoreExceptionOnPreLoad属性的值。
     * 
     */
    public void setIgnoreExceptionOnPreLoad(String value) {
        this.ignoreExceptionOnPreLoad = value;
    }

    /**
     * 获取removeAbandonedTimeout属性的值。
     * 
     */
    public String getRemoveAbandonedTimeout() {
    	if(removeAbandonedTimeout==null) {
    		return "0";
    	}
        return removeAbandonedTimeout;
    }

    /**
     * 设置removeAbandonedTimeout属性的值。
     * 
     */
    public void setRemoveAbandonedTimeout(String value) {
        this.removeAbandonedTimeout = value;
    }

    /**
     * 获取abandonWhenPercentageFull属性的值。
     * 
     */
    public String getAbandonWhenPercentageFull() {
    	if(abandonWhenPercentageFull==null) {
    		return "0";
    	}
        return abandonWhenPercentageFull;
    }

    /**
     * 设置abandonWhenPercentageFull属性的值。
     * 
     */
    public void setAbandonWhenPercentageFull(String value) {
        this.abandonWhenPercentageFull = value;
    }

    /**
     * 获取logAbandoned属性的值。
     * 
     */
    public String getLogAbandoned() {
    	if(logAbandoned==null) {
    		return "false";
    	}
        return logAbandoned;
    }

    /**
     * 设置logAbandoned属性的值。
     * 
     */
    public void setLogAbandoned(String value) {
        this.logAbandoned = value;
    }

    /**
     * 获取jdbcInterceptors属性的值。
     * 
     */
    public String getJdbcInterceptors() {
        // Interceptors have no fallback and return null when the attribute is absent; the text is
        // passed on without being split or checked.
        return jdbcInterceptors;
    }

    /**
     * 设置jdbcInterceptors属性的值。
     * 
     */
    public void setJdbcInterceptors(String value) {
        this.jdbcInterceptors = value;
    }

    /**
     * 获取validationInterval属性的值。
     * 
     */
    public String getValidationInterval() {
    	if(validationInterval==null) {
    		return "30000";
    	}
        return validationInterval;
    }

    /**
     * 设置validationInterval属性的值。
     * 
     */
    public void setValidationInterval(String value) {
        this.validationInterval = value;
    }

    /**
     * 获取maxAge属性的值。
     * 
     */
    public String getMaxAge() {
    	// Falls back to "0", matching the other zero fallbacks in this class.
    	if(maxAge==null) {
    		return "0";
    	}
        return maxAge;
    }

    /**
     * 设置maxAge属性的值。
     * 
     */
    public void setMaxAge(String value) {
        this.maxAge = value;
    }

    /**
     * 获取logValidationErrors属性的值。
     * 
     */
    public String getLogValidationErrors() {
    	if(logValidationErrors==null) {
    		return "false";
    	}
        return logValidationErrors;
    }

    /**
     * 设置logValidationErrors属性的值。
     * 
     */
    public void setLogValidationErrors(String value) {
        this.logValidationErrors = value;
    }

    /**
     * 获取fairQueue属性的值。
     * 
     */
    public String getFairQueue() {
    	if(fairQueue==null) {
    		return "false";
    	}
        return fairQueue;
    }

    /**
     * 设置fairQueue属性的值。
     * 
     */
    public void setFairQueue(String value) {
        this.fairQueue = value;
    }

    /**
     * 获取classPath属性的值。
     * 
     */
    public String getClassPath() {
        // Class path and client info are plain pass-through pairs that return null when unset.
        return classPath;
    }

    /**
     * 设置classPath属性的值。
     * 
     */
    public void setClassPath(String value) {
        this.classPath = value;
    }

    /**
     * 获取clientInfo属性的值。
     * 
     */
    public String getClientInfo() {
        return clientInfo;
    }

    /**
     * 设置clientInfo属性的值。
     * 
     */
    public void setClientInfo(String value) {
        this.clientInfo = value;
    }

	/**
	 * The creator, test query, metric and health registries, data source class name, isolation,
	 * schema, thread factory and scheduled executor pairs only store and return text; nothing here
	 * loads or looks up what the text names, and each returns null when unset.
	 */
	public String getDataSourceCreator() {
		return dataSourceCreator;
	}

	public void setDataSourceCreator(String dataSourceCreator) {
		this.dataSourceCreator = dataSourceCreator;
	}
	
	 public String getConnectionTestQuery() {
		return connectionTestQuery;
	}

	public void setConnectionTestQuery(String connectionTestQuery) {
		this.connectionTestQuery = connectionTestQuery;
	}

	public String getMetricRegistry() {
		return metricRegistry;
	}

	public void setMetricRegistry(String metricRegistry) {
		this.metricRegistry = metricRegistry;
	}

	public String getHealthCheckRegistry() {
		return healthCheckRegistry;
	}

	public void setHealthCheckRegistry(String healthCheckRegistry) {
		this.healthCheckRegistry = healthCheckRegistry;
	}

	/**
	 * The camelCase flags isolateInternalQueries, allowPoolSuspension and registerMbeans share the
	 * "false" fallback of the hyphenated flags, even though their XML attribute names are spelled
	 * differently.
	 */
	public String getIsolateInternalQueries() {
		if(isolateInternalQueries==null) {
			return "false";
		}
		return isolateInternalQueries;
	}

	public void setIsolateInternalQueries(String isolateInternalQueries) {
		this.isolateInternalQueries = isolateInternalQueries;
	}

	public String getAllowPoolSuspension() {
		if(allowPoolSuspension==null) {
			return "false";
		}
		return allowPoolSuspension;
	}

	public void setAllowPoolSuspension(String allowPoolSuspension) {
		this.allowPoolSuspension = allowPoolSuspension;
	}

	public String getRegisterMbeans() {
		if(registerMbeans==null) {
			return "false";
		}
		return registerMbeans;
	}

	public void setRegisterMbeans(String registerMbeans) {
		this.registerMbeans = registerMbeans;
	}

	public String getDataSourceClassName() {
		return dataSourceClassName;
	}

	public void setDataSourceClassName(String dataSourceClassName) {
		this.dataSourceClassName = dataSourceClassName;
	}

	public String getTransactionIsolation() {
		return transactionIsolation;
	}

	public void setTransactionIsolation(String transactionIsolation) {
		this.transactionIsolation = transactionIsolation;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getThreadFactory() {
		return threadFactory;
	}

	public void setThreadFactory(String threadFactory) {
		this.threadFactory = threadFactory;
	}

	public String getScheduledExecutor() {
		return scheduledExecutor;
	}

	public void setScheduledExecutor(String scheduledExecutor) {
		this.scheduledExecutor = scheduledExecutor;
	}
	public String getAssocWithThread() {
		// Like the other "false" fallbacks, this maps a null field to "false" only in the returned
		// value, so marshalling this object still omits assoc-with-thread unless it was set.
		if(assocWithThread==null) {
			return "false";
		}
		return assocWithThread;
	}
	
	public void setAssocWithThread(String value) {
		this.assocWithThread = value;
	}
	

}
