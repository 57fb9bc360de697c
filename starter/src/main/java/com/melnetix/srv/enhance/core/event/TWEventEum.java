/*
 * Lists the three event types, each holding a name, returned by getName, and a description.
 */
package com.melnetix.srv.enhance.core.event;

public enum TWEventEum {
    BOOT_SUCCESS("boot-success", "boot success"),
    DEPLOY_WEBAPP("deploy-webapp", "deploy web app"),
    FILE_CHANGE("file-change-event", "文件变化事件");
    private final String eventName;
    private final String desc;
    /**
     * Returns the first constructor argument, e.g. "file-change-event" for FILE_CHANGE.
     */
    public String getName() {
        return this.eventName;
    }

    private TWEventEum(String name, String desc) {
        this.eventName = name;
        this.desc = desc;
    }
}
