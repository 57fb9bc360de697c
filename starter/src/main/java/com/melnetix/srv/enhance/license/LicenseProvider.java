/*
 * Runs license checks and prints license details. Local checks take license content as a path,
 * File, InputStream or byte array and hand it to the matching LicenseValidator.validateLicense
 * overload. The path variants read the file first and end the JVM with status 1 if reading fails.
 * Remote checks pass IP lists to the LcClient singleton. validLicense picks one of the two ways
 * from a type string, and printLicenseInfo parses a license file into the shared MelneTixLicense
 * instance and prints its non-empty fields.
 */
package com.melnetix.srv.enhance.license;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.srv.commons.utils.FileUtil;
import com.melnetix.srv.commons.utils.StringUtils;
import com.melnetix.srv.enhance.license.bean.MelneTixLicense;
import com.melnetix.srv.enhance.license.local.LicenseValidator;
import com.melnetix.srv.enhance.license.remote.LcClient;
import com.melnetix.srv.enhance.license.util.ContentWidthUtil;
import com.melnetix.srv.enhance.license.util.LicenseDataParseTools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import static com.melnetix.srv.enhance.license.LicenseModuleInfo.I18N;

public class LicenseProvider {
    private final static Log log = LogFactory.getLog(LicenseProvider.class);
    /**
     * File name joined to the melnetix.home directory when validLicense gets a null or empty path.
     */
    private final static String LICENSE_FILE_DEFAULT = "license.dat";

    /**
     * 通过本地方式进行给定路径的lic文件校验
     * <p/>
     * 校验成功继续执行，失败退出提示
     *
     * @param licenseFilePath: license 文件路径
     */
    public static void validLocal(String licenseFilePath) {
        String licenseContent = null;

        try {
            // The whole file is read into one string. Only IOException and NullPointerException
            // are caught here, so other runtime exceptions reach the caller.
            licenseContent = FileUtil.readFile(licenseFilePath);
        } catch (IOException | NullPointerException e) {
            //读取license失败则打印error日志并退出进程
            log.error(I18N.getString("license.valid.error.000002", e));
            // Status 1 stops the process before validation, so the validator is reached only with
            // content that was read.
            System.exit(1);
        }
        // What happens on an invalid license is decided inside LicenseValidator; this method
        // returns nothing to the caller.
        LicenseValidator.validateLicense(licenseContent);
    }

    /**
     * 通过本地方式进行给定的lic的file对象校验
     *
     * @param licenseFile: File对象
     */
    public static void validLocal(File licenseFile) {
        // The File, InputStream and byte array variants do no reading or error handling of their
        // own; they only select the validator overload.
        LicenseValidator.validateLicense(licenseFile);
    }

    /**
     * 通过本地方式进行给定的lic的InputStream对象校验
     *
     * @param licenseFile: InputStream对象
     */
    public static void validLocal(InputStream licenseFile) {
        LicenseValidator.validateLicense(licenseFile);
    }

    /**
     * 通过本地方式进行给定的lic的byte[]校验
     *
     * @param licenseContent: license文件对应的字节数组
     */
    public static void validLocal(byte[] licenseContent) {
        LicenseValidator.validateLicense(licenseContent);
    }

    /**
     * 通过远程license服务器方式进行lic校验
     *
     * @param master : license master的ip
     * @param slaves ：license slaves的ip列表，通过','分割
     */
    public static void validRemote(String master, String slaves) {
        // The IP strings are passed unchanged to the client singleton.
        LcClient.getInstance().validRemote(master, slaves);
    }

    /**
     * 通过远程license服务器方式进行lic校验
     *
     * @param licenseIps : license有效的ip列表，从master到各个slaves，通过','分割
     */
    public static void validRemote(String licenseIps) {
        // Same as the two-argument form, but with the master and slaves already in one list.
        LcClient.getInstance().validRemote(licenseIps);
    }



    /**
     * 校验方式：
     * 单机：通过本地lic校验
     * 集群：通过远程校验
     *
     * @param type：取值为：file,remote, 为file表示，从本地文件校验。remote时会连接license服务进行远程校验
     * @param path：本地license文件路径
     * @param ipList：license服务请求地址，格式为：ip1,ip2
     */
    public static void validLicense(String type, String path, String ipList) {
        String validType = type;
        String licenseContent =null;
        // Only a non-null, non-empty type other than "file" (ignoring case) selects the remote
        // check. "remote", "REMOTE" or any other word goes remote, while null, "" and "FILE" read
        // the local file.
        if (validType!=null && !validType.equalsIgnoreCase("") && !validType.equalsIgnoreCase("file")) {
            String licenseIps = ipList;
            // In the remote case path is ignored, and ipList goes to LcClient as is.
            LcClient.getInstance().validRemote(licenseIps);
        } else {
            String licenseFilePath = path;
            // With a null or empty path the file defaults to license.dat under the melnetix.home
            // system property. If that property is unset, the path starts with the text "null".
            if (licenseFilePath == null || licenseFilePath.equalsIgnoreCase("")) {
                // For example, with melnetix.home set to /opt/mx on a system using '/', the path
                // becomes /opt/mx/license.dat.
                licenseFilePath = System.getProperty("melnetix.home") + File.separator + LICENSE_FILE_DEFAULT;
            }

            // Any Throwable while reading ends the JVM here with status 1, as in validLocal(String).
            try {
                licenseContent = FileUtil.readFile(licenseFilePath);
            } catch (Throwable e) {
                //读取license失败则打印error日志并退出进程
                log.error(I18N.getString("license.valid.error.000002", e));
                System.exit(1);
            }
            // The local branch uses only path and ignores ipList.
            LicenseValidator.validateLicense(licenseContent);
        }
    }

