/*
 * Holds the metrics-monitoring settings: a global-registry flag, a name-to-flag enable map,
 * ordered tags, the endpoint base path, a slow-request threshold, a Prometheus export setting and
 * one Binder on/off switch per metrics group. All Binders start enabled and the Prometheus export
 * starts enabled at "/prometheus", so an untouched object turns every group on. initBinderByName
 * lets a string name switch one group, and MonitorInitializer copies the values here into the
 * monitor module's own properties.
 */
package com.melnetix.springboot.properties;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MonitorConfig {
	/**
	 * Enables global registry.
	 */
	private boolean useGlobalRegistry = true;

	/**
	 * No setter exists, so entries go in through getEnable(); this map reference is what
	 * MonitorInitializer passes on.
	 */
	private final Map<String, Boolean> enable = new HashMap<>();

	/**
	 * LinkedHashMap keeps tags in insertion order; like enable, it is filled only through its
	 * getter.
	 */
	private final Map<String, String> tags = new LinkedHashMap<>();

	//监控端点的基础路径
	private String basePath = "/monitor";

	//慢请求阈值，默认5s
	private double slowRequestTime = 5000;

	/**
	 * Export has no no-arg constructor, so both values are fixed here; setPrometheus replaces the
	 * whole object.
	 */
	private Export prometheus = new Export(true, "/prometheus");
	/**
	 * Binder.enable defaults to true, so each group below is on unless a setter or
	 * initBinderByName turns it off.
	 */
	private Binder memory = new Binder();
	private Binder jvmMemoryPool = new Binder();
	private Binder garbageCollector = new Binder();
	private Binder jvmThread = new Binder();
	private Binder compilation = new Binder();
	private Binder classLoading = new Binder();
	private Binder runtime = new Binder();
	private Binder operatingSystem = new Binder();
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

	public String getBasePath() {
		return basePath;
	}

	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	public boolean isUseGlobalRegistry() {
		return useGlobalRegistry;
	}

	public void setUseGlobalRegistry(boolean useGlobalRegistry) {
		this.useGlobalRegistry = useGlobalRegistry;
	}

	/**
	 * Returns the live map, so puts through it are what set the per-name enable flags.
	 */
	public Map<String, Boolean> getEnable() {
		return enable;
	}

	public Map<String, String> getTags() {
		return tags;
	}

	public Binder getMemory() {
		return memory;
	}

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

	public double getSlowRequestTime() {
		return slowRequestTime;
	}

	public void setSlowRequestTime(double slowRequestTime) {
		this.slowRequestTime = slowRequestTime;
	}

	/**
	 * Each group field holds its own Binder instance, so switching one never affects another.
	 */
	public static class Binder {

		private boolean enable = true;

		public boolean isEnable() {
			return this.enable;
		}

		public void setEnable(boolean enable) {
			this.enable = enable;
		}

	}

	/**
	 * Settings of a metrics export endpoint.
	 */
	public static class Export {

		private boolean enable;

		private String path;

		/**
		 * The only constructor, so every Export is created with both an enable flag and a path;
		 * path is stored as given, null included.
		 */
		public Export(boolean enable, String path) {
			this.enable = enable;
			this.path = path;
		}

		public boolean isEnable() {
			return this.enable;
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


	/**
	 * Compares name case-insensitively with each group's field name, so "JVMTHREAD" or "jvmThread"
	 * with false disables jvmThread. Field names differ, so at most one branch matches even though
	 * every check runs. A null or unknown name matches nothing and changes nothing, since
	 * equalsIgnoreCase returns false for null. prometheus is an Export, not a Binder, and cannot
	 * be switched here.
	 */
	public void initBinderByName(String name, boolean enabled) {
		if ("memory".equalsIgnoreCase(name)) {
			memory.setEnable(enabled);
		}
		if ("jvmMemoryPool".equalsIgnoreCase(name)) {
			jvmMemoryPool.setEnable(enabled);
		}
		if ("garbageCollector".equalsIgnoreCase(name)) {
			garbageCollector.setEnable(enabled);
		}
		if ("jvmThread".equalsIgnoreCase(name)) {
			jvmThread.setEnable(enabled);
		}
		if ("compilation".equalsIgnoreCase(name)) {
			compilation.setEnable(enabled);
		}
		if ("classLoading".equalsIgnoreCase(name)) {
			classLoading.setEnable(enabled);
		}
		if ("runtime".equalsIgnoreCase(name)) {
			runtime.setEnable(enabled);
		}
		if ("operatingSystem".equalsIgnoreCase(name)) {
			operatingSystem.setEnable(enabled);
		}
		if ("twServer".equalsIgnoreCase(name)) {
			twServer.setEnable(enabled);
		}
		if ("connectorAndThreadPool".equalsIgnoreCase(name)) {
			connectorAndThreadPool.setEnable(enabled);
		}
		if ("dataSource".equalsIgnoreCase(name)) {
			dataSource.setEnable(enabled);
		}
		if ("transactionManager".equalsIgnoreCase(name)) {
			transactionManager.setEnable(enabled);
		}
		if ("jca".equalsIgnoreCase(name)) {
			jca.setEnable(enabled);
		}
		if ("webModule".equalsIgnoreCase(name)) {
			webModule.setEnable(enabled);
		}
		if ("sessionManager".equalsIgnoreCase(name)) {
			sessionManager.setEnable(enabled);
		}
		if ("loader".equalsIgnoreCase(name)) {
			loader.setEnable(enabled);
		}
		if ("resourceCache".equalsIgnoreCase(name)) {
			resourceCache.setEnable(enabled);
		}
		// request is the last group; a new Binder field needs its own branch here, or
		// initBinderByName will ignore its name.
		if ("request".equalsIgnoreCase(name)) {
			request.setEnable(enabled);
		}
	}
}
