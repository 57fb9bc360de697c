/*
 * Deprecated no-op strategy: match always returns false, and doOperation hands back the bean
 * without storing the count or logging anything. Its order value, 100, is the highest among the
 * shown limit strategies.
 */
package com.melnetix.lc.service.instance.limit.strategy;

import com.melnetix.commons.utils.strategy.Strategy;
import com.melnetix.commons.utils.strategy.StrategyPattern;
import com.melnetix.lc.service.instance.limit.in.InstanceLimitBean;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Deprecated
public class LimitNullStrategy implements Strategy<Integer, InstanceLimitBean>, Serializable, StrategyPattern<Integer> {
    private final static  Log log = LogFactory.getLog(LimitNullStrategy.class);
    private               InstanceLimitBean baseBean;

    public LimitNullStrategy(InstanceLimitBean baseBean){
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
        // The count argument is ignored, so the bean keeps whatever current count it already had.
        return baseBean;
    }

    @Override
    public int order() {
        return 100;
    }

    @Override
    public boolean match(Integer currentNumber) {
        // Returns false for every count, so selection through match never picks this strategy.
        return false;
    }
}