    /**
     * 打印校验文件中的信息
     * @param licenseFilePath 校验文件路径
     * @param licenseFileName 校验文件名
     */
    public static void printLicenseInfo(String licenseFilePath,String licenseFileName) {
        // Both parts are joined with the platform separator, e.g. "/opt/mx" and "license.dat" give
        // /opt/mx/license.dat on a system using '/'.
        String licenseFile = licenseFilePath + File.separator + licenseFileName;
        // A missing file prints a localized not-found line with the full path and returns
        // normally, unlike the validation methods.
        if(!FileUtil.exist(new File(licenseFile))) {
            System.out.println(I18N.getString("print.version.license.file.not.found", licenseFile));
            return;
        }
        String licenseContent = null;
        try {
            licenseContent = FileUtil.readFile(licenseFile);
        } catch (IOException | NullPointerException e) {
            // A read failure ends the JVM with status 0 and prints nothing, unlike the status 1
            // used by the validation paths.
            System.exit(0);
        }
        Locale locale = Locale.getDefault();
        // Label width handed to ContentWidthUtil.addSpace2SrcTail so values line up: 6 for a
        // Chinese default locale, 13 for English, and 0 for any other language, e.g. a German
        // locale.
        int formatWidth = 0;
        if(locale.getLanguage().equals("zh")) {
            formatWidth = 6;
        } else if(locale.getLanguage().equals("en")) {
            formatWidth = 13;
        }
        // Content for which StringUtils.isNotEmpty is false prints no header, fields or footer.
        if(StringUtils.isNotEmpty(licenseContent)) {
            // Fills the shared MelneTixLicense instance read on the next line, so any earlier
            // values in that instance are replaced.
            MelneTixLicense.transform(LicenseDataParseTools.parse(licenseContent));
            // Each field below follows one pattern. It is printed only when non-empty, as a
            // localized label plus ':' passed to addSpace2SrcTail with formatWidth, followed by
            // the value.
            MelneTixLicense license = MelneTixLicense.getInstance();
            // Header line; the same text is printed again as the footer after the fields.
            System.out.println("----------------" + I18N.getString("print.version.license.information") + "------------------");
            if(StringUtils.isNotEmpty(license.getCustomerName())) {
                String key = I18N.getString("print.version.license.customer.name") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getCustomerName());
            }
            if(StringUtils.isNotEmpty(license.getProjectName())) {
                String key = I18N.getString("print.version.license.project.name") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getProjectName());
            }
            if(StringUtils.isNotEmpty(license.getProjectId())) {
                String key = I18N.getString("print.version.license.project.id") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getProjectId());
            }
            if(StringUtils.isNotEmpty(license.getLicenseType())) {
                String key = I18N.getString("print.version.license.type") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getLicenseType());
            }
            if(StringUtils.isNotEmpty(license.getMaxNumber())) {
                String key = I18N.getString("print.version.license.max.number") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getMaxNumber());
            }
            if(StringUtils.isNotEmpty(license.getEndDate())) {
                String key = I18N.getString("print.version.license.end.date") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getEndDate());
            }
            if(StringUtils.isNotEmpty(license.getCpuCount())) {
                String key = I18N.getString("print.version.license.cpu.count") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getCpuCount());
            }
            if(StringUtils.isNotEmpty(license.getIpAddress())) {
                String key = I18N.getString("print.version.license.ip.address") + ":";
                key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                System.out.println(key + license.getIpAddress());
            }
            // When licenseServer is non-empty, the name gets a " License Server" suffix and the
            // server version is shown, while edition and product version are left out.
            if(StringUtils.isNotEmpty(license.getLicenseServer())) {
                if(StringUtils.isNotEmpty(license.getMelneTixName())) {
                    String key = I18N.getString("print.version.license.melnetix.name") + ":";
                    key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                    System.out.println(key + license.getMelneTixName() + " License Server");
                }
                if(StringUtils.isNotEmpty(license.getLicenseServerVersion())) {
                    String key = I18N.getString("print.version.license.server.version") + ":";
                    key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                    System.out.println(key + license.getLicenseServerVersion());
                }
            } else {
                // Otherwise name, edition and version are printed, and the server version is not.
                if(StringUtils.isNotEmpty(license.getMelneTixName())) {
                    String key = I18N.getString("print.version.license.melnetix.name") + ":";
                    key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                    System.out.println(key + license.getMelneTixName());
                }
                if(StringUtils.isNotEmpty(license.getMelneTixEdition())) {
                    String key = I18N.getString("print.version.license.melnetix.edition") + ":";
                    key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                    System.out.println(key + license.getMelneTixEdition());
                }
                if(StringUtils.isNotEmpty(license.getMelneTixVersion())) {
                    String key = I18N.getString("print.version.license.melnetix.version.number") + ":";
                    key = ContentWidthUtil.addSpace2SrcTail(key, formatWidth);
                    System.out.println(key + license.getMelneTixVersion());
                }
            }
            System.out.println("----------------" + I18N.getString("print.version.license.information") + "------------------");
        }
    }

}
