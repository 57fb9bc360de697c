package com.melnetix.springboot.monitor.actuator.binder.util;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Turns lists and maps into tag text.
 */
public class BinderUtils {

    private BinderUtils() {
    }

    /**
     * The items joined by ',', empty for none.
     */
    public static String listToString(List<String> list) {
        return list == null ? "" : String.join(",", list);
    }

    /**
     * The entries as key=value joined by ',', empty for none.
     */
    public static String mapToString(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        // Keys and values are not escaped, and the order follows the map's iteration order. For
        // example, {a=1, b=2} may give "a=1,b=2".
        return map.entrySet().stream().map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining(","));
    }
}
