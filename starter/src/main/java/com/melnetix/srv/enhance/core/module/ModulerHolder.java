/*
 * Keeps one shared holder, reached through me(), that stores modules in a map by string key. The
 * servlet module sits under the key "servlet".
 */
package com.melnetix.srv.enhance.core.module;

import java.util.HashMap;

/**
 * <p>Modules holder</p>
 */
public class ModulerHolder {
    private static ModulerHolder me = new ModulerHolder();

    public static ModulerHolder me() {
        return me;
    }

    private HashMap<String, Object> modules = new HashMap<>();

    private ModulerHolder() {
    }

    // servlet module

    public ServletModule getServletModule() {
        // Returns null if nothing was stored. A stored object that isn't a ServletModule throws
        // ClassCastException here, since the setter accepts any Object.
        return (ServletModule) this.modules.get("servlet");
    }
    public void setServletModule(Object servletModule) {
        this.modules.put("servlet", servletModule);
    }
}
