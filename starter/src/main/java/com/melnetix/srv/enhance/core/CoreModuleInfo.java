/*
 * Names the module and, when the class loads, gets an I18nManager for that name.
 */
package com.melnetix.srv.enhance.core;

import com.melnetix.srv.commons.utils.I18nManager;

public class CoreModuleInfo {
    public final static String NAME = "enhance-core";
    public final static I18nManager I18N = I18nManager.getManager(NAME);
}
