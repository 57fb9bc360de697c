package com.melnetix.springboot.properties;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.container.valves.AccessLogValve;

import java.io.CharArrayWriter;

/**
 * Access log valve that sends each line through a logger named after the host instead of writing
 * its own rotating file.
 */
public class MelneTixAccessLogValve extends AccessLogValve {

    private Log accessLogger;
    private String hostName;

    public static final String DEFAULT_PATTERN = "%h %l %u %t ;%r; %s %b";

    private MelneTixAccessLogValve() {
        super();
        // Sets and parses the default pattern before the public constructors run, so a valve
        // built with only a host name still has a pattern.
        setPattern(DEFAULT_PATTERN);
    }

    /**
     * Construct a MelneTixAccessLogValve with the specified hostName.
     */
    public MelneTixAccessLogValve(String hostName) {
        this();
        // Rotation is turned off because no file is opened and the logger handles output.
        this.setRotatable(false);
        this.hostName = hostName;
        accessLogger = LogFactory.getLogDirectName(this.hostName);
    }

    /**
     * Construct a MelneTixAccessLogValve with the specified hostName and pattern.
     */
    public MelneTixAccessLogValve(String hostName, String pattern) {
        this(hostName);
        this.setRotatable(false);
        // A null or empty pattern falls back to DEFAULT_PATTERN rather than leaving the pattern
        // blank.
        if (pattern == null || pattern.length() == 0) {
            super.setPattern(DEFAULT_PATTERN);
        } else {
            super.setPattern(pattern);
        }
        // Fetches the same logger again, as the this(hostName) call already did.
        accessLogger = LogFactory.getLogDirectName(hostName);
    }

    /**
     * Log a message summarizing the specified request and response, according to the format specified by the {@code pattern} property.
     *
     * @param message Message to be logged
     */
    public void log(CharArrayWriter message) {
        // Log this message
        this.accessLogger.info(message.toString());
    }

    /**
     * No log file is opened; messages are written through the logger.
     */
    protected synchronized void open() {

    }
}
