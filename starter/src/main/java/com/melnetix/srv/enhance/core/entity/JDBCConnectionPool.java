package com.melnetix.srv.enhance.core.entity;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for JDBCConnectionPool complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JDBCConnectionPool")
public class JDBCConnectionPool {

    @XmlAttribute(name = "name")
    protected String name;
    /**
     * This is the only attribute marked required, so a schema or marshaller that honours the flag
     * needs is-multi to be present. The getter supplies no default for it.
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
     * These references are repeated child elements rather than attributes. The list stays null
     * when no such element is present, and getJdbcConnectionPoolRefs returns it without creating
     * an empty list.
     */
    @XmlElement(name = "jdbc-connection-pool-ref")
    protected List<JDBCConnectionPoolRef> jdbcConnectionPoolRefs;
    @XmlAttribute(name = "dataSourceCreator")
    protected String dataSourceCreator;
    @XmlAttribute(name = "jdbc-driver")
    protected String jdbcDriver;
    @XmlAttribute(name = "jdbc-url")
    protected String jdbcUrl;
    /**
     * Both user-name and the later username attribute map to separate fields. Neither getter falls
     * back to the other, so reading one does not pick up a value given only in the other.
     */
    @XmlAttribute(name = "user-name")
    protected String userName;
    /**
     * The password is kept as plain attribute text and is returned by getPassword unchanged.
     */
    @XmlAttribute(name = "password")
    protected String password;
    @XmlAttribute(name = "jta-managed")
    protected String jtaManaged;
    @XmlAttribute(name = "connection-properties")
    protected String connectionProperties;
    /**
     * default-auto-commit and auto-commit are independent attributes. Only getDefaultAutoCommit
     * supplies a default, while getAutoCommit returns null when its attribute is absent.
     */
    @XmlAttribute(name = "default-auto-commit")
    protected String defaultAutoCommit;
    @XmlAttribute(name = "commit-on-return")
    protected String commitOnReturn;
    @XmlAttribute(name = "rollback-on-return")
    protected String rollbackOnReturn;
    /**
     * default-read-only, default-catalog and default-transaction-isolation sit alongside separate
     * read-only, catalog and transactionIsolation attributes, and no getter links the members of
     * each pair.
     */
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
    @XmlAttribute(name = "sql-log")
    protected String sqlLog;
    /**
     * The attribute text "log-on-excute-time" is spelled exactly as the XML must be written.
     * Renaming it here changes which attribute is read.
     */
    @XmlAttribute(name = "log-on-excute-time")
    protected String logOnExcuteTime;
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

    @XmlAttribute(name =  "transactionIsolation")
    protected String transactionIsolation;

    @XmlAttribute(name =  "schema")
    protected String schema;

    /**
     * threadFactory and scheduledExecutor, like scheduled-executor-service, hold only the
     * attribute text. No object is created from them here.
     */
    @XmlAttribute(name =  "threadFactory")
    protected String threadFactory;

    @XmlAttribute(name =  "scheduledExecutor")
    protected String scheduledExecutor;

    @XmlAttribute(name = "link-name")
    protected String linkName;

    @XmlAttribute(name = "data-source-factory")
    protected String dataSourceFactory;

    @XmlAttribute(name = "depends-on")
    protected String dependsOn;

    @XmlAttribute(name = "leak-check")
    protected String leakCheck;
    
    @XmlAttribute(name = "data-source-type")
    protected String dataSourceType;
    
    @XmlAttribute(name = "auto-commit")
    protected String autoCommit;
    
    @XmlAttribute(name = "catalog")
    protected String catalog;
    
    @XmlAttribute(name = "read-only")
    protected String readOnly;
    
    @XmlAttribute(name = "default-pool-size")
    protected String defaultPoolSize;
    
    @XmlAttribute(name = "driver-class-name")
    protected String driverClassName;
    
    @XmlAttribute(name = "maximum-pool-size")
    protected String maximumPoolSize;
    
    @XmlAttribute(name = "minimum-idle")
    protected String minimumIdle;
    
    @XmlAttribute(name = "max-lifetime")
    protected String maxLifetime;
    
    @XmlAttribute(name = "pool-name")
    protected String poolName;
    
    @XmlAttribute(name = "username")
    protected String username;
    
    @XmlAttribute(name = "connection-init-sql")
    protected String connectionInitSql;
    
    @XmlAttribute(name = "validation-timeout")
    protected String validationTimeout;
    
    @XmlAttribute(name = "callable-sql-cache")
    protected String callableSqlCache;
    
    @XmlAttribute(name = "check-connection-interval")
    protected String checkConnectionInterval;
    
    @XmlAttribute(name = "commit-when-close")
    protected String commitWhenClose;
    
