/*
 * Binds three request meters to a registry: a timer that callers record durations on, a counter
 * backed by slowRequestCount that callers increment, and a gauge giving the timer's mean in
 * seconds. bindTo reads the clear switch and period once, so their setters must run before it to
 * start the periodic reset of the slow count.
 */
package com.melnetix.springboot.monitor.meter.binder.request;

import io.micrometer.core.instrument.FunctionCounter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.TimeGauge;
import io.micrometer.core.instrument.Timer;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class RequestMetrics implements MeterBinder {
    private final AtomicLong slowRequestCount = new AtomicLong(0);
    /**
     * Stays null until bindTo runs, and getTimer returns it as is.
     */
    private Timer timer;
    private final Iterable<Tag> tags;
    private long clearSlowRequestPeriod;
    private boolean clearSlowRequestSwitch = false;
    /**
     * Created for every instance whether or not the reset is switched on; only bindTo schedules
     * work on it.
     */
    protected ScheduledExecutorService valueCleanerService = Executors.newSingleThreadScheduledExecutor();

    public RequestMetrics(Iterable<Tag> tags) {
        this.tags = tags;
    }

    public void setClearSlowRequestPeriod(long clearSlowRequestPeriod) {
        this.clearSlowRequestPeriod = clearSlowRequestPeriod;
    }

    public void setClearSlowRequestSwitch(boolean clearSlowRequestSwitch) {
        this.clearSlowRequestSwitch = clearSlowRequestSwitch;
    }

    @Override
    public void bindTo(MeterRegistry registry) {
        timer = Timer.builder("melnetix.request.timer")
                .tag("id", "request.all.timer")
                //分布统计的过期时间设为5年(1825天)
                .distributionStatisticExpiry(Duration.ofDays(1825))
                .description("请求信息监控{count: 请求次数; sum: 请求总耗时(s); max: 最长一次请求的耗时(s)}")
                .register(registry);
        // The counter reads the AtomicLong on each sample instead of keeping its own count, so a
        // reset by SlowRequestValueCleaner shows up directly as zero.
        FunctionCounter.builder("melnetix.request.slow.count", slowRequestCount, AtomicLong::get)
                .baseUnit("count")
                .description("全局慢请求次数,默认值5s")
                .tag("id", "request.slow.count")
                .register(registry);
        TimeGauge.builder("melnetix.request.avg.time", timer,TimeUnit.SECONDS, timer -> timer.mean(TimeUnit.SECONDS))
                .tag("id", "request.avg.time")
                .description("请求平均响应时间,s")
                .register(registry);
        // The period is in milliseconds: with 60000 the first reset runs 60 s after bindTo and
        // each later one 60 s after the previous one ends; a zero or negative period makes
        // scheduleWithFixedDelay throw IllegalArgumentException.
        if (clearSlowRequestSwitch) {
            valueCleanerService.scheduleWithFixedDelay(new RequestMetrics.SlowRequestValueCleaner(), clearSlowRequestPeriod,
                    clearSlowRequestPeriod, TimeUnit.MILLISECONDS);
        }
    }

    public Timer getTimer() {
        return timer;
    }

    public AtomicLong getSlowRequestCount() {
        return slowRequestCount;
    }

    class SlowRequestValueCleaner implements Runnable {

        @Override
        public void run() {
            slowRequestCount.set(0);
        }
    }
}
