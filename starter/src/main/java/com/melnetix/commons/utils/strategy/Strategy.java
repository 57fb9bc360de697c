package com.melnetix.commons.utils.strategy;

/**
 * An operation on a parameter that gives a result.
 *
 * @param <P> parameter
 * @param <R> result
 */
public interface Strategy<P, R> {

    /**
     * Performs the operation on param and returns its result, which may be of another type.
     */
    R doOperation(P param);
}
