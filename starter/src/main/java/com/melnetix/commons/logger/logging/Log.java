package com.melnetix.commons.logger.logging;

/**
 * MelneTix logger: hands each call on to commons-logging, which Spring Boot routes to its logging
 * system.
 */
public class Log {

    private final org.apache.commons.logging.Log delegate;

    /**
     * Package-private, so loggers are obtained through LogFactory.
     */
    Log(org.apache.commons.logging.Log delegate) {
        this.delegate = delegate;
    }

    /**
     * Lets callers skip building costly debug messages when debug is off.
     */
    public boolean isDebugEnabled() {
        return delegate.isDebugEnabled();
    }

    public void debug(Object message) {
        delegate.debug(message);
    }

    public void info(Object message) {
        delegate.info(message);
    }

    public void warn(Object message) {
        delegate.warn(message);
    }

    public void error(Object message) {
        delegate.error(message);
    }

    public void error(Object message, Throwable t) {
        delegate.error(message, t);
    }
}
