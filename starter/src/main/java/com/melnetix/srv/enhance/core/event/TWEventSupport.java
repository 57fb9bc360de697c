/*
 * Declares an empty class with no fields or methods.
 */
package com.melnetix.srv.enhance.core.event;

public class TWEventSupport {
}
