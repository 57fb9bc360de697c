/*
 * Checks a parsed license against the running host and stops the JVM with System.exit(1) at the
 * first rule it breaks. Each validateLicense overload parses its input through
 * LicenseDataParseTools, loads the result into the MelneTixLicense singleton with transform, runs
 * validateLicenseLocal, and then schedules an EndDateValidTask through QuartzProcess. Every check
 * reads the license back from MelneTixLicense.getInstance(), so transform has to run before any of
 * them. The public checks can also be called on their own, and validateLicenseCenter and
 * validateLicenseServer are separate entry points that reuse the same singleton and rules.
 */
package com.melnetix.srv.enhance.license.local;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.container.util.ServerInfo;
import com.melnetix.srv.commons.utils.EnvUtils;
import com.melnetix.srv.commons.utils.StringUtils;
import com.melnetix.srv.enhance.license.LicenseModuleInfo;
import com.melnetix.srv.enhance.license.bean.MelneTixLicense;
import com.melnetix.srv.enhance.license.quartz.QuartzProcess;
import com.melnetix.srv.enhance.license.quartz.task.EndDateValidTask;
import com.melnetix.srv.enhance.license.util.HardWareIdTools;
import com.melnetix.srv.enhance.license.util.LicenseDataParseTools;
import com.melnetix.srv.enhance.license.util.LicenseIPUtils;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 授权有效校验工具
 */
public class LicenseValidator {

    /**
     * Shared by every check; each failure is logged at warn or error level just before
     * System.exit(1), so the last log line names the rule that stopped the process.
     */
    private static final Log log = LogFactory.getLog(LicenseValidator.class);
    /**
     * 证书过期超时阈值  10天
     */
    public static long DEFAULT_BUFFER_TIME = 10 * 24 * 3600 * 1000L;

    /**
     * 授权校验入口-文件
     */
    public static void validateLicense(File licenseContent) {
        // transform must come first because validateLicenseLocal and every check it calls read the
        // license through MelneTixLicense.getInstance(); the quartz task is reached only if no
        // check has called System.exit.
        MelneTixLicense.transform(LicenseDataParseTools.parse(licenseContent));
        validateLicenseLocal();
        initLicenseQuartzTask();
    }

    /**
     * 授权校验入口-文件读取器
     */
    public static void validateLicense(FileReader licenseContent) {
        // Same three steps as the File overload; only the type handed to
        // LicenseDataParseTools.parse differs.
        MelneTixLicense.transform(LicenseDataParseTools.parse(licenseContent));
        validateLicenseLocal();
        initLicenseQuartzTask();
    }

    /**
     * 授权校验入口-字节数组
     */
    public static void validateLicense(byte[] licenseContent) {
        MelneTixLicense.transform(LicenseDataParseTools.parse(licenseContent));
        validateLicenseLocal();
        initLicenseQuartzTask();
    }

    /**
     * 授权校验入口-输入流
     */
    public static void validateLicense(InputStream licenseContent) {
        MelneTixLicense.transform(LicenseDataParseTools.parse(licenseContent));
        validateLicenseLocal();
        initLicenseQuartzTask();
    }

    /**
     * 授权校验入口-字符串
     */
    public static void validateLicense(String licenseContent) {
        MelneTixLicense.transform(LicenseDataParseTools.parse(licenseContent));
        validateLicenseLocal();
        initLicenseQuartzTask();
    }