    @XmlAttribute(name = "data-source")
    protected String dataSource;
    
    @XmlAttribute(name = "data-source-properties")
    protected String dataSourceProperties;
    
    @XmlAttribute(name = "health-check-properties")
    protected String healthCheckProperties;
    
    @XmlAttribute(name = "initialization-fail-fast")
    protected String initializationFailFast;
    
    /**
     * Both idle-timeout and idle_Timeout map to separate fields. They differ only in their XML
     * names, and each getter returns only its own field.
     */
    @XmlAttribute(name = "idle-timeout")
    protected String idleTimeout;
    
    @XmlAttribute(name = "initialization-fail-timeout")
    protected String initializationFailTimeout;
    
    @XmlAttribute(name = "jdbc4-connection-test")
    protected String jdbc4ConnectionTest;
    
    @XmlAttribute(name = "leak-detection-threshold")
    protected String leakDetectionThreshold;
    
    @XmlAttribute(name = "log-leak")
    protected String logLeak;
    
    @XmlAttribute(name = "loglevel")
    protected String loglevel;
    
    @XmlAttribute(name = "max-sql-cache")
    protected String maxSqlCache;
    
    @XmlAttribute(name = "metrics-tracker-factory")
    protected String metricsTrackerFactory;
    
    @XmlAttribute(name = "prepared-sql-cache")
    protected String preparedSqlCache;
    
    @XmlAttribute(name = "print-init-exception")
    protected String printInitException;
    
    /**
     * The attribute text is "sql-fileter". Files must use this exact spelling for the value to
     * bind.
     */
    @XmlAttribute(name = "sql-fileter")
    protected String sqlFileter;
    
    @XmlAttribute(name = "sql-fileter-time")
    protected String sqlFileterTime;
    
    @XmlAttribute(name = "statement-query-timeout")
    protected String statementQueryTimeout;
    
    @XmlAttribute(name = "scheduled-executor-service")
    protected String scheduledExecutorService;
    
    @XmlAttribute(name = "track-statement")
    protected String trackStatement;
    
    @XmlAttribute(name = "test-on-init")
    protected String testOnInit;
    
    @XmlAttribute(name = "validator-class-name")
    protected String validatorClassName;
    
    @XmlAttribute(name = "validation-file-name")
    protected String validationFileName;
    
    @XmlAttribute(name = "user-jar")
    protected String userJar;

    @XmlAttribute(name = "connection-timeout")
    protected String connectionTimeout;

    /**
     * The XML name contains an underscore and capital letters. It binds only to attribute text
     * written exactly this way, not to idle-timeout.
     */
    @XmlAttribute(name = "idle_Timeout")
    protected String idle_Timeout;

    public String getConnectionTimeout(){
        return connectionTimeout;
    }

    public void setConnectionTimeout( String connectionTimeout){
        this.connectionTimeout = connectionTimeout;
    }
    
    public String getIdle_Timeout(){
        return idle_Timeout;
    }

    public void setIdle_Timeout( String idle_Timeout){
        this.idle_Timeout = idle_Timeout;
    }
    
    
    
    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public String getAutoCommit() {
        return autoCommit;
    }

