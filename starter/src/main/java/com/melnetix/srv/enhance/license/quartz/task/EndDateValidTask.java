/*
 * Checks the license end date once per run and reacts by how many days remain. run reads the end
 * date from the shared license singleton and logs at info level when more than 15 days are left,
 * or warns when fewer. Once expired it warns and stops the JVM if the end date plus
 * LicenseValidator.DEFAULT_BUFFER_TIME has also passed. comparePastDate returns 0 when the date
 * can't be parsed, so run treats a bad date as expired.
 */
package com.melnetix.srv.enhance.license.quartz.task;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.srv.enhance.license.LicenseModuleInfo;
import com.melnetix.srv.enhance.license.bean.MelneTixLicense;
import com.melnetix.srv.enhance.license.local.LicenseValidator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EndDateValidTask implements Runnable {

  private static final Log log = LogFactory.getLog(EndDateValidTask.class);


    public static final int WARN_LOG_EXPIRE_AFTER_DAY = 15;


  @Override
  public void run() {
    MelneTixLicense license = MelneTixLicense.getInstance();
    long current = System.currentTimeMillis();

    long expireAfterDays = comparePastDate(current, license.getEndDate());
    // Zero or less covers an end date already reached and a date that failed to parse.
    if (expireAfterDays <= 0) {
      log.warn(LicenseModuleInfo.I18N.getString("local.license.has.been.expired.warn"));
      checkExpireDaysMoreThan10Days(current, license.getEndDate());
    } else if (expireAfterDays <= WARN_LOG_EXPIRE_AFTER_DAY) {
      log.warn(
          LicenseModuleInfo.I18N.getString("license.expire.date.note", expireAfterDays));
    } else {
      log.info(
          LicenseModuleInfo.I18N.getString("license.expire.date.note", expireAfterDays));
    }
  }


  /**
   * Parses "yyyy-MM-dd" as local midnight and rounds the gap up to whole days. Example: 1.96 days
   * ahead gives 2; one hour past midnight of the end date gives ceil(-0.04), which is 0.
   */
  public static long comparePastDate(Long nowDateTime, String licenseEndDateStr) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    try {
      Date licenseEndDate = sdf.parse(licenseEndDateStr);
      calendar.setTime(licenseEndDate);
      Long licenseEndDateTime = calendar.getTimeInMillis();
      Double result = Math.ceil((licenseEndDateTime - nowDateTime) / (24 * 60 * 60 * 1000.0));
      return result.longValue();
    } catch (ParseException e) {
        log.error("date parse error",e);
    }
    return 0;
  }


  /**
   * The grace period is LicenseValidator.DEFAULT_BUFFER_TIME milliseconds after the end date's
   * midnight, whatever that value is; a parse error is printed and never exits.
   */
  private void checkExpireDaysMoreThan10Days(long current, String licenseEndDate) {
    try {
      DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
      Date d = df.parse(licenseEndDate);
      long licenseEndDateTime = d.getTime();
      long expireMoreThan10Day = licenseEndDateTime + LicenseValidator.DEFAULT_BUFFER_TIME;
      if (current > expireMoreThan10Day) {
        log.warn(LicenseModuleInfo.I18N.getString("license.expired.10.days"));
        // Ends the whole JVM from the scheduler thread with status 1.
        System.exit(1);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }
}
