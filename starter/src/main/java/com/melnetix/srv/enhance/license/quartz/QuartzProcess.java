/*
 * Runs a task every day at 06:00 local time on one scheduler thread. processTask works out the
 * delay until the next 06:00 and schedules the task at a fixed 24-hour rate from then. Each call
 * adds one more schedule to the same thread.
 */
package com.melnetix.srv.enhance.license.quartz;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class QuartzProcess {

  private static final Log log = LogFactory.getLog(QuartzProcess.class);

  /**
   * 任务执行周期（一天）
   */
  public static final long DEFAULT_TASK_PERIOD = 1000 * 60 * 60 * 24;
  /** 每天达到指定时刻执行 */
  private static final int TASK_START_HOURS = 6;

  /**
   * 任务调度
   */
  private ScheduledExecutorService taskScheduled = Executors.newSingleThreadScheduledExecutor();


  /**
   * 运行定时任务<br/>
   * 任务在每天 {@link #TASK_START_HOURS} 时运行，每隔 {@link #DEFAULT_TASK_PERIOD}执行一次。
   */
  public void processTask(final Runnable task) {
    // Fixed rate keeps runs a whole 24 hours of elapsed time apart, so after a daylight-saving
    // change the wall-clock run time shifts by an hour.
    taskScheduled.scheduleAtFixedRate(task, generateInitDelay(), DEFAULT_TASK_PERIOD,
        TimeUnit.MILLISECONDS);
  }

  /**
   * 初始化任务延迟启动的时间
   *
   * @return 启动延迟时间ms数量
   */
  private long generateInitDelay() {
    Calendar toDay = Calendar.getInstance();
    Calendar tomorrow = Calendar.getInstance();

    toDay.setTime(new Date());
    toDay.set(Calendar.HOUR_OF_DAY, TASK_START_HOURS);
    toDay.set(Calendar.MINUTE, 0);
    toDay.set(Calendar.SECOND, 0);
    long toDayTaskStartTime = toDay.getTimeInMillis();

    tomorrow.setTime(new Date());
    tomorrow.set(Calendar.HOUR_OF_DAY, TASK_START_HOURS);
    tomorrow.set(Calendar.MINUTE, 0);
    tomorrow.set(Calendar.SECOND, 0);
    tomorrow.add(Calendar.DATE, 1);
    long tomorrowTaskStartTime = tomorrow.getTimeInMillis();

    long initDelay;
    long currentTimestamp = System.currentTimeMillis();
    // At 05:30 the delay is 30 minutes; at 07:00 today's 06:00 has passed, so the delay is 23
    // hours until tomorrow's 06:00. The last branch starts the task at once.
    if (currentTimestamp <= toDayTaskStartTime) {
      initDelay = toDayTaskStartTime - currentTimestamp;
    } else if (currentTimestamp <= tomorrowTaskStartTime) {
      initDelay = tomorrowTaskStartTime - currentTimestamp;
    } else {
      log.error("init delay error, current:" + currentTimestamp + ",toDayTaskStartTime:"
          + toDayTaskStartTime + ",tomorrowTaskStartTime:" + tomorrowTaskStartTime);
      initDelay = 0;
    }
    log.debug("quartzProcess start task after " + initDelay + "ms");
    return initDelay;
  }
}