    public void setAutoCommit(String autoCommit) {
        this.autoCommit = autoCommit;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * @return the defaultPoolSize
     */
    public String getDefaultPoolSize() {
        return defaultPoolSize;
    }

    /**
     * @param defaultPoolSize the defaultPoolSize to set
     */
    public void setDefaultPoolSize(String defaultPoolSize) {
        this.defaultPoolSize = defaultPoolSize;
    }

    /**
     * @return the driverClassName
     */
    public String getDriverClassName() {
        return driverClassName;
    }

    /**
     * @param driverClassName the driverClassName to set
     */
    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    /**
     * @return the maximumPoolSize
     */
    public String getMaximumPoolSize() {
        return maximumPoolSize;
    }

    /**
     * @param maximumPoolSize the maximumPoolSize to set
     */
    public void setMaximumPoolSize(String maximumPoolSize) {
        this.maximumPoolSize = maximumPoolSize;
    }

    /**
     * @return the minimumIdle
     */
    public String getMinimumIdle() {
        return minimumIdle;
    }

    /**
     * @param minimumIdle the minimumIdle to set
     */
    public void setMinimumIdle(String minimumIdle) {
        this.minimumIdle = minimumIdle;
    }

    /**
     * @return the maxLifetime
     */
    public String getMaxLifetime() {
        return maxLifetime;
    }

    /**
     * @param maxLifetime the maxLifetime to set
     */
    public void setMaxLifetime(String maxLifetime) {
        this.maxLifetime = maxLifetime;
    }

    /**
     * @return the poolName
     */
    public String getPoolName() {
        return poolName;
    }

    /**
     * @param poolName the poolName to set
     */
    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the connectionInitSql
     */
    public String getConnectionInitSql() {
        return connectionInitSql;
    }

    /**
     * @param connectionInitSql the connectionInitSql to set
     */
    public void setConnectionInitSql(String connectionInitSql) {
        this.connectionInitSql = connectionInitSql;
    }

    /**
     * @return the validationTimeout
     */
    public String getValidationTimeout() {
        return validationTimeout;
    }

    /**
     * @param validationTimeout the validationTimeout to set
     */
    public void setValidationTimeout(String validationTimeout) {
        this.validationTimeout = validationTimeout;
    }

    /**
     * @return the callableSqlCache
     */
    public String getCallableSqlCache() {
        return callableSqlCache;
    }

    /**
     * @param callableSqlCache the callableSqlCache to set
     */
    public void setCallableSqlCache(String callableSqlCache) {
        this.callableSqlCache = callableSqlCache;
    }

    /**
     * @return the checkConnectionInterval
     */
    public String getCheckConnectionInterval() {
        return checkConnectionInterval;
    }

    /**
     * @param checkConnectionInterval the checkConnectionInterval to set
     */
    public void setCheckConnectionInterval(String checkConnectionInterval) {
        this.checkConnectionInterval = checkConnectionInterval;
    }

    /**
     * @return the commitWhenClose
     */
    public String getCommitWhenClose() {
        return commitWhenClose;
    }

    /**
     * @param commitWhenClose the commitWhenClose to set
     */
    public void setCommitWhenClose(String commitWhenClose) {
        this.commitWhenClose = commitWhenClose;
    }

    /**
     * @return the dataSource
     */
    public String getDataSource() {
        return dataSource;
    }

    /**
     * @param dataSource the dataSource to set
     */
    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return the dataSourceProperties
     */
    public String getDataSourceProperties() {
        return dataSourceProperties;
    }

    /**
     * @param dataSourceProperties the dataSourceProperties to set
     */
    public void setDataSourceProperties(String dataSourceProperties) {
        this.dataSourceProperties = dataSourceProperties;
    }

    /**
     * @return the healthCheckProperties
     */
    public String getHealthCheckProperties() {
        return healthCheckProperties;
    }

    /**
     * @param healthCheckProperties the healthCheckProperties to set
     */
    public void setHealthCheckProperties(String healthCheckProperties) {
        this.healthCheckProperties = healthCheckProperties;
    }

    /**
     * @return the initializationFailFast
     */
    public String getInitializationFailFast() {
        return initializationFailFast;
    }

    /**
     * @param initializationFailFast the initializationFailFast to set
     */
    public void setInitializationFailFast(String initializationFailFast) {
        this.initializationFailFast = initializationFailFast;
    }

    /**
     * @return the idleTimeout
     */
    public String getIdleTimeout() {
        return idleTimeout;
    }

    /**
     * @param idleTimeout the idleTimeout to set
     */
    public void setIdleTimeout(String idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    /**
     * @return the initializationFailTimeout
     */
    public String getInitializationFailTimeout() {
        return initializationFailTimeout;
    }

    /**
     * @param initializationFailTimeout the initializationFailTimeout to set
     */
    public void setInitializationFailTimeout(String initializationFailTimeout) {
        this.initializationFailTimeout = initializationFailTimeout;
    }

    /**
     * @return the jdbc4ConnectionTest
     */
    public String getJdbc4ConnectionTest() {
        return jdbc4ConnectionTest;
    }

    /**
     * @param jdbc4ConnectionTest the jdbc4ConnectionTest to set
     */
    public void setJdbc4ConnectionTest(String jdbc4ConnectionTest) {
        this.jdbc4ConnectionTest = jdbc4ConnectionTest;
    }

    /**
     * @return the leakDetectionThreshold
     */
    public String getLeakDetectionThreshold() {
        return leakDetectionThreshold;
    }

    /**
     * @param leakDetectionThreshold the leakDetectionThreshold to set
     */
    public void setLeakDetectionThreshold(String leakDetectionThreshold) {
        this.leakDetectionThreshold = leakDetectionThreshold;
    }

    /**
     * @return the logLeak
     */
    public String getLogLeak() {
        return logLeak;
    }

    /**
     * @param logLeak the logLeak to set
     */
    public void setLogLeak(String logLeak) {
        this.logLeak = logLeak;
    }

    /**
     * @return the loglevel
     */
    public String getLoglevel() {
        return loglevel;
    }

    /**
     * @param loglevel the loglevel to set
     */
    public void setLoglevel(String loglevel) {
        this.loglevel = loglevel;
    }

    /**
     * @return the maxSqlCache
     */
    public String getMaxSqlCache() {
        return maxSqlCache;
    }

    /**
     * @param maxSqlCache the maxSqlCache to set
     */
    public void setMaxSqlCache(String maxSqlCache) {
        this.maxSqlCache = maxSqlCache;
    }

    /**
     * @return the metricsTrackerFactory
     */
    public String getMetricsTrackerFactory() {
        return metricsTrackerFactory;
    }

    /**
     * @param metricsTrackerFactory the metricsTrackerFactory to set
     */
    public void setMetricsTrackerFactory(String metricsTrackerFactory) {
        this.metricsTrackerFactory = metricsTrackerFactory;
    }

    /**
     * @return the preparedSqlCache
     */
    public String getPreparedSqlCache() {
        return preparedSqlCache;
    }

    /**
     * @param preparedSqlCache the preparedSqlCache to set
     */
    public void setPreparedSqlCache(String preparedSqlCache) {
        this.preparedSqlCache = preparedSqlCache;
    }

    /**
     * @return the printInitException
     */
    public String getPrintInitException() {
        return printInitException;
    }

    /**
     * @param printInitException the printInitException to set
     */
    public void setPrintInitException(String printInitException) {
        this.printInitException = printInitException;
    }

    /**
     * @return the sqlFileter
     */
    public String getSqlFileter() {
        return sqlFileter;
    }

    /**
     * @param sqlFileter the sqlFileter to set
     */
    public void setSqlFileter(String sqlFileter) {
        this.sqlFileter = sqlFileter;
    }

    /**
     * @return the sqlFileterTime
     */
    public String getSqlFileterTime() {
        return sqlFileterTime;
    }

    /**
     * @param sqlFileterTime the sqlFileterTime to set
     */
    public void setSqlFileterTime(String sqlFileterTime) {
        this.sqlFileterTime = sqlFileterTime;
    }

    /**
     * @return the statementQueryTimeout
     */
    public String getStatementQueryTimeout() {
        return statementQueryTimeout;
    }

    /**
     * @param statementQueryTimeout the statementQueryTimeout to set
     */
    public void setStatementQueryTimeout(String statementQueryTimeout) {
        this.statementQueryTimeout = statementQueryTimeout;
    }

    /**
     * @return the scheduledExecutorService
     */
    public String getScheduledExecutorService() {
        return scheduledExecutorService;
    }

    /**
     * @param scheduledExecutorService the scheduledExecutorService to set
     */
    public void setScheduledExecutorService(String scheduledExecutorService) {
        this.scheduledExecutorService = scheduledExecutorService;
    }

    /**
     * @return the trackStatement
     */
    public String getTrackStatement() {
        return trackStatement;
    }

    /**
     * @param trackStatement the trackStatement to set
     */
    public void setTrackStatement(String trackStatement) {
        this.trackStatement = trackStatement;
    }

    /**
     * @return the testOnInit
     */
    public String getTestOnInit() {
        return testOnInit;
    }

    /**
     * @param testOnInit the testOnInit to set
     */
    public void setTestOnInit(String testOnInit) {
        this.testOnInit = testOnInit;
    }

    /**
     * @return the validatorClassName
     */
    public String getValidatorClassName() {
        return validatorClassName;
    }

    /**
     * @param validatorClassName the validatorClassName to set
     */
    public void setValidatorClassName(String validatorClassName) {
        this.validatorClassName = validatorClassName;
    }

    /**
     * @return the validationFileName
     */
    public String getValidationFileName() {
        return validationFileName;
    }

    /**
     * @param validationFileName the validationFileName to set
     */
    public void setValidationFileName(String validationFileName) {
        this.validationFileName = validationFileName;
    }

    /**
     * @return the userJar
     */
    public String getUserJar() {
        return userJar;
    }

    /**
     * @param userJar the userJar to set
     */
    public void setUserJar(String userJar) {
        this.userJar = userJar;
    }

    public String getDataSourceFactory() {
        return dataSourceFactory;
    }

    public void setDataSourceFactory(String dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public String getDependsOn() {
        return dependsOn;
    }

    public void setDependsOn(String dependsOn) {
        this.dependsOn = dependsOn;
    }

    public String getLeakCheck() {
        return leakCheck;
    }

    public void setLeakCheck(String leakCheck) {
        this.leakCheck = leakCheck;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }


    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param value String
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * @return the isMulti
     */
    public String getIsMulti() {
        return isMulti;
    }

    /**
     * @param isMulti the isMulti to set
     */
    public void setIsMulti(String isMulti) {
        this.isMulti = isMulti;
    }

    /**
     * @return the algorithmType
     */
    public String getAlgorithmType() {
        // An absent algorithm-type attribute reads as "0". Because JAXB bypasses this getter, a
        // file written from this object still omits the attribute and keeps the default implicit.
        if (this.algorithmType == null) {
            return "0";
        }
        return algorithmType;
    }

     /**
     * @return the logOnExcuteTime
     */
    public String getLogOnExcuteTime() {
        return logOnExcuteTime;
    }

    /**
     * @param logOnExcuteTime the logOnExcuteTime to set
     */
    public void setLogOnExcuteTime(String logOnExcuteTime) {
        this.logOnExcuteTime = logOnExcuteTime;
    }

    /**
     * @param algorithmType the algorithmType to set
     */
    public void setAlgorithmType(String algorithmType) {
        this.algorithmType = algorithmType;
    }

    /**
     * @return the failoverRequestIfBusy
     */
    public String getFailoverRequestIfBusy() {
        if (this.failoverRequestIfBusy == null) {
            return "false";
        }
        return failoverRequestIfBusy;
    }

    /**
     * @param failoverRequestIfBusy the failoverRequestIfBusy to set
     */
    public void setFailoverRequestIfBusy(String failoverRequestIfBusy) {
        this.failoverRequestIfBusy = failoverRequestIfBusy;
    }

    /**
     * @return the testFrequencySeconds
     */
    public String getTestFrequencySeconds() {
        // Unlike the other defaulting getters, an absent value becomes the empty string, not a
        // number. Callers can test isEmpty() without a null check, but must not parse the result
        // as an integer when it is empty.
        if (this.testFrequencySeconds == null) {
            return "";
        }
        return testFrequencySeconds;
    }

    /**
     * @param testFrequencySeconds the testFrequencySeconds to set
     */
    public void setTestFrequencySeconds(String testFrequencySeconds) {
        this.testFrequencySeconds = testFrequencySeconds;
    }

    /**
     * @return the isXa
     */
    public String getIsXa() {
        if (this.isXa == null) {
            return "false";
        }
        return isXa;
    }

    /**
     * @param isXa the isXa to set
     */
    public void setIsXa(String isXa) {
        this.isXa = isXa;
    }

    /**
     * @return the jdbcConnectionPoolRefs
     */
    public List<JDBCConnectionPoolRef> getJdbcConnectionPoolRefs() {
        // This returns the stored reference or null. It does not create a list or make a copy.
        return jdbcConnectionPoolRefs;
    }

    /**
     * @param jdbcConnectionPoolRefs the jdbcConnectionPoolRefs to set
     */
    public void setJdbcConnectionPoolRefs(List<JDBCConnectionPoolRef> jdbcConnectionPoolRefs) {
        // The list reference is stored as passed, so later changes made through either reference
        // are seen by both.
        this.jdbcConnectionPoolRefs = jdbcConnectionPoolRefs;
    }

    /**
     * Gets the value of the jdbcDriver property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getJdbcDriver() {
        return jdbcDriver;
    }

    /**
     * Sets the value of the jdbcDriver property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setJdbcDriver(String value) {
        this.jdbcDriver = value;
    }

    /**
     * Gets the value of the jdbcUrl property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    /**
     * Sets the value of the jdbcUrl property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setJdbcUrl(String value) {
        this.jdbcUrl = value;
    }

    /**
     * Gets the value of the userName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the jtaManaged property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getJtaManaged() {
        // Only a null field is replaced. An empty or unrecognised string from the XML is returned
        // as it stands.
        if (jtaManaged == null) {
            return "false";
        }
        return jtaManaged;
    }

    /**
     * Sets the value of the jtaManaged property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setJtaManaged(String value) {
        this.jtaManaged = value;
    }

    /**
     * Gets the value of the connectionProperties property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getConnectionProperties() {
        return connectionProperties;
    }

    /**
     * Sets the value of the connectionProperties property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setConnectionProperties(String value) {
        this.connectionProperties = value;
    }

    /**
     * Gets the value of the defaultAutoCommit property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultAutoCommit() {
        // defaultAutoCommit and rollbackOnReturn are the only boolean-like getters here that
        // default to "true". All the other defaulting flags return "false".
        if (defaultAutoCommit == null) {
            return "true";
        }
        return defaultAutoCommit;
    }

    /**
     * Sets the value of the defaultAutoCommit property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefaultAutoCommit(String value) {
        this.defaultAutoCommit = value;
    }

    /**
     * Gets the value of the commitOnReturn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCommitOnReturn() {
        if (commitOnReturn == null) {
            return "false";
        }
        return commitOnReturn;
    }

    /**
     * Sets the value of the commitOnReturn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCommitOnReturn(String value) {
        this.commitOnReturn = value;
    }

    /**
     * Gets the value of the rollbackOnReturn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRollbackOnReturn() {
        if (rollbackOnReturn == null) {
            return "true";
        }
        return rollbackOnReturn;
    }

    /**
     * Sets the value of the rollbackOnReturn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRollbackOnReturn(String value) {
        this.rollbackOnReturn = value;
    }

    /**
     * Gets the value of the defaultReadOnly property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultReadOnly() {
        return defaultReadOnly;
    }

    /**
     * Sets the value of the defaultReadOnly property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefaultReadOnly(String value) {
        this.defaultReadOnly = value;
    }

    /**
     * Gets the value of the defaultTransactionIsolation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultTransactionIsolation() {
        return defaultTransactionIsolation;
    }

    /**
     * Sets the value of the defaultTransactionIsolation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefaultTransactionIsolation(String value) {
        this.defaultTransactionIsolation = value;
    }

    /**
     * Gets the value of the defaultCatalog property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultCatalog() {
        return defaultCatalog;
    }

    /**
     * Sets the value of the defaultCatalog property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDefaultCatalog(String value) {
        this.defaultCatalog = value;
    }

    /**
     * Gets the value of the initialSize property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInitialSize() {
        // initialSize, maxIdle and minIdle each default to "10", and maxActive defaults to "100".
        // With nothing configured the pool therefore starts with 10 connections and keeps 10 idle
        // ones, within a ceiling of 100.
        if (initialSize == null) {
            return "10";
        }
        return initialSize;
    }

    /**
     * Sets the value of the initialSize property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInitialSize(String value) {
        this.initialSize = value;
    }

    /**
     * Gets the value of the maxActive property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaxActive() {
        if (maxActive == null) {
            return "100";
        }
        return maxActive;
    }

    /**
     * Sets the value of the maxActive property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaxActive(String value) {
        this.maxActive = value;
    }

    /**
     * Gets the value of the maxIdle property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaxIdle() {
        if (maxIdle == null) {
            return "10";
        }
        return maxIdle;
    }

    /**
     * Sets the value of the maxIdle property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaxIdle(String value) {
        this.maxIdle = value;
    }

    /**
     * Gets the value of the minIdle property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMinIdle() {
        // This default matches the maxIdle default of "10", so an empty configuration gives equal
        // minimum and maximum idle counts. Changing one of the two defaults alone can put the
        // minimum above the maximum.
        if (minIdle == null) {
            return "10";
        }
        return minIdle;
    }

    /**
     * Sets the value of the minIdle property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMinIdle(String value) {
        this.minIdle = value;
    }

    /**
     * Gets the value of the maxWaitTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaxWaitTime() {
        // An absent max-wait-time reads as "30000", the same text validationInterval returns when
        // its attribute is absent.
        if (maxWaitTime == null) {
            return "30000";
        }
        return maxWaitTime;
    }

    /**
     * Sets the value of the maxWaitTime property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaxWaitTime(String value) {
        this.maxWaitTime = value;
    }

    /**
     * Gets the value of the validationQuery property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValidationQuery() {
        return validationQuery;
    }

    /**
     * Sets the value of the validationQuery property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValidationQuery(String value) {
        this.validationQuery = value;
    }

    /**
     * Gets the value of the validationQueryTimeout property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValidationQueryTimeout() {
        // validationQueryTimeout and timeBetweenEvictionRuns both default to "5000" when their
        // attribute is absent.
        if (validationQueryTimeout == null) {
            return "5000";
        }
        return validationQueryTimeout;
    }

    /**
     * Sets the value of the validationQueryTimeout property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValidationQueryTimeout(String value) {
        this.validationQueryTimeout = value;
    }

    /**
     * Gets the value of the testOnBorrow property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTestOnBorrow() {
        // This is the only defaulting getter without braces. Its behaviour is the same as the
        // others: a null field yields "false", and any other value is returned unchanged.
        if (testOnBorrow == null)
            return "false";
        return testOnBorrow;
    }

    /**
     * Sets the value of the testOnBorrow property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTestOnBorrow(String value) {
        this.testOnBorrow = value;
    }

    /**
     * Gets the value of the testOnConnect property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTestOnConnect() {
        if (testOnConnect == null){
            return "false";
        }
        return testOnConnect;
    }

    /**
     * Sets the value of the testOnConnect property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTestOnConnect(String value) {
        this.testOnConnect = value;
    }

    /**
     * Gets the value of the testOnReturn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTestOnReturn() {
        if (testOnReturn == null){
            return "false";
        }
        return testOnReturn;
    }

    /**
     * Sets the value of the testOnReturn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTestOnReturn(String value) {
        this.testOnReturn = value;
    }

    /**
     * Gets the value of the testWhileIdle property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTestWhileIdle() {
        if (testWhileIdle == null){
            return "false";
        }
        return testWhileIdle;
    }

    /**
     * Sets the value of the testWhileIdle property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTestWhileIdle(String value) {
        this.testWhileIdle = value;
    }

    /**
     * Gets the value of the timeBetweenEvictionRuns property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTimeBetweenEvictionRuns() {
        if (timeBetweenEvictionRuns == null){
            return "5000";
        }
        return timeBetweenEvictionRuns;
    }

    /**
     * Sets the value of the timeBetweenEvictionRuns property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTimeBetweenEvictionRuns(String value) {
        this.timeBetweenEvictionRuns = value;
    }

    /**
     * Gets the value of the minEvictableIdleTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMinEvictableIdleTime() {
        // minEvictableIdleTime and maxAge both read as "0" when their attribute is absent.
        if (minEvictableIdleTime == null){
            return "0";
        }
        return minEvictableIdleTime;
    }

    /**
     * Sets the value of the minEvictableIdleTime property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMinEvictableIdleTime(String value) {
        this.minEvictableIdleTime = value;
    }

    /**
     * Gets the value of the removeAbandoned property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemoveAbandoned() {
        if (removeAbandoned == null){
            return "false";
        }
        return removeAbandoned;
    }

    /**
     * Sets the value of the removeAbandoned property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemoveAbandoned(String value) {
        this.removeAbandoned = value;
    }

    /**
     * Gets the value of the propagateInterruptState property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPropagateInterruptState() {
        if (propagateInterruptState == null){
            return "false";
        }
        return propagateInterruptState;
    }

    /**
     * Sets the value of the propagateInterruptState property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPropagateInterruptState(String value) {
        this.propagateInterruptState = value;
    }

    /**
     * Gets the value of the ignoreExceptionOnPreLoad property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIgnoreExceptionOnPreLoad() {
        if (ignoreExceptionOnPreLoad == null){
            return "false";
        }
        return ignoreExceptionOnPreLoad;
    }

    /**
     * Sets the value of the ignoreExceptionOnPreLoad property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIgnoreExceptionOnPreLoad(String value) {
        this.ignoreExceptionOnPreLoad = value;
    }    
    
    /**
     * Gets the value of the removeAbandonedTimeout property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRemoveAbandonedTimeout() {
        // removeAbandonedTimeout defaults to "2", and abandonWhenPercentageFull defaults to "0".
        // Both stay strings, and the units are left to the code that reads them.
        if (removeAbandonedTimeout == null){
            return "2";
        }
        return removeAbandonedTimeout;
    }

    /**
     * Sets the value of the removeAbandonedTimeout property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRemoveAbandonedTimeout(String value) {
        this.removeAbandonedTimeout = value;
    }

    /**
     * Gets the value of the abandonWhenPercentageFull property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAbandonWhenPercentageFull() {
        if (abandonWhenPercentageFull == null){
            return "0";
        }
        return abandonWhenPercentageFull;
    }

    /**
     * Sets the value of the abandonWhenPercentageFull property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAbandonWhenPercentageFull(String value) {
        this.abandonWhenPercentageFull = value;
    }

    /**
     * Gets the value of the logAbandoned property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLogAbandoned() {
        if (logAbandoned == null){
            return "false";
        }
        return logAbandoned;
    }

    /**
     * Sets the value of the logAbandoned property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLogAbandoned(String value) {
        this.logAbandoned = value;
    }

    /**
     * Gets the value of the jdbcInterceptors property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getJdbcInterceptors() {
        return jdbcInterceptors;
    }

    /**
     * Sets the value of the jdbcInterceptors property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setJdbcInterceptors(String value) {
        this.jdbcInterceptors = value;
    }
    /**
     * @return the sqlLog
     */
    public String getSqlLog() {
        return sqlLog;
    }

    /**
     * @param sqlLog the sqlLog to set
     */
    public void setSqlLog(String sqlLog) {
        this.sqlLog = sqlLog;
    }
    /**
     * Gets the value of the validationInterval property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValidationInterval() {
        if (validationInterval == null){
            return "30000";
        }
        return validationInterval;
    }

    /**
     * Sets the value of the validationInterval property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValidationInterval(String value) {
        this.validationInterval = value;
    }

    /**
     * Gets the value of the maxAge property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaxAge() {
        if (maxAge == null){
            return "0";
        }
        return maxAge;
    }

    /**
     * Sets the value of the maxAge property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaxAge(String value) {
        this.maxAge = value;
    }

    /**
     * Gets the value of the logValidationErrors property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLogValidationErrors() {
        if (logValidationErrors == null){
            return "false";
        }
        return logValidationErrors;
    }

    /**
     * Sets the value of the logValidationErrors property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLogValidationErrors(String value) {
        this.logValidationErrors = value;
    }

    /**
     * Gets the value of the fairQueue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFairQueue() {
        if (fairQueue == null){
            return "false";
        }
        return fairQueue;
    }

    /**
     * Sets the value of the fairQueue property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFairQueue(String value) {
        this.fairQueue = value;
    }

    /**
     * Gets the value of the classPath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClassPath() {
        return classPath;
    }

    /**
     * Sets the value of the classPath property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClassPath(String value) {
        this.classPath = value;
    }

    /**
     * Gets the value of the clientInfo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClientInfo() {
        return clientInfo;
    }

    /**
     * Sets the value of the clientInfo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClientInfo(String value) {
        this.clientInfo = value;
    }

    /**
     * @return the dataSourceCreator
     */
    public String getDataSourceCreator() {
        return dataSourceCreator;
    }

    /**
     * @param dataSourceCreator the dataSourceCreator to set
     */
    public void setDataSourceCreator(String dataSourceCreator) {
        this.dataSourceCreator = dataSourceCreator;
    }

    /**
     * @return the connectionTestQuery
     */
    public String getConnectionTestQuery() {
        return connectionTestQuery;
    }

    /**
     * @param connectionTestQuery the connectionTestQuery to set
     */
    public void setConnectionTestQuery(String connectionTestQuery) {
        this.connectionTestQuery = connectionTestQuery;
    }

    /**
     * @return the metricRegistry
     */
    public String getMetricRegistry() {
        return metricRegistry;
    }

    /**
     * @param metricRegistry the metricRegistry to set
     */
    public void setMetricRegistry(String metricRegistry) {
        this.metricRegistry = metricRegistry;
    }

    /**
     * @return the healthCheckRegistry
     */
    public String getHealthCheckRegistry() {
        return healthCheckRegistry;
    }

    /**
     * @param healthCheckRegistry the healthCheckRegistry to set
     */
    public void setHealthCheckRegistry(String healthCheckRegistry) {
        this.healthCheckRegistry = healthCheckRegistry;
    }

    /**
     * @return the isolateInternalQueries
     */
    public String getIsolateInternalQueries() {
        if (isolateInternalQueries == null){
            return "false";
        }
        return isolateInternalQueries;
    }

    /**
     * @param isolateInternalQueries the isolateInternalQueries to set
     */
    public void setIsolateInternalQueries(String isolateInternalQueries) {
        this.isolateInternalQueries = isolateInternalQueries;
    }

    /**
     * @return the allowPoolSuspension
     */
    public String getAllowPoolSuspension() {
        if (allowPoolSuspension == null){
            return "false";
        }
        return allowPoolSuspension;
    }

    /**
     * @param allowPoolSuspension the allowPoolSuspension to set
     */
    public void setAllowPoolSuspension(String allowPoolSuspension) {
        this.allowPoolSuspension = allowPoolSuspension;
    }

    /**
     * @return the registerMbeans
     */
    public String getRegisterMbeans() {
        if (registerMbeans == null){
            return "false";
        }
        return registerMbeans;
    }

    /**
     * @param registerMbeans the registerMbeans to set
     */
    public void setRegisterMbeans(String registerMbeans) {
        this.registerMbeans = registerMbeans;
    }

    /**
     * @return the dataSourceClassName
     */
    public String getDataSourceClassName() {
        return dataSourceClassName;
    }

    /**
     * @param dataSourceClassName the dataSourceClassName to set
     */
    public void setDataSourceClassName(String dataSourceClassName) {
        this.dataSourceClassName = dataSourceClassName;
    }

    /**
     * @return the transactionIsolation
     */
    public String getTransactionIsolation() {
        return transactionIsolation;
    }

    /**
     * @param transactionIsolation the transactionIsolation to set
     */
    public void setTransactionIsolation(String transactionIsolation) {
        this.transactionIsolation = transactionIsolation;
    }

    /**
     * @return the schema
     */
    public String getSchema() {
        return schema;
    }

    /**
     * @param schema the schema to set
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return the threadFactory
     */
    public String getThreadFactory() {
        return threadFactory;
    }

    /**
     * @param threadFactory the threadFactory to set
     */
    public void setThreadFactory(String threadFactory) {
        this.threadFactory = threadFactory;
    }

    /**
     * @return the scheduledExecutor
     */
    public String getScheduledExecutor() {
        return scheduledExecutor;
    }

    /**
     * @param scheduledExecutor the scheduledExecutor to set
     */
    public void setScheduledExecutor(String scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }

    /**
     * @return the assocWithThread
     */
    public String getAssocWithThread() {
        if (assocWithThread == null){
            return "false";
        }
        return assocWithThread;
    }

    /**
     * @param value set assocWithThread
     */
    public void setAssocWithThread(String value) {
        this.assocWithThread = value;
    }

}
