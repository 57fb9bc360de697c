/*
 * Maps each meter id to a new name when the keys map has an entry for its current name; withName
 * leaves the tags and the other parts of the id unchanged.
 */
package com.melnetix.springboot.monitor.meter.prometheus;

import com.melnetix.springboot.monitor.meter.autoconfig.MonitorProperties;

import io.micrometer.core.instrument.Meter;
import io.micrometer.core.instrument.config.MeterFilter;

import java.util.Map;

/**
 * Renames meters through management.monitor.keys-map (meter name to exported name).
 */
public class NamingConvertionFilter implements MeterFilter {

    private final MonitorProperties properties;

    public NamingConvertionFilter(MonitorProperties properties) {
        this.properties = properties;
    }

    @Override
    public Meter.Id map(Meter.Id id) {
        Map<String, String> keysMap = properties.getKeysMap();
        // A null map or a missing entry keeps the id as it is; with keys-map
        // {http.server.requests=web_req}, only that exact name is renamed.
        String name = keysMap == null ? null : keysMap.get(id.getName());
        return name == null ? id : id.withName(name);
    }
}
