/*
 * Registers the container's CORS filter on the application context when CORS is enabled in the
 * MelneTix properties. customize runs against the server factory and reads the Cors settings once.
 * If they are enabled, it adds a context customizer. When the factory applies that customizer, it
 * defines the filter with its init parameters and maps it to every path through
 * addFilterMapBefore.
 */
package com.melnetix.springboot.autoconfigure;

import com.melnetix.container.filters.CorsFilter;
import com.melnetix.springboot.properties.MelneTixProperties;
import com.melnetix.springboot.properties.MelnetixConfig;
import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;
import com.melnetix.web.util.descriptor.web.FilterDef;
import com.melnetix.web.util.descriptor.web.FilterMap;

import org.springframework.boot.context.properties.PropertyMapper;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;

/**
 * Adds the container's CORS filter to the application's context for all paths when
 * server.melnetix.cors.enabled is set, with its init parameters from server.melnetix.cors.*.
 */
public class CorsFilterAutoConfigure implements WebServerFactoryCustomizer<MelneTixServletWebServerFactory> {

    /**
     * One name ties the FilterDef to its FilterMap; both must carry the same value for the mapping
     * to find the filter.
     */
    private static final String FILTER_NAME = "melnetixCorsFilter";

    private final MelneTixProperties serverProperties;

    public CorsFilterAutoConfigure(MelneTixProperties serverProperties) {
        this.serverProperties = serverProperties;
    }

    @Override
    public void customize(MelneTixServletWebServerFactory factory) {
        MelnetixConfig.Cors cors = serverProperties.getMelnetix().getCors();
        // Disabled is the default, so nothing is registered unless enabled is set to true.
        if (!cors.isEnabled()) {
            return;
        }
        // The filter is built inside a context customizer, so it is added when the factory applies
        // its context customizers rather than now; the cors getters are read when the lambda runs.
        factory.addContextCustomizers(context -> {
            FilterDef filterDef = new FilterDef();
            filterDef.setFilterName(FILTER_NAME);
            filterDef.setFilterClass(CorsFilter.class.getName());
            // alwaysApplyingWhenNonNull skips unset settings, so an absent property adds no init
            // parameter at all rather than an empty or "null" one.
            PropertyMapper map = PropertyMapper.get().alwaysApplyingWhenNonNull();
            map.from(cors::getAllowedOrigins).to(v -> filterDef.addInitParameter(CorsFilter.PARAM_CORS_ALLOWED_ORIGINS, v));
            map.from(cors::getAllowedMethods).to(v -> filterDef.addInitParameter(CorsFilter.PARAM_CORS_ALLOWED_METHODS, v));
            map.from(cors::getAllowedHeaders).to(v -> filterDef.addInitParameter(CorsFilter.PARAM_CORS_ALLOWED_HEADERS, v));
            map.from(cors::getExposedHeaders).to(v -> filterDef.addInitParameter(CorsFilter.PARAM_CORS_EXPOSED_HEADERS, v));
            // Init parameters are strings, so the Boolean and Long values are turned into text;
            // for example, a preflightMaxage of 1800 becomes "1800" and a supportCredentials of
            // true becomes "true".
            map.from(cors::getSupportCredentials).to(v -> filterDef.addInitParameter(CorsFilter.PARAM_CORS_SUPPORT_CREDENTIALS, v.toString()));
            map.from(cors::getPreflightMaxage).to(v -> filterDef.addInitParameter(CorsFilter.PARAM_CORS_PREFLIGHT_MAXAGE, v.toString()));
            context.addFilterDef(filterDef);
            FilterMap filterMap = new FilterMap();
            filterMap.setFilterName(FILTER_NAME);
            filterMap.addURLPattern("/*");
            context.addFilterMapBefore(filterMap);
        });
    }
}
