/*
 * Holds system property key names for configuration, user, base and home directories, plus two
 * mutable static strings.
 */
package com.melnetix.srv.commons.constant;

public class SystemVariable {
    public final static String CONF_DIR = "conf.dir";
    public final static String USER_DIR = "user.dir";
    public final static String MELNETIX_BASE_PROP = "melnetix.base";
    public final static String MELNETIX_HOME_PROP = "melnetix.home";
    public static String MELNETIX_BASE_STR;
    public static String MELNETIX_HOME_STR;
}
