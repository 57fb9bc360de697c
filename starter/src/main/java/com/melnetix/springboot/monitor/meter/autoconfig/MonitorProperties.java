/*
 * Holds the settings Spring Boot binds under the management.monitor prefix: a global-registry
 * switch, free-form enable flags and tags, slow-request timing, a Prometheus export section and
 * one on/off Binder per metric group for JVM and MelneTix server areas. Every field has a
 * getter/setter pair that binding uses. The getters return the stored objects themselves, so code
 * that mutates a returned Binder or map changes this instance. Fields not set in configuration
 * keep the defaults assigned here.
 */
package com.melnetix.springboot.monitor.meter.autoconfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Relaxed binding maps keys such as management.monitor.slow-request-time or
 * management.monitor.data-source.enable=false onto the matching fields and nested Binder flags.
 */
@ConfigurationProperties("management.monitor")
public class MonitorProperties {
    /*是否使用全局注册表*/
    private boolean useGlobalRegistry = true;
    /*指标开关*/
    private Map<String, Boolean> enable = new HashMap<>();
    /*tag标签配置*/
    private Map<String, String> tags = new LinkedHashMap<>();
    /**
     * Default is 5 * 1000 = 5000.0; it is held as a double, so fractional values bind too.
     */
    private double slowRequestTime = 5 * 1000;

    /*定期执行清除超时tds的任务 默认10min*/
    private long clearSlowRequestPeriod = 10 * 60 * 1000L;

    /*定期执行清除超时tds的任务 默认关闭 */
    private boolean clearSlowRequestSwitch = false;

    /**
     * No default: it stays null unless configured, so readers must handle null.
     */
    private String type;

    /**
     * Unlike enable and tags, this map starts null, so getKeysMap returns null until a value is
     * bound or set.
     */
    private Map<String, String> keysMap;


    // prometheus export
    private Export prometheus = new Export(true, null);
    /* JVM */
    private Binder memory = new Binder();
    /**
     * Each group gets its own Binder instance, so disabling one (for example
     * jvm-memory-pool.enable=false) leaves the others at their default of true.
     */
    private Binder jvmMemoryPool = new Binder();
    private Binder garbageCollector = new Binder();
    private Binder jvmThread = new Binder();
    private Binder compilation = new Binder();
    private Binder classLoading = new Binder();


    private Binder runtime = new Binder();
    private Binder operatingSystem = new Binder();
    /* MelneTix */
    private Binder twServer = new Binder();
    private Binder connectorAndThreadPool = new Binder();
    private Binder dataSource = new Binder();
    private Binder transactionManager = new Binder();
    private Binder jca = new Binder();
    private Binder webModule = new Binder();
    private Binder sessionManager = new Binder();
    private Binder loader = new Binder();
    private Binder resourceCache = new Binder();
    private Binder request = new Binder();

    public boolean isUseGlobalRegistry() {
        return useGlobalRegistry;
    }

    public void setUseGlobalRegistry(boolean useGlobalRegistry) {
        this.useGlobalRegistry = useGlobalRegistry;
    }

    /**
     * The returned map is the live instance, so entries added by a caller are seen by every later
     * reader; a key absent from it has no value here, and callers choose the default.
     */
    public Map<String, Boolean> getEnable() {
        return enable;
    }

    /**
     * The LinkedHashMap default keeps tags in the order they were bound or inserted.
     */
    public Map<String, String> getTags() {
        return tags;
    }


    public Binder getMemory() {
        return memory;
    }

    /**
     * Setters accept null, after which the getter returns null; the default Binder exists only
     * until it is replaced.
     */
    public void setMemory(Binder memory) {
        this.memory = memory;
    }

    public Binder getJvmMemoryPool() {
        return jvmMemoryPool;
    }

    public void setJvmMemoryPool(Binder jvmMemoryPool) {
        this.jvmMemoryPool = jvmMemoryPool;
    }

    public Binder getGarbageCollector() {
        return garbageCollector;
    }

    public void setGarbageCollector(Binder garbageCollector) {
        this.garbageCollector = garbageCollector;
    }

    public Binder getJvmThread() {
        return jvmThread;
    }

    public void setJvmThread(Binder jvmThread) {
        this.jvmThread = jvmThread;
    }

