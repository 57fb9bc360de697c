/*
 * Stand-in: the connection to the licence server, which can't be had here. It always refuses:
 * it logs the addresses it was given and that no licence server granted a licence, and ends the
 * process with status 1 as the local refusals do.
 */
package com.melnetix.srv.enhance.license.remote;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.srv.enhance.license.LicenseModuleInfo;

public class LcClient {

    private static final Log log = LogFactory.getLog(LcClient.class);

    private static final LcClient INSTANCE = new LcClient();

    public static LcClient getInstance() {
        return INSTANCE;
    }

    public void validRemote(String master, String slaves) {
        validRemote(master + "," + slaves);
    }

    public void validRemote(String licenseIps) {
        log.warn(LicenseModuleInfo.I18N.getString("invalid.license.server", licenseIps));
        System.exit(1);
    }
}
