/*
 * Maps logger names to coarse module names through one static, shared table of patterns, filled
 * with defaults when the class loads and editable at run time by the static mutators. Keys ending
 * in '*' act as package prefixes, and other keys match only exactly. translateModuleName is the
 * entry point: it returns the name unchanged when the feature is off or the name is already a
 * module, and otherwise resolves it with getModuleName. getModuleNames lists the module values
 * plus that method's fallback "other".
 */
package com.melnetix.commons.logger.logging;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class NameMapper {

    private static final ConcurrentHashMap<String, String> mapping = new ConcurrentHashMap<>();

    /**
     * Hands out the live table, so edits made through it change later lookups.
     */
    public static ConcurrentHashMap<String, String> getMapping() {
        return mapping;
    }

    public static boolean isModuleEnable() {
        return moduleEnable;
    }

    public static void setModuleEnable(boolean moduleEnable) {
        NameMapper.moduleEnable = moduleEnable;
    }

    private static boolean moduleEnable = true;

    // 初始化默认映射
    static {
        // Runs once per class load, so defaults removed by clear() do not come back.
        addDefaultMapping();
    }

    private static void addDefaultMapping() {
        mapping.put("com.melnetix.container.*",    "web-container");
        mapping.put("com.melnetix.jsp.*",         "jsp-engine");
        mapping.put("com.melnetix.connector.*",         "web-container");
        mapping.put("com.melnetix.naming.*",         "web-container");
        mapping.put("com.melnetix.web.*",     "web-container");
        mapping.put("com.melnetix.srv.enhance.config.*",      "config");
        mapping.put("com.melnetix.srv.enhance.core.*",        "core");
        mapping.put("com.melnetix.srv.enhance.license.*",     "license");
        mapping.put("com.melnetix.srv.enhance.monitor.*",     "monitor");
        mapping.put("com.melnetix.srv.enhance.session.*",     "session");
        mapping.put("com.melnetix.srv.enhance.boot.*", "boot");
        mapping.put("com.melnetix.srv.boot.*",         "boot");
        mapping.put("com.melnetix.srv.commons.*", "commons");
        mapping.put("com.melnetix.tool.cipher.*", "tool");
        mapping.put("javax.*",                   "system");
        mapping.put("sun.*",                     "system");
        mapping.put("com.sun.*",                 "system");
        // No trailing '*', so only the exact name "system.out" maps here.
        mapping.put("system.out",                "systemout");
        // This key overlaps "com.melnetix.srv.enhance.core.*"; the lookup prefers the longer
        // prefix, so a valve logger resolves to "access".
        mapping.put("com.melnetix.srv.enhance.core.tf.web.valve.*", "access");
    }

    public static void addMapping(String packagePattern, String moduleName) {
        mapping.put(packagePattern, moduleName);
    }

    public static void removeMapping(String packagePattern) {
        mapping.remove(packagePattern);
    }

    /**
     * Empties the defaults too; afterwards every non-empty name resolves to "other".
     */
    public static void clear() {
        mapping.clear();
    }

    /**
     * Returns null for null or empty input, the mapped module for an exact key, else the longest
     * prefix hit, else "other".
     */
    public static String getModuleName(String packagePattern) {
        // 快速路径
        if (packagePattern == null || "".equals(packagePattern)) {
            return null;
        }

        // 精确匹配
        if (mapping.containsKey(packagePattern)) {
            return mapping.get(packagePattern);
        }

        // 前缀匹配
        return mapping.keySet().stream()
                .filter(key -> key.endsWith("*"))
                .filter(key -> packagePattern.startsWith(key.substring(0, key.length() - 1)))
                .max(Comparator.comparingInt(String::length))
                .map(mapping::get)
                .orElse("other");
    }


    public static String translateModuleName(String name){
        if(!moduleEnable){
            return name;
        }
        // A name equal to a module value, such as "boot", is returned as is; ConcurrentHashMap
        // rejects null, so name must be non-null while the feature is on.
        if(isModuleName(name)){
            return name;
        }
        // Example: "com.melnetix.srv.enhance.session.Manager" is no key, so the starred key
        // "com.melnetix.srv.enhance.session.*" matches as a prefix and gives "session". Two
        // different starred keys of equal length cannot both prefix one name, so the longest match
        // is unique.
        return getModuleName(name);
    }

    public static boolean isModuleName(String loggerName){
        return mapping.containsValue(loggerName);
    }

    public static List<String> getModuleNames(){
        List<String> collect = mapping.values().stream().distinct().collect(Collectors.toList());
        // add default "other"
        if(!collect.contains("other")){
            collect.add("other");
        }
        return collect;
    }


}
