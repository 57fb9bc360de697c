/*
 * Writes access log lines through a logger looked up by host name rather than through the parent
 * valve's own output: open() does nothing, and log() passes each formatted message to that logger
 * at info level. The constructors chain. The private one sets DEFAULT_PATTERN, the host-name one
 * turns rotation off and looks up the logger, and the two-argument one then applies the given
 * pattern.
 */
package com.melnetix.srv.enhance.core.tf.web.valve;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.container.valves.AccessLogValve;

import java.io.CharArrayWriter;

public class MelneTixAccessLogValve extends AccessLogValve {

    /**
     * 自定义的hostName
     */
    private String hostName;

    /**
     * 代理父对象中的accessLogger为当前逻辑可用的accessLogger
     */
    private Log accessLogger;

    /**
     * 自定义的默认日志格式
     */
    public static final String DEFAULT_PATTERN = "%h %l %u %t ;%r; %s %b";

    /**
     * default constructor
     */
    private MelneTixAccessLogValve() {
        setPattern(DEFAULT_PATTERN);
    }

    /**
     * constructor with param hostName
     * @param hostName 用于从LogFactory中取日志对象（getLogDirectName）
     */
    public MelneTixAccessLogValve(String hostName) {
        this();
        setRotatable(false);
        this.hostName = hostName;
        this.accessLogger = LogFactory.getLogDirectName(this.hostName);
    }

    /**
     * constructor(with pattern param)
     * @param hostName 用于从LogFactory中取日志对象（getLogDirectName）
     * @param pattern 用户自定义的访问日志格式
     */
    public MelneTixAccessLogValve(String hostName, String pattern) {
        this(hostName);
        super.setRotatable(false);
        // A null or empty pattern keeps DEFAULT_PATTERN, so ("host1", "") logs exactly like the
        // one-argument constructor.
        if (pattern == null || pattern.length() == 0) {
            super.setPattern(DEFAULT_PATTERN);
        } else {
            super.setPattern(pattern);
        }

        this.accessLogger = LogFactory.getLogDirectName(hostName);
    }

    @Override
    protected synchronized void open() {
        //do nothing
    }

    @Override
    public void log(CharArrayWriter message) {
        this.accessLogger.info(message.toString());
    }
}
