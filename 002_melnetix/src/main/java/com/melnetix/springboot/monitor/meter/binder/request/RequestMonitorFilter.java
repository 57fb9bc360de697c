package com.melnetix.springboot.monitor.meter.binder.request;

import io.micrometer.core.instrument.Timer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 请求过滤器
 */
public class RequestMonitorFilter implements Filter {

    private final RequestMetrics requestMetrics;
    private double slowRequestTime;

    /**
     * The requestMetrics must already be bound to a registry, otherwise getTimer returns null and
     * doFilter throws.
     */
    public RequestMonitorFilter(RequestMetrics requestMetrics) {
        this.requestMetrics = requestMetrics;
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response,
                         FilterChain chain) throws IOException, ServletException {
        double before;
        Timer timer = requestMetrics.getTimer();
        // The duration of this request is taken as the growth of the shared total time, so with
        // concurrent requests it also includes time recorded by others and may overcount slow
        // requests.
        before = timer.totalTime(TimeUnit.MILLISECONDS);
        try {
            timer.recordCallable(() -> {
                chain.doFilter(request, response);
                return null;
            });
            recordMetrics(timer, before);
        } catch (Exception ex) {
            if (ex instanceof IOException) {
                recordMetrics(timer, before);
                throw new IOException(ex);
            } else if (ex instanceof ServletException) {
                recordMetrics(timer, before);
                throw new ServletException(ex);
            }
            ex.printStackTrace();
        }
    }

    private void recordMetrics(Timer timer, double before) {
        double after = timer.totalTime(TimeUnit.MILLISECONDS);

        // Threshold is in milliseconds; with the default of zero every request that adds any time
        // counts as slow.
        if ((after - before) > slowRequestTime) {
            requestMetrics.getSlowRequestCount().incrementAndGet();
        }
    }

    public double getSlowRequestTime() {
        return slowRequestTime;
    }

    public void setSlowRequestTime(double slowRequestTime) {
        this.slowRequestTime = slowRequestTime;
    }
}
