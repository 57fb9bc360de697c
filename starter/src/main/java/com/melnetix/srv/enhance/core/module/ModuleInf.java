/*
 * Declares module lifecycle calls: init, configure from an object, start, stop.
 */
package com.melnetix.srv.enhance.core.module;

public interface ModuleInf {
    int start();
    void init();
    int configure(Object configureFile);
    void stop();
}
