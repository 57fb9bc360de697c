package com.melnetix.srv.commons.utils;

import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The texts of one module: the resource bundle named after the module, loaded when first read.
 */
public class I18nManager {

    private static final Map<String, I18nManager> MANAGERS = new ConcurrentHashMap<>();

    private final String name;

    private I18nManager(String name) {
        this.name = name;
    }

    public static I18nManager getManager(String name) {
        // One shared instance per name; computeIfAbsent on the concurrent map creates it at most
        // once.
        return MANAGERS.computeIfAbsent(name, I18nManager::new);
    }

    /**
     * The text of the key, with the arguments put in its MessageFormat places.
     */
    public String getString(String key, Object... args) {
        // The bundle is looked up on every call; this class keeps only the name.
        ResourceBundle bundle = BundleUtils.getBundle(name);
        // MessageFormat treats single quotes as escapes, so a literal apostrophe in the text is
        // written twice; a missing key throws MissingResourceException.
        return MessageFormat.format(bundle.getString(key), args);
    }
}
