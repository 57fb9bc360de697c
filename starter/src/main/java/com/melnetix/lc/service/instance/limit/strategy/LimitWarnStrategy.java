/*
 * Deprecated strategy that matches a count once it reaches the bean's threshold and then logs the
 * bean's limit message at warn level, returning the same bean. Both match and doOperation write
 * the bean's current count.
 */
package com.melnetix.lc.service.instance.limit.strategy;

import com.melnetix.commons.utils.strategy.Strategy;
import com.melnetix.commons.utils.strategy.StrategyPattern;
import com.melnetix.lc.service.instance.limit.in.InstanceLimitBean;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Deprecated
public class LimitWarnStrategy implements Strategy<Integer, InstanceLimitBean>, Serializable, StrategyPattern<Integer> {
    private final static        Log log = LogFactory.getLog(LimitWarnStrategy.class);
    private                     InstanceLimitBean baseBean;

    public LimitWarnStrategy(InstanceLimitBean baseBean){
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
        // Logs an empty string when the stored count is below the threshold.
        log.warn(result);
        return baseBean;
    }

    @Override
    public int order() {
        // Order value 30 among the shown limit strategies (10, 20, 30, 100).
        return 30;
    }

    @Override
    public boolean match(Integer currentNumber) {
        // Also stores the count in the shared bean through calculateDistance.
        return baseBean.calculateDistance(currentNumber);
    }
}
