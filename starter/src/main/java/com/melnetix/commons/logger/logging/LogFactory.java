package com.melnetix.commons.logger.logging;

/**
 * Creates MelneTix loggers on top of commons-logging.
 */
public class LogFactory {

    private LogFactory() {
    }

    /**
     * The logger of a class.
     */
    public static Log getLog(Class<?> clazz) {
        return new Log(org.apache.commons.logging.LogFactory.getLog(clazz));
    }

    /**
     * The logger of exactly the given name, such as a host's access log.
     */
    public static Log getLogDirectName(String name) {
        // Unlike getLog(Class), the name is used as given and is not derived from a class.
        return new Log(org.apache.commons.logging.LogFactory.getLog(name));
    }
}
