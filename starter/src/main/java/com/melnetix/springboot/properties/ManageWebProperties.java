/*
 * Holds the management access and blocked IP lists as raw strings. Each field is injected by
 * @Value from management.access.iplist or management.blocked.iplist. A field is an empty string,
 * not null, when its property is unset.
 */
package com.melnetix.springboot.properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Management access and blocked IP lists.
 *
 */
@ConfigurationProperties(prefix = "management")
public class ManageWebProperties {

    /**
     * accessIpList.
     */
    @Value("${management.access.iplist:}")
    private String accessIpList;

    /**
     * blockedIpList.
     */
    @Value("${management.blocked.iplist:}")
    private String blockedIpList;

    public String getAccessIpList() {
        return accessIpList;
    }

    public void setAccessIpList(final String accessIpList) {
        this.accessIpList = accessIpList;
    }

    public String getBlockedIpList() {
        return blockedIpList;
    }

    public void setBlockedIpList(final String blockedIpList) {
        this.blockedIpList = blockedIpList;
    }
}
