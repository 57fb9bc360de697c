package com.melnetix.commons.utils.strategy;

/**
 * Decides whether a strategy applies to a parameter; the order ranks the strategies.
 *
 * @param <P> parameter
 */
public interface StrategyPattern<P> {

    /**
     * Ranks strategies. Nothing here fixes whether a lower value comes first.
     */
    int order();

    /**
     * Tells whether this strategy applies to param.
     */
    boolean match(P param);
}