    /**
     * 授权校验详细实现
     */
    private static void validateLicenseLocal() {
        // System.exit(1) does not return, so a null instance never reaches the getMelneTixName
        // call below.
        MelneTixLicense license = MelneTixLicense.getInstance();

        if (license == null) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license"));
            System.exit(1);
        }
        String productName = license.getMelneTixName();
        if (productName == null) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license"));
            System.exit(1);
        } else {
            // The hardware id must be accepted by HardWareIdTools before anything else runs; the
            // remaining checks then go in a fixed order and the first failing one ends the
            // process, so later checks never run after an earlier failure.
            if (!HardWareIdTools.validateHardwareId(license.getHardwareId())) {
                log.warn(LicenseModuleInfo.I18N.getString("invalid.license.hardwareId", license.getHardwareId()));
                System.exit(1);
            }
            validateVersionNumber();
            validateTime();
            validateIps();
            validateRunModeBlocked();
            validateCPUCount();
        }
    }

    /**
     * 获取是否为测试授权
     */
    private static boolean isTemporaryLicense() {
        boolean isTmpLicense = true;
        String endDate = MelneTixLicense.getInstance().getEndDate();
        if (null != endDate && !endDate.equals("") && "-1".equals(endDate)) {
            return true;
        }
        return isTmpLicense;
    }

    @Deprecated
    private static boolean validateEdition() {
        boolean typeMatch = true;
        Edition edition = getEdition();
        if (edition != Edition.Empty) {
            return true;
        }
        switch (edition) {
            case Enterprise:
            case Standard:
            case Light:
            case Cloud:
            case Empty:
                typeMatch = false;
                break;
            case Embed:
                typeMatch = true;
                break;
            default:
                break;
        }
        if (typeMatch == false) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.type"));
            System.exit(1);
        }
        return typeMatch;
    }

    /**
     * Each edition carries a Chinese label and an English name; Empty has both blank and is the
     * fallback getEdition returns.
     */
    private enum Edition {
        Enterprise("企业版", "Enterprise"),
        Standard("标准版", "Standard"),
        Light("轻量版", "Light"),
        Cloud("容器版", "Cloud"),
        Embed("内嵌版", "Embed"),
        Empty("", "");
        private final String zh;
        private final String en;

        Edition(String zh, String en) {
            this.zh = zh;
            this.en = en;
        }

        /**
         * Matches the Chinese label exactly or the English name ignoring case, so "enterprise",
         * "ENTERPRISE" and "企业版" all match Enterprise; null never matches.
         */
        boolean isMath(String str) {
            return null != str && (str.equals(zh) || str.equalsIgnoreCase(en));
        }
    }

    /**
     * Tries the editions in declaration order and returns the first match; a null or unrecognised
     * edition string yields Empty.
     */
    private static Edition getEdition() {
        Edition editionStr = Edition.Empty;
        String edition = MelneTixLicense.getInstance().getMelneTixEdition();
        if (null == edition) {
            return editionStr;
        }
        if (Edition.Enterprise.isMath(edition)) {
            editionStr = Edition.Enterprise;
        } else if (Edition.Standard.isMath(edition)) {
            editionStr = Edition.Standard;
        } else if (Edition.Light.isMath(edition)) {
            editionStr = Edition.Light;
        } else if (Edition.Cloud.isMath(edition)) {
            editionStr = Edition.Cloud;
        } else if (Edition.Embed.isMath(edition)) {
            editionStr = Edition.Embed;
        }
        return editionStr;
    }

    /**
     * 打印授权信息
     */
    private static void printLicenseInfo() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(LicenseModuleInfo.I18N.getString("license.information"));
        logContent(buffer, LicenseModuleInfo.I18N.getString("license.consumer.name"),
                MelneTixLicense.getInstance().getCustomerName());
        logContent(buffer, LicenseModuleInfo.I18N.getString("license.project.name"),
                MelneTixLicense.getInstance().getProjectName());
        logContent(buffer, LicenseModuleInfo.I18N.getString("license.project.id"),
                MelneTixLicense.getInstance().getProjectId());
        logContent(buffer, LicenseModuleInfo.I18N.getString("license.edition"), getEdition().en);
        logContent(buffer, LicenseModuleInfo.I18N.getString("license.expiry.date"),
                MelneTixLicense.getInstance().getEndDate());
        log.warn(buffer.toString());
    }

    /**
     * Null or empty values are dropped, so fields absent from the license add nothing; each kept
     * field is appended as a tab, the key, a colon and the value.
     */
    private static void logContent(StringBuffer buffer, String key, String value) {
        if (null != value && !"".equals(value)) {
            buffer.append("\t").append(key).append(":").append(value);
        }
    }

    /**
     * 获取当前授权可用剩余时间
     */
    private static int getLicenseRemainDays() {
        String createDate = MelneTixLicense.getInstance().getCreateDate();
        String endDate = MelneTixLicense.getInstance().getEndDate();

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        int remain = 0;
        boolean neverExpire = false;
        try {
            if (createDate != null && !createDate.equals("")) {
                Date d = df.parse(createDate);
                long createTime = d.getTime();
                long currentTime = System.currentTimeMillis();
                if (createTime > currentTime) {
                    log.warn(LicenseModuleInfo.I18N.getString("system.time.before.license.valid.time"));
                    return remain;
                }
            }
            if (endDate != null && !endDate.equals("")) {
                try {
                    int unLimitFlag = Integer.parseInt(endDate);
                    if (unLimitFlag == -1) {
                        neverExpire = true;
                    }
                } catch (Exception e) {
                    neverExpire = false;
                }
                if (neverExpire) {
                } else {
                    Date d = df.parse(endDate);
                    long endTime = d.getTime();
                    long currentTime = System.currentTimeMillis();
                    remain = (int) ((endTime - currentTime) / (1000 * 60 * 60 * 24));
                }
            }

        } catch (ParseException pe) {
            log.error(pe.getMessage());
        }
        if (neverExpire) {
            remain = Integer.MAX_VALUE;
        }
        return remain;
    }

    /**
     * 校验版本
     */
    public static void validateVersionNumber() {
        // The server number comes from ServerInfo, while the license version comes from the
        // singleton; both must be non-empty before they are compared.
        String productVersion = ServerInfo.getServerNumber();
        String licenseVersion = MelneTixLicense.getInstance().getMelneTixVersion();
        if (licenseVersion == null || licenseVersion.length() == 0) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license"));
            System.exit(1);
        }
        if (productVersion == null || productVersion.length() == 0) {
            log.warn(LicenseModuleInfo.I18N.getString("product.version.obtain.failed"));
            System.exit(1);
        }
        // 只比较产品版本号的前五个字符
        if (!productVersion.substring(0, 5).equalsIgnoreCase(licenseVersion)) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.type"));
            System.exit(1);
        }
    }

    /**
     * 证书时间校验
     */
    public static void validateTime() {
        String createDate = MelneTixLicense.getInstance().getCreateDate();
        String endDate = MelneTixLicense.getInstance().getEndDate();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        boolean neverExpire = false;
        try {
            // A create date later than the current clock means the system time is before the
            // license start, which stops the process.
            if (createDate != null && !createDate.equals("")) {
                Date d = df.parse(createDate);
                long createTime = d.getTime();
                long currentTime = System.currentTimeMillis();
                if (createTime > currentTime) {
                    log.warn(LicenseModuleInfo.I18N.getString("system.time.before.license.valid.time"));
                    System.exit(1);
                }
            }
            if (endDate != null && !endDate.equals("")) {
                try {
                    // Only the literal "-1" sets the never-expire flag; a date string such as
                    // yyyy-MM-dd makes parseInt throw, which is caught and sends it down the date
                    // path instead.
                    int unLimitFlag = Integer.parseInt(endDate);
                    if (unLimitFlag == -1) {
                        neverExpire = true;
                    }
                } catch (Exception e) {
                    neverExpire = false;
                }
                if (neverExpire) {
                    log.info(LicenseModuleInfo.I18N.getString("license.never.expired"));
                } else {
                    // The parsed endTime is local midnight at the start of the end date, so the
                    // expired notice below already appears during that day.
                    Date d = df.parse(endDate);
                    long endTime = d.getTime();
                    // 增加10天的容差时间
                    long endTimeAndBufferTime = endTime + DEFAULT_BUFFER_TIME;
                    long currentTime = System.currentTimeMillis();
                    // DEFAULT_BUFFER_TIME is 10 × 24 × 3600 × 1000 = 864,000,000 ms, so the
                    // process keeps running for ten days past endTime and exits only once that
                    // grace window has passed; inside the window it only logs the expired notice.
                    if (currentTime > endTimeAndBufferTime) {
                        log.warn(LicenseModuleInfo.I18N.getString("license.expired.10.days"));
                        System.exit(1);
                    }
                    log.info(LicenseModuleInfo.I18N.getString("license.expires", endDate));
                    if (currentTime > endTime) {
                        log.info(LicenseModuleInfo.I18N.getString("local.license.has.been.expired.warn"));
                    }
                }
            }
        } catch (ParseException pe) {
            // A create or end date that does not parse as yyyy-MM-dd is only logged here, and the
            // method returns without exiting.
            log.error(pe.getMessage());
        }
    }

    /**
     * 授权绑定IP校验
     */
    private static void validateIps() {
        boolean ipMatch = false;
        String validIps = MelneTixLicense.getInstance().getIpAddress();
        try {
            // A null bind list skips the check, and an empty one returns at once as well, so only
            // a non-empty list restricts the host.
            if (validIps != null) {
                if (validIps.isEmpty()) {
                    ipMatch = true;
                    return;
                }
                // Entries are comma separated; each is trimmed and lower-cased and must be either
                // a wildcard pattern containing * or a range written lo-hi, since any other form
                // exits as soon as it is reached.
                String[] validates = validIps.split(",");
                // An empty local address list exits before any matching, as there would be nothing
                // to compare against.
                List<String> ips = LicenseIPUtils.getLocalIp();
                if (ips.size() == 0) {
                    log.error("getLocalIp:could not get valid local ips");
                    System.exit(1);
                }
                for (String validIp : validates) {
                    validIp = validIp.trim().toLowerCase();
                    for (String localIp : ips) {
                        if (validIp.contains("*")) {
                            ipMatch = LicenseIPUtils.ipMatch(validIp, localIp);
                            if (ipMatch) {
                                return;
                            }
                        } else if (validIp.contains("-")) {
                            // Both ends are split off the same entry and resolved with
                            // InetAddress.getByName, then compared with the local address as
                            // numbers from ipTolong, inclusive at both ends.
                            Long lo = LicenseIPUtils.ipTolong(InetAddress.getByName(validIp.split("-")[0].trim()));
                            Long hi = LicenseIPUtils.ipTolong(InetAddress.getByName(validIp.split("-")[1].trim()));
                            Long ip = LicenseIPUtils.ipTolong(InetAddress.getByName(localIp));
                            ipMatch = (ip >= lo) && (ip <= hi);
                            if (ipMatch) {
                                return;
                            }
                        } else {
                            log.error("The bindip:" + MelneTixLicense.getInstance().getIpAddress() + " is not a right bindip.");
                            System.exit(1);
                        }
                    }
                }
                // Reaching here means no entry matched any local address.
                if (!ipMatch) {
                    log.error("Please check local ip and bindip in the License:" + validIps);
                    System.exit(1);
                }
                return;
            } else {
                ipMatch = true;
            }
        } catch (UnknownHostException e) {
            // Name resolution failures and any other exception raised while matching also stop the
            // process rather than letting startup continue.
            log.error("An UnknownHostException occurred:" + e.getMessage());
            System.exit(1);
        } catch (Exception e) {
            log.error("An Exception occurred:" + e.getMessage());
            System.exit(1);
        }
    }

    public static void validateCPUCount() {
        // A license without a CPU limit skips the check; otherwise the host count from
        // EnvUtils.getCpu() must not exceed it, so a limit of "8" accepts 8 CPUs and exits on 9.
        String cpuCount = MelneTixLicense.getInstance().getCpuCount();
        if (cpuCount == null || cpuCount.length() == 0) {
            return;
        } else {
            if (EnvUtils.getCpu() <= Integer.parseInt(cpuCount)) {
                return;
            } else {
                log.warn(LicenseModuleInfo.I18N.getString("invalid.license.cpuCount"));
                System.exit(1);
            }
        }
    }

    public static void validateRunModeBlocked() {
        // Only a license that names a server mode requires the startup check class to be loadable
        // by name; without a mode nothing is checked.
        String runMode = MelneTixLicense.getInstance().getLicenseServer();
        if (runMode != null && runMode.length() != 0) {
            // 授权指定了运行模式时，要求存在启动前检查类
            try {
                Class.forName("com.melnetix.lc.init.StartupBeforeCheck");
            } catch (ClassNotFoundException e) {
                log.warn(LicenseModuleInfo.I18N.getString("invalid.license.runMode"));
                System.exit(1);
            }
        } else {
            return;
        }
    }

    public static void validateRunMode() {
        // Unlike validateRunModeBlocked, a missing mode is an error here, and only Cluster or
        // Standalone, ignoring case, are accepted.
        String runMode = MelneTixLicense.getInstance().getLicenseServer();
        if (runMode == null || runMode.length() == 0) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.runMode"));
            System.exit(1);
        }
        if (!((runMode.equalsIgnoreCase("Cluster")) || (runMode.equalsIgnoreCase("Standalone")))) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.runMode"));
            System.exit(1);
        }
    }

    public static void validateMaxNumber() {
        // maxNumber must be a present integer; -1 means no limit and returns early, and every
        // other value must be positive, so "0", "-5" or "abc" all exit.
        String maxNumber = MelneTixLicense.getInstance().getMaxNumber();
        if (maxNumber == null || maxNumber.length() == 0) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.maxNumber", maxNumber));
            System.exit(1);
        }
        int target = 0;
        try {
            target = Integer.parseInt(maxNumber);
        } catch (NumberFormatException e) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.maxNumber", maxNumber));
            System.exit(1);
        }
        if (target == -1) {
            return;
        }
        if (target <= 0) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.maxNumber", maxNumber));
            System.exit(1);
        }
    }

    /**
     * Runs these checks in order and exits on the first failure; unlike validateLicenseLocal it
     * also requires a valid run mode and maxNumber, and checks neither the product name nor the
     * version.
     */
    public static void validateLicenseCenter() {
        validateTime();
        validateCPUCount();
        validateRunMode();
        validateRunModeBlocked();
        if (!HardWareIdTools.validateHardwareId(MelneTixLicense.getInstance().getHardwareId())) {
            log.warn(LicenseModuleInfo.I18N.getString("invalid.license.hardwareId", MelneTixLicense.getInstance().getHardwareId()));
            System.exit(1);
        }
        validateMaxNumber();
        validateIps();
    }

    public static void validateLicenseServer(boolean isCluster) {
        // Only a cluster start is restricted: it needs a license server value that is non-empty
        // and not Standalone, so Cluster passes, while a non-cluster start checks nothing.
        String tmp = MelneTixLicense.getInstance().getLicenseServer();
        if (isCluster) {
            if (StringUtils.isEmpty(tmp) || "Standalone".equalsIgnoreCase(tmp)) {
                log.warn(LicenseModuleInfo.I18N.getString("invalid.license.server", tmp));
                System.exit(1);
            }
        }
    }

    private static void initLicenseQuartzTask() {
        // Runs only after every check has passed, and builds a new QuartzProcess and
        // EndDateValidTask on every call of a validateLicense overload.
        QuartzProcess licenseQuartzProcess = new QuartzProcess();
        EndDateValidTask endDateValidTask = new EndDateValidTask();
        licenseQuartzProcess.processTask(endDateValidTask);

    }
}
