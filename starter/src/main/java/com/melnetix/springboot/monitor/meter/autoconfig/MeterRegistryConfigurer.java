/*
 * Applies meter filters, then meter binders, to a registry and can then add it to Micrometer's
 * global composite. Null filter or binder lists are treated as empty lists.
 */
package com.melnetix.springboot.monitor.meter.autoconfig;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.binder.MeterBinder;
import io.micrometer.core.instrument.config.MeterFilter;

import java.util.Collections;
import java.util.List;

/**
 * 用于配置一个MeterRegistry.
 */
class MeterRegistryConfigurer {
	private final List<MeterFilter> filters;
	private final List<MeterBinder> binders;
	private final boolean addToGlobalRegistry;

	MeterRegistryConfigurer(List<MeterFilter> filters, List<MeterBinder> binders, boolean addToGlobalRegistry) {
		this.filters = filters;
		this.binders = binders;
		this.addToGlobalRegistry = addToGlobalRegistry;
	}

	void configure(MeterRegistry registry) {
		addFilters(registry);

		// must happen after addFilters. Otherwise filters won't be applied to them.
		addBinders(registry);

		// The global registry is never added to itself, even when addToGlobalRegistry is set.
		if (addToGlobalRegistry && registry != Metrics.globalRegistry)
			Metrics.addRegistry(registry);
	}

	private void addFilters(MeterRegistry registry) {
		// Filters are registered in list order, and registry.config() is evaluated once for the
		// method reference.
		getOrEmpty(filters).forEach(registry.config()::meterFilter);
	}

	private void addBinders(MeterRegistry registry) {
		getOrEmpty(binders).forEach(binder -> binder.bindTo(registry));
	}

	/**
	 * Returns the list itself when it is not null, otherwise an immutable empty list.
	 */
	private <T> List<T> getOrEmpty(List<T> b) {
		if (b != null) {
			return b;
		}
		return Collections.emptyList();
	}
}
