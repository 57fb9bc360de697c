package com.melnetix.srv.enhance.core.tf.web.listener;

/**
 * <p/>
 * tomcat listener Call Back
 */
public interface ListenerCallBack {

    /**
     * Single-method callback that takes an argument array and returns a result.
     */
    Object call(Object[] args);
}
