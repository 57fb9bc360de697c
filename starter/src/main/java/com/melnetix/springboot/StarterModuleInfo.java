package com.melnetix.springboot;

import com.melnetix.srv.commons.utils.I18nManager;

/**
 * StarterModuleInfo.
 *
 */
public class StarterModuleInfo {
    /**
     * NAME.
     */
    public static final String NAME = "starter";
    /**
     * i18n.
     */
    public static final I18nManager I18N = I18nManager.getManager(NAME);
}
