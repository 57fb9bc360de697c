/*
 * Decides for each meter, from the monitor properties, whether Micrometer should drop it, and
 * attaches the configured tags to each meter id. The tags are read once, in the constructor, while
 * the enable map is read again on every accept call.
 */
package com.melnetix.springboot.monitor.meter.autoconfig;

import io.micrometer.core.instrument.Meter;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.config.MeterFilter;
import io.micrometer.core.instrument.config.MeterFilterReply;

import java.util.stream.Collectors;

/**
 * Applies management.monitor.enable.* (meter-name prefix to on/off; the longest matching prefix
 * wins, "all" stands for every meter) and adds management.monitor.tags.* as common tags.
 */
public class PropertiesMeterFilter implements MeterFilter {

    private static final String ALL = "all";

    private final MonitorProperties properties;

    private final MeterFilter commonTags;

    public PropertiesMeterFilter(MonitorProperties properties) {
        this.properties = properties;
        this.commonTags = MeterFilter.commonTags(Tags.of(properties.getTags().entrySet().stream()
                .map(entry -> Tag.of(entry.getKey(), entry.getValue())).collect(Collectors.toList())));
    }

    @Override
    public MeterFilterReply accept(Meter.Id id) {
        String name = id.getName();
        String match = null;
        for (String prefix : properties.getEnable().keySet()) {
            // A match must cover whole dotted segments: with the key "jvm", both "jvm" and
            // "jvm.memory.used" match, but "jvmx" does not.
            boolean matches = name.equals(prefix) || name.startsWith(prefix + ".");
            if (matches && (match == null || prefix.length() > match.length())) {
                match = prefix;
            }
        }
        // With enable {jvm=false, jvm.memory=true}, "jvm.memory.used" takes jvm.memory and is
        // kept, while "jvm.threads" takes jvm and is denied. A meter that no key matches uses
        // "all", and if there is no "all" key the lookup gives null.
        Boolean enabled = properties.getEnable().get(match != null ? match : ALL);
        // Only an explicit false denies; true or null answers NEUTRAL, which leaves the decision
        // to the other filters.
        return Boolean.FALSE.equals(enabled) ? MeterFilterReply.DENY : MeterFilterReply.NEUTRAL;
    }

    @Override
    public Meter.Id map(Meter.Id id) {
        return commonTags.map(id);
    }
}
