package com.melnetix.springboot.starter;

import com.melnetix.container.Valve;

import org.springframework.boot.web.server.ConfigurableWebServerFactory;

/**
 * A web server factory of the MelneTix container that takes engine valves.
 */
public interface ConfigurableMelneTixServerFactory extends ConfigurableWebServerFactory {

    /**
     * Adds valves to the container's engine.
     *
     * @param engineValves the valves
     */
    void addEngineValves(Valve... engineValves);
}
