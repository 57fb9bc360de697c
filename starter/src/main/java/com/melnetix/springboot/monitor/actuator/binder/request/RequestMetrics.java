/*
 * Supplies the request meters that other code feeds. bindTo builds a timer, a slow-request counter
 * read from slowRequestCount on each scrape, and an average-time gauge computed from the timer.
 * Callers record durations through getTimer and bump getSlowRequestCount; this class never decides
 * which requests are slow.
 */
package com.melnetix.springboot.monitor.actuator.binder.request;

import io.micrometer.core.instrument.FunctionCounter;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.TimeGauge;
import io.micrometer.core.instrument.Timer;
import io.micrometer.core.instrument.binder.MeterBinder;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 远程请求相关监控信息汇总， 具备如下数据
 * <ul>
 * <li>所有请求，包括filter，过慢的请求累计次数</li>
 * <li>请求的平均时间</li>
 * </ul>
 */
public class RequestMetrics implements MeterBinder {

	/**
	 * 为每一个请求而服务的timer
	 */
	private Timer timer;


	/**
	 * 过慢的请求累计次数
	 */
	private final AtomicLong slowRequestCount = new AtomicLong(0);
	/**
	 * Every meter in this class carries these tags beside its fixed "id".
	 */
	private final Iterable<Tag> tags;

	public RequestMetrics() {
		this.tags = Collections.emptyList();
	}

	public RequestMetrics(Iterable<Tag> tags) {
		this.tags = tags;
	}

	@Override
	public void bindTo(MeterRegistry registry) {

		// The five-year expiry keeps max from rotating away between scrapes. The average gauge
		// divides the timer's total by its count, so three requests totalling 6 s report 2 s.
		timer = Timer.builder("melnetix.request.timer")
				.tags(tags)
				.tag("id", "request.all.timer")
				.distributionStatisticExpiry(Duration.ofDays(1825))
				.description(
						"请求信息监控{count: 请求次数; sum: 请求总耗时(s); max: 最长一次请求的耗时(s)}")
				.register(registry);

		FunctionCounter.builder("melnetix.request.slow.count",
				slowRequestCount,
				AtomicLong::get)
				.baseUnit("count")
				.description("全局慢请求次数,默认值5s")
				.tags(tags)
				.tag("id", "request.slow.count")
				.register(registry);

		/*
		 * (注1)： 平均值
		 */
		TimeGauge.builder("melnetix.request.avg.time", timer, TimeUnit.SECONDS,
				timer -> timer.mean(TimeUnit.SECONDS))
				.tags(tags)
				.tag("id", "request.avg.time")
				.description("请求平均响应时间,s") // 注1
				.register(registry);

	}


	/**
	 * Returns null until bindTo has run; a second bindTo replaces this reference.
	 */
	public Timer getTimer() {
		return timer;
	}

	public AtomicLong getSlowRequestCount() {
		return slowRequestCount;
	}

}
