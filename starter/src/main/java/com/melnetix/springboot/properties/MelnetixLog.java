/*
 * Holds the logging settings as a mutable bean with defaults: main log file, size or time
 * rotation, retained file count, output format and per-name levels. It also has nested groups for
 * module naming, console redirection, asynchronous writing and access logging. Every nested group
 * is created with the outer object, so chained getters such as getAsync().isEnable() work on
 * defaults; only a group setter given null breaks that. The class stores values without checking
 * them, leaving the parsing of strings such as "10MB" to whatever reads them.
 */
package com.melnetix.springboot.properties;

import java.util.HashMap;
import java.util.Map;

public class MelnetixLog {

    /**
     * 打印的级别
     */
    protected final Map<String, String> level = new HashMap<>(8);

    protected String file = "./logs/server.log";

    /**
     * 按文件大小决定是否滚动
     */
    protected String rotationLimit = "10MB";

    /**
     * 按文件生命时间决定是否滚动
     */
    protected String rotationTimeLimit = "";

    /**
     * 最多保留文件
     */
    protected Integer rotationFileCount = 10;

    /**
     * 是否按天滚动
     */
    protected boolean rotationByDay = false;

    /**
     * 日志格式
     */
    protected String logFormat = "[%d{yyyy-MM-dd HH:mm:ss.SSS}] [%p] [%c] [%m]%n";

    /**
     * 日志是否滚动
     */
    protected boolean rotation = false;

    protected boolean verbose = true;

    /**
     * Top-level switch, separate from the enable flags of Module, Async and AccessLog, which each
     * keep their own defaults.
     */
    private boolean enable = true;

    /**
     * The four groups are built eagerly; setModule and the other group setters replace the whole
     * object rather than merging fields.
     */
    private Module module = new Module();

    private AccessLog accessLog = new AccessLog();

    private Console console = new Console();

    private Async async = new Async();

    /**
     * Wraps one flag, on by default; no other setting sits beside it.
     */
    public static class Module {
        /**
         * 是否启用
         */
        private boolean enable = true;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }

    /**
     * Carries only the redirect flag, which defaults to false.
     */
    public static class Console {
        /**
         * 是否重定向
         */
        private boolean redirect = false;

        public boolean isRedirect() {
            return redirect;
        }

        public void setRedirect(boolean redirect) {
            this.redirect = redirect;
        }
    }
    /**
     * Starts disabled; queueSize is a boxed Long, so it can be set to null as well as to a number.
     */
    public static class Async {
        /**
         * 是否启用异步
         */
        private boolean enable = false;

        /**
         * 保存在内存中的事件的最大数量
         */
        private Long queueSize = 100000L;

        /**
         * 内部引用appender
         */
        private String innerAppenderName = "FILE";

        /**
         * Defaults to 0; no range check is made here, so negative values are stored as given.
         */
        private int discardingThreshold = 0;

        /**
         * 刷盘最长等待时间
         */
        private int maxFlushTime = 1000;

        /**
         * Defaults to false and, like every field in this group, is stored without validation.
         */
        private boolean neverBlock = false;
        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public Long getQueueSize() {
            return queueSize;
        }

        public void setQueueSize(Long queueSize) {
            this.queueSize = queueSize;
        }

        public String getInnerAppenderName() {
            return innerAppenderName;
        }

        public void setInnerAppenderName(String innerAppenderName) {
            this.innerAppenderName = innerAppenderName;
        }

        public int getDiscardingThreshold() {
            return discardingThreshold;
        }

        public void setDiscardingThreshold(int discardingThreshold) {
            this.discardingThreshold = discardingThreshold;
        }

        public int getMaxFlushTime() {
            return maxFlushTime;
        }

        public void setMaxFlushTime(int maxFlushTime) {
            this.maxFlushTime = maxFlushTime;
        }

        public boolean isNeverBlock() {
            return neverBlock;
        }

        public void setNeverBlock(boolean neverBlock) {
            this.neverBlock = neverBlock;
        }
    }

    /**
     * Access logging starts disabled, and pattern, suffix, fileDateFormat and filePath start null,
     * so a reader must treat null as not set; historyDay starts at 0 and, being an Integer, can
     * also be set to null.
     */
    public static class AccessLog {
        /**
         * 是否启用访问日志
         */
        private boolean enable = false;