    public Binder getCompilation() {
        return compilation;
    }

    public void setCompilation(Binder compilation) {
        this.compilation = compilation;
    }

    public Binder getClassLoading() {
        return classLoading;
    }

    public void setClassLoading(Binder classLoading) {
        this.classLoading = classLoading;
    }

    public Binder getRuntime() {
        return runtime;
    }

    public void setRuntime(Binder runtime) {
        this.runtime = runtime;
    }

    public Binder getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(Binder operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public Binder getTwServer() {
        return twServer;
    }

    public void setTwServer(Binder twServer) {
        this.twServer = twServer;
    }


    public Binder getConnectorAndThreadPool() {
        return connectorAndThreadPool;
    }

    public void setConnectorAndThreadPool(Binder connectorAndThreadPool) {
        this.connectorAndThreadPool = connectorAndThreadPool;
    }

    public Binder getDataSource() {
        return dataSource;
    }

    public void setDataSource(Binder dataSource) {
        this.dataSource = dataSource;
    }

    public Binder getTransactionManager() {
        return transactionManager;
    }

    public void setTransactionManager(Binder transactionManager) {
        this.transactionManager = transactionManager;
    }

    public Binder getJca() {
        return jca;
    }

    public void setJca(Binder jca) {
        this.jca = jca;
    }

    public Binder getWebModule() {
        return webModule;
    }

    public void setWebModule(Binder webModule) {
        this.webModule = webModule;
    }

    public Binder getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(Binder sessionManager) {
        this.sessionManager = sessionManager;
    }

    public Binder getLoader() {
        return loader;
    }

    public void setLoader(Binder loader) {
        this.loader = loader;
    }

    public Binder getResourceCache() {
        return resourceCache;
    }

    public void setResourceCache(Binder resourceCache) {
        this.resourceCache = resourceCache;
    }

    public Binder getRequest() {
        return request;
    }

    public void setRequest(Binder request) {
        this.request = request;
    }

    public Export getPrometheus() {
        return prometheus;
    }

    public void setPrometheus(Export prometheus) {
        this.prometheus = prometheus;
    }

    /**
     * Returns the threshold as bound, with no range check, so zero or negative values pass through
     * unchanged.
     */
    public double getSlowRequestTime() {
        return slowRequestTime;
    }

    public void setSlowRequestTime(double slowRequestTime) {
        this.slowRequestTime = slowRequestTime;
    }


    /**
     * Replaces the whole map rather than merging into the default empty one.
     */
    public void setEnable(Map<String, Boolean> enable) {
        this.enable = enable;
    }

    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Per-group switch; default-constructed instances are enabled, so a group is on unless
     * configured otherwise.
     */
    public static class Binder {

        public Binder() {
        }

        /**
         * The boolean overload lets code build a Binder that starts disabled.
         */
        public Binder(boolean enable) {
            this.enable = enable;
        }

        private boolean enable = true;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

    }

    /**
     * Settings for one exporter; the prometheus field is built enabled with a null path, so path
     * must be null-checked before use.
     */
    public static class Export {

        private boolean enable;

        /**
         * Neither argument is validated; a null path is kept as is.
         */
        public Export(boolean enable, String path) {
            this.enable = enable;
            this.path = path;
        }

        private String path;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public void setKeysMap(Map<String, String> keysMap) {
        this.keysMap = keysMap;
    }

    public Map<String, String> getKeysMap() {
        return keysMap;
    }

    /**
     * Default is 10 * 60 * 1000 = 600000, the ten minutes from the field comment expressed in
     * milliseconds.
     */
    public long getClearSlowRequestPeriod() {
        return clearSlowRequestPeriod;
    }

    public void setClearSlowRequestPeriod(long clearSlowRequestPeriod) {
        this.clearSlowRequestPeriod = clearSlowRequestPeriod;
    }

    public boolean isClearSlowRequestSwitch() {
        return clearSlowRequestSwitch;
    }

    /**
     * Defaults to false; it is stored independently of clearSlowRequestPeriod, so setting one does
     * not change the other.
     */
    public void setClearSlowRequestSwitch(boolean clearSlowRequestSwitch) {
        this.clearSlowRequestSwitch = clearSlowRequestSwitch;
    }
}
