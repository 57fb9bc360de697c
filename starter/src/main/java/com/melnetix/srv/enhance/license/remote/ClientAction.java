/*
 * Three fixed client actions, carrying no data or behaviour of their own.
 */
package com.melnetix.srv.enhance.license.remote;

public enum ClientAction {
    VALIDATE,
    HEARTBEAT,
    HEARTCHECK
}