        /**
         * 访问日志格式
         */
        private String pattern;

        /**
         * 日志后缀名
         */
        private String suffix;

        /**
         * 日志后缀日期格式
         */
        private String fileDateFormat;

        /**
         * 按天，保留历史日志xx天
         */
        private Integer historyDay = 0;

        /**
         * 日志文件路径
         */
        private String filePath;

        /**
         * If set to true the access log lines will be first written into a memory buffer and flushed to disk after the corresponding request is completed.
         * If it is not a persistent connection they will be flushed after the last request has been served.
         * There is no need to use buffering with NIO since the data is written immediately.
             * If set to false then each request will be written to disk directly.
         */
        private boolean buffered = true;

        /**
         * Set to true if you want the valve to check for existence of the directory before creating a log message and file.
         */
        private boolean checkExists = false;

        /**
         * If set to true then the following instance variables from the request object will be recorded in each log entry:
         * authType
         * remoteUser
         * requestedSessionId
         * requestedSessionIdFromCookie
         * requestedSessionIdFromURL
         * requestedSessionIdValid
         */
        private boolean logExtend = false;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getFileDateFormat() {
            return fileDateFormat;
        }

        public void setFileDateFormat(String fileDateFormat) {
            this.fileDateFormat = fileDateFormat;
        }

        public Integer getHistoryDay() {
            return historyDay;
        }

        /**
         * Null is accepted here; readers must handle it as well as the default 0.
         */
        public void setHistoryDay(Integer historyDay) {
            this.historyDay = historyDay;
        }

        public boolean isBuffered() {
            return buffered;
        }

        public void setBuffered(boolean buffered) {
            this.buffered = buffered;
        }

        public boolean isCheckExists() {
            return checkExists;
        }

        public void setCheckExists(boolean checkExists) {
            this.checkExists = checkExists;
        }

        public boolean isLogExtend() {
            return logExtend;
        }

        public void setLogExtend(boolean logExtend) {
            this.logExtend = logExtend;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Module getModule() {
        return module;
    }

    /**
     * Passing null makes getModule return null, so chained reads such as getModule().isEnable()
     * would then throw NullPointerException.
     */
    public void setModule(Module module) {
        this.module = module;
    }

    public AccessLog getAccessLog() {
        return accessLog;
    }

    public void setAccessLog(AccessLog accessLog) {
        this.accessLog = accessLog;
    }

    /**
     * The level map is final and has no setter, so entries are added through this live map; it is
     * a plain HashMap, and the 8 is only an initial capacity hint.
     */
    public Map<String, String> getLevel() {
        return level;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getRotationLimit() {
        return rotationLimit;
    }

    public void setRotationLimit(String rotationLimit) {
        this.rotationLimit = rotationLimit;
    }

    public String getRotationTimeLimit() {
        return rotationTimeLimit;
    }

    public void setRotationTimeLimit(String rotationTimeLimit) {
        this.rotationTimeLimit = rotationTimeLimit;
    }

    public Integer getRotationFileCount() {
        return rotationFileCount;
    }

    /**
     * Boxed Integer, so null is accepted here and returned unchanged by getRotationFileCount.
     */
    public void setRotationFileCount(Integer rotationFileCount) {
        this.rotationFileCount = rotationFileCount;
    }

    public boolean isRotationByDay() {
        return rotationByDay;
    }

    public void setRotationByDay(boolean rotationByDay) {
        this.rotationByDay = rotationByDay;
    }

    public String getLogFormat() {
        return logFormat;
    }

    public void setLogFormat(String logFormat) {
        this.logFormat = logFormat;
    }

    /**
     * rotation starts false even though rotationLimit and rotationFileCount carry defaults; this
     * bean does not tie these fields together or check that they agree.
     */
    public boolean isRotation() {
        return rotation;
    }

    public void setRotation(boolean rotation) {
        this.rotation = rotation;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public Console getConsole() {
        return console;
    }

    public void setConsole(Console console) {
        this.console = console;
    }
    /**
     * Returns the held group itself, so setters called on it change this configuration directly.
     */
    public Async getAsync() {
        return async;
    }

    public void setAsync(Async async) {
        this.async = async;
    }
}
