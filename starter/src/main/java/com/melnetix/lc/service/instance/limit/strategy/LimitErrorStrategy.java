/*
 * Deprecated strategy that matches a count once it reaches the bean's threshold and then logs the
 * bean's limit message at warn level, returning the same bean. The bean is shared state: both
 * match and doOperation write its current count.
 */
package com.melnetix.lc.service.instance.limit.strategy;

import com.melnetix.commons.utils.strategy.Strategy;
import com.melnetix.commons.utils.strategy.StrategyPattern;
import com.melnetix.lc.service.instance.limit.in.InstanceLimitBean;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Deprecated
public class LimitErrorStrategy implements Strategy<Integer, InstanceLimitBean>, Serializable, StrategyPattern<Integer> {
    private final static Log   log = LogFactory.getLog(LimitErrorStrategy.class);
    private              InstanceLimitBean baseBean;

    public LimitErrorStrategy(InstanceLimitBean baseBean){
        this.baseBean = baseBean;
    }

    public InstanceLimitBean getBaseBean(){
        return baseBean;
    }

    public void setBaseBean(InstanceLimitBean baseBean){
        this.baseBean = baseBean;
    }

    @Override
    public InstanceLimitBean doOperation(Integer current) {
        baseBean.setCurrentNumber(current);
        String result = baseBean.generateMessage();
        // Logs at warn whatever the bean's level field holds, and logs an empty string if the
        // count is below the threshold.
        log.warn(result);
        return baseBean;
    }

    @Override
    public int order() {
        // The shown limit strategies use 10, 20, 30 and 100 as their order values.
        return 20;
    }

    @Override
    public boolean match(Integer currentNumber) {
        // calculateDistance also stores the count in the bean, so matching alone changes the
        // bean's state.
        return baseBean.calculateDistance(currentNumber);
    }
}
