/*
 * Stand-in: the MelneTix embedded container starter. The container itself can't be had here; this
 * is the relocated Apache Tomcat 9 embedded starter under the name the project's code uses.
 */
package com.melnetix.container.startup;

import org.apache.catalina.startup.Tomcat;

public class ServletContainer extends Tomcat {
}
