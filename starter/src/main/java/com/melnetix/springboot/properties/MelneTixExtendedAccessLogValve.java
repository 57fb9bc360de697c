package com.melnetix.springboot.properties;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.container.valves.ExtendedAccessLogValve;

import java.io.CharArrayWriter;

/**
 * Extended-format access log valve that writes through a logger named after the host; no file of
 * its own is opened or rotated.
 */
public class MelneTixExtendedAccessLogValve extends ExtendedAccessLogValve {

    private Log accessLogger;

    private String hostName;

    public static final String DEFAULT_PATTERN = "c-dns x-H(remoteUser) date time cs-method cs-uri x-H(protocol) sc-status bytes x-P(_method)";

    private MelneTixExtendedAccessLogValve() {
        super();
        // The default W3C-style field list is set and parsed first, so the hostName-only
        // constructor still has a usable pattern.
        setPattern(DEFAULT_PATTERN);
    }

    /**
     * Construct a MelneTixExtendedAccessLogValve with the specified hostName.
     */
    public MelneTixExtendedAccessLogValve(String hostName) {
        this();
        // File rotation is disabled because output goes to the logger, not to a file.
        this.setRotatable(false);
        this.hostName = hostName;
        accessLogger = LogFactory.getLogDirectName(this.hostName);

    }

    /**
     * Construct a MelneTixExtendedAccessLogValve with the specified hostName and pattern.
     */
    public MelneTixExtendedAccessLogValve(String hostName, String pattern) {
        this(hostName);
        this.setRotatable(false);
        // An empty or null pattern is replaced by DEFAULT_PATTERN.
        if (pattern == null || pattern.length() == 0) {
            super.setPattern(DEFAULT_PATTERN);
        } else {
            super.setPattern(pattern);
        }
        // Looks up the same host logger the chained constructor already set.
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
