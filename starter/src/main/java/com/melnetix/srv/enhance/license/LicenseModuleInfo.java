/*
 * Holds the license module's name and the message manager looked up by that name.
 */
package com.melnetix.srv.enhance.license;

import com.melnetix.srv.commons.utils.I18nManager;

public class LicenseModuleInfo {
    public static final String NAME = "enhance-license"; //the module's name

    public static final I18nManager I18N = I18nManager.getManager(LicenseModuleInfo.NAME);

}
