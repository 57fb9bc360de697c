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
        Timer timer = requestMetrics.getTimer();
        // The duration of this request is measured on its own clock, so time that concurrent
        // requests record on the shared timer is not counted.
        long before = System.nanoTime();
        try {
            timer.recordCallable(() -> {
                chain.doFilter(request, response);
                return null;
            });
            recordMetrics(before);
        } catch (Exception ex) {
            if (ex instanceof IOException) {
                recordMetrics(before);
                throw new IOException(ex);
            } else if (ex instanceof ServletException) {
                recordMetrics(before);
                throw new ServletException(ex);
            } else if (ex instanceof RuntimeException) {
                recordMetrics(before);
                throw (RuntimeException) ex;
            }
            ex.printStackTrace();
        }
    }

    private void recordMetrics(long before) {
        double elapsed = (double) (System.nanoTime() - before) / TimeUnit.MILLISECONDS.toNanos(1);

        // Threshold is in milliseconds; with the default of zero every request that takes any time
        // counts as slow.
        if (elapsed > slowRequestTime) {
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
