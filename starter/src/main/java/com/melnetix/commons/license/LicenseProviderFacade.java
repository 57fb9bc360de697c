package com.melnetix.commons.license;

import com.melnetix.srv.enhance.license.bean.MelneTixLicense;

/**
 * Gives other modules the licence that the check loaded.
 */
public class LicenseProviderFacade {

    /**
     * Private constructor, since the class only offers static access.
     */
    private LicenseProviderFacade() {
    }

    public static MelneTixLicense getLicenseInfo() {
        return MelneTixLicense.getInstance();
    }
}
