/*
 * Holds license properties as one process-wide instance that only transform creates, filling
 * fields from a Hashtable whose keys are matched case-insensitively. getInstance hands that
 * instance out and ends the process if transform has not yet built one. serializeMelneTixLicense
 * turns an instance back into a Hashtable using the same key spellings. The is* methods derive
 * edition and license-type flags from the stored text, and once a flag is set true they leave it
 * true. equals and hashCode cover the text fields and those stored flags.
 */
package com.melnetix.srv.enhance.license.bean;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.srv.commons.utils.StringUtils;
import com.melnetix.srv.enhance.license.LicenseModuleInfo;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Objects;

public class MelneTixLicense
    implements Serializable
{
    // ---------------------------- Field attributes ----------------------------

    private static final long serialVersionUID = -1235205851591221012L;

    /**
     * The <code>Log</code> instance used for all logging for this class
     */
    private static final Log log = LogFactory.getLog(MelneTixLicense.class);
    
    /**
     * Return the MelneTix product name of this license.
     */
    public final String getMelneTixName()
    {
        return melneTixName;
    }

    /**
     * license类实例
     */
    private static MelneTixLicense SINGLETON = null;

    /**
     * license文件名
     */
    private static final String LICENSE_NAME = "license.dat";

    /**
     * Re-decodes the ISO-8859-1 bytes of the string with the given encoding
     * if a non-ASCII byte appears before any '?'.
     */
    private static String encoding(String str, String encoding)
    {
        // A null input gives null back and skips the byte scan.
        if (str == null)
        {
            return null;
        }

        // Unless a high byte is found below, the caller gets the very same string back.
        String retStr = str;

        try
        {
            // ISO-8859-1 maps each char 0 to 255 to one byte, so a string that was decoded as
            // Latin-1 gives back its raw bytes here; any char above 255 becomes '?'.
            byte[] b = str.getBytes(StandardCharsets.ISO_8859_1);
            // The scan stops at the first '?' or the first byte at or above 0x80, which Java's
            // signed byte shows as negative; a zero byte matches no branch, so the loop just goes
            // on.
            for (int i = 0; i < b.length; i++)
            {
                byte b1 = b[i];
                // A '?' seen before any high byte ends the scan with the input unchanged; for
                // example "a?é" is returned as it came.
                if (b1 == '?')
                {
                    break;
                }
                else if (b1 > 0)
                {
                    continue;
                }
                else if (b1 < 0)
                {
                    // The whole byte array is decoded again, not just the part from index i on,
                    // and the scan stops there.
                    retStr = new String(b, encoding);
                    break;
                }
            }
        }
        catch (UnsupportedEncodingException e)
        {
        }

        // This returns the original string when it is all ASCII, when a '?' comes first, or when
        // the encoding name is unsupported (the empty catch keeps retStr).
        return retStr;
    }

    public final String getLicenseType()
    {
        return licenseType;
    }

    /**
     * Matching ignores case and accepts the Chinese or English word. The method only ever sets the
     * field to true, so after one true result a later setLicenseType cannot turn it false. If the
     * text does not match, the method returns whatever setPublishingVersion last stored.
     */
    public final boolean isPublishingVersion()
    {
        if (licenseType != null
            && (licenseType.equalsIgnoreCase("发布版") || licenseType.equalsIgnoreCase("release")))
        {
            isPublishingVersion = true;
        }
        return isPublishingVersion;
    }

    /**
     * This works the same way as isPublishingVersion: a match on the Chinese word or "temp" sets
     * isProvisionalVersion to true, and it stays true.
     */
    public final boolean isProvisionalVersion()
    {
        if (licenseType != null
            && (licenseType.equalsIgnoreCase("临时版") || licenseType.equalsIgnoreCase("temp")))
        {
            isProvisionalVersion = true;
        }
        return isProvisionalVersion;
    }

    /**
     * A match on the Chinese word or "trial", in any case, sets isTrialVersion to true, and it
     * stays true.
     */
    public final boolean isTrialVersion()
    {
        if (licenseType != null
            && (licenseType.equalsIgnoreCase("试用版") || licenseType.equalsIgnoreCase("trial")))
        {
            isTrialVersion = true;
        }
        return isTrialVersion;
    }

    /**
     * The flag comes from melneTixEdition, not licenseType. A match sets isEnterpriseEdition true,
     * and no path here sets it back to false.
     */
    public final boolean isEnterpriseEdition()
    {
        if (melneTixEdition != null
            && (melneTixEdition.equalsIgnoreCase("Enterprise")
                || melneTixEdition.equalsIgnoreCase("企业版")))
        {
            isEnterpriseEdition = true;
        }

        return isEnterpriseEdition;
    }

    /**
     * Both "Internal" and the Chinese word set isInternalUsedEdition to true; a failed match
     * leaves the stored value as it was.
     */
    public final boolean isInternalUsedEdition()
    {
        if (melneTixEdition != null
            && (melneTixEdition.equalsIgnoreCase("Internal") || melneTixEdition.equalsIgnoreCase("内部版")))
        {
            isInternalUsedEdition = true;
        }

        return isInternalUsedEdition;
    }

    /**
     * This changes only the text; isEnterpriseEdition and isInternalUsedEdition keep their current
     * values.
     */
    public final void setMelneTixEdition(String edition)
    {
        this.melneTixEdition = edition;
    }

    public final String getMelneTixEdition()
    {
        return melneTixEdition;
    }

    public void setCustomerName(String CONSUMER_NAME)
    {
        this.customerName = CONSUMER_NAME;
    }

    public void setProjectName(String PROJECT_NAME)
    {
        this.projectName = PROJECT_NAME;
    }

    public void setProjectId(String PROJECT_ID)
    {
        this.projectId = PROJECT_ID;
    }

    public void setBargainId(String bargainId)
    {
        this.bargainId = bargainId;
    }

    public void setLicenseType(String licenseType)
    {
        this.licenseType = licenseType;
    }

    public void setCreateDate(String createDate)
    {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }


    public void setMelneTixName(String melneTixName)
    {
        this.melneTixName = melneTixName;
    }

    public void setMelneTixVersion(String melneTixVersion)
    {
        this.melneTixVersion = melneTixVersion;
    }

    public void setMaxNumber(String maxNumber)
    {
        this.maxNumber = maxNumber;
    }

    /**
     * This stores the flag directly; a later isPublishingVersion call can still force it true from
     * licenseType.
     */
    public void setPublishingVersion(boolean isPublishingVersion)
    {
        this.isPublishingVersion = isPublishingVersion;
    }

    public void setProvisionalVersion(boolean isProvisionalVersion)
    {
        this.isProvisionalVersion = isProvisionalVersion;
    }

    public void setTrialVersion(boolean isTrialVersion)
    {
        this.isTrialVersion = isTrialVersion;
    }
	
    public void setInternalUsedEdition(boolean isInternalUsedEdition)
    {
        this.isInternalUsedEdition = isInternalUsedEdition;
    }
    
    /**
     * This reads the stored flag without looking at licenseType, so it stays false until an is*
     * method or the setter has set it.
     */
    public boolean getPublishingVersion()
    {
        return isPublishingVersion;
    }

    public boolean getProvisionalVersion()
    {
        return isProvisionalVersion;
    }

    public boolean getTrialVersion()
    {
        return isTrialVersion;
    }

    public boolean getInternalUsedEdition()
    {
        return isInternalUsedEdition;
    }

    /**
     * A true stored here stays true; isUnlimited only adds a true when endDate is "-1".
     */
    public void setUnlimited(boolean isUnlimited)
    {
        this.isUnlimited = isUnlimited;
    }

    public boolean getUnlimited()
    {
        return isUnlimited;
    }

    public void setEnterpriseEdition(boolean isEnterpriseEdition)
    {
        this.isEnterpriseEdition = isEnterpriseEdition;
    }

    public boolean getEnterpriseEdition()
    {
        return isEnterpriseEdition;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public void setHardwareId(String hardwareId)
    {
        this.hardwareId = hardwareId;
    }

    public void setCpuCount(String cpuCount)
    {
        this.cpuCount = cpuCount;
    }

    public void setExternPropertiesName(String externPropertiesName)
    {
        this.externPropertiesName = externPropertiesName;
    }

    public void setExternPropertiesValue(String externPropertiesValue)
    {
        this.externPropertiesValue = externPropertiesValue;
    }

    /**
     * endDate "-1" marks the license as unlimited and sets the flag true. This needs endDate to be
     * set, because equals is called on it and a null endDate throws NullPointerException.
     */
    public boolean isUnlimited()
    {
        if (endDate.equals("-1"))
        {
            isUnlimited = true;
        }
        return isUnlimited;
    }

    public final String getMelneTixVersion()
    {
        return melneTixVersion;
    }

    public final String getCustomerName()
    {
        return customerName;
    }

    public final String getProjectName()
    {
        return projectName;
    }

    public final String getCreateDate()
    {
        return createDate;
    }

    public final String getEndDate()
    {
        return endDate;
    }

    public final String getIpAddress()
    {
        return ipAddress;
    }

    /**
     * @return max test allwed threads amount
     */
    public final Integer getTestAllowedThreads()
    {
        // This is the fixed value 5 set where the field is declared; nothing in this class changes
        // it.
        return testAllowedThreads;
    }

    /**
     * @return max allowed threads amount
     */
    public String getMaxNumber()
    {
        // The value is kept as the raw text from TW_Max_Number and is not parsed into a number.
        return maxNumber;
    }

    /**
     * Only a projectName equal to "test", ignoring case, counts; a null name gives false.
     */
    public boolean isTestProject()
    {
        return null != projectName && projectName.equalsIgnoreCase("test");
    }

    /**
     * Returns the loaded license; exits the process if none has been loaded.
     */
    public static MelneTixLicense getInstance()
    {
        // SINGLETON stays null until transform runs with a non-null table. If it is still null,
        // the method logs the message under key license.valid.error.000002 and ends the process
        // with status 1.
        if (SINGLETON == null)
        {
            log.error(LicenseModuleInfo.I18N.getString("license.valid.error.000002"));
            System.exit(1);
        }
        return SINGLETON;
    }

    /**
     * Builds a new singleton license from the given license properties.
     *
     * @param licenseInfo
     * @return the license, or null if licenseInfo is null
     */
    public static MelneTixLicense transform(Hashtable licenseInfo)
    {
        // A null table returns null and leaves any earlier SINGLETON in place.
        if (licenseInfo == null)
        {
            return null;
        }

        // The keys are copied into a String array; toArray throws ArrayStoreException if any key
        // is not a String.
        String[] names = new String[licenseInfo.size()];
        licenseInfo.keySet().toArray(names);

        // Each call swaps in a fresh instance, so a key missing from this table falls back to the
        // field default, for example melneTixVersion "0.0", and does not keep the value from the
        // previous license.
        SINGLETON = new MelneTixLicense();

        for (int i = 0; i < names.length; i++)
        {
            String name = names[i];
            // Values of known keys are cast to String, so a non-String value under one of them
            // throws ClassCastException.
            Object obj = licenseInfo.get(names[i]);

            // equalsIgnoreCase lets "CONSUMER_NAME" and "consumer_name" fill the same field.
            if (name.equalsIgnoreCase("consumer_name"))
            {
                SINGLETON.customerName = (String)obj;
            }
            else if (name.equalsIgnoreCase("project_name"))
            {
                SINGLETON.projectName = (String)obj;
            }
            else if (name.equalsIgnoreCase("project_id"))
            {
                SINGLETON.projectId = (String)obj;
            }
            else if (name.equalsIgnoreCase("bargain_id"))
            {
                SINGLETON.bargainId = (String)obj;
            }
            else if (name.equalsIgnoreCase("license_type"))
            {
                SINGLETON.licenseType = (String)obj;
            }
            else if (name.equalsIgnoreCase("create_date"))
            {
                SINGLETON.createDate = (String)obj;
            }
            else if (name.equalsIgnoreCase("end_date"))
            {
                SINGLETON.endDate = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_Product_Name"))
            {
                SINGLETON.melneTixName = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_Version_Number"))
            {
                SINGLETON.melneTixVersion = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_Edition"))
            {
                SINGLETON.melneTixEdition = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_CPU_COUNT"))
            {
                SINGLETON.cpuCount = (String)obj;
            }
            else if (name.equalsIgnoreCase("bindip"))
            {
                SINGLETON.ipAddress = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_Hardware_Id"))
            {
                SINGLETON.hardwareId = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_Max_Number"))
            {
                SINGLETON.maxNumber = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_License_Server"))
            {
                SINGLETON.licenseServer = (String)obj;
            }
            else if (name.equalsIgnoreCase("TW_License_Server_Version"))
            {
                SINGLETON.licenseServerVersion = (String)obj;
            }
            else if (obj instanceof String)
            {
                // Any unknown key with a String value goes into the single extern name and value
                // pair. With two such keys, whichever Hashtable iteration reaches last wins, and
                // that order is not defined. An unknown key with a non-String value is skipped.
                SINGLETON.externPropertiesName = name;
                SINGLETON.externPropertiesValue = (String)obj;
            }
        }
        // No edition or type flags are set here; they come later from the is* methods reading
        // licenseType, melneTixEdition and endDate.
        return SINGLETON;
    }

    /**
     * Writes the same key spellings that transform reads, so feeding the result back to transform
     * rebuilds the text fields. The extern property pair and the boolean flags are never written.
     */
    public static Hashtable serializeMelneTixLicense(MelneTixLicense melneTixLicense)
    {
        // The table is created before the null check, but a null license still returns null rather
        // than an empty table.
        Hashtable<String, String> licenseInfo = new Hashtable<>();
        if (melneTixLicense == null)
        {
            return null;
        }

        // Only values that pass StringUtils.isNotEmpty are put in, which matters because
        // Hashtable.put throws NullPointerException on a null value.
        if (StringUtils.isNotEmpty(melneTixLicense.getCustomerName()))
        {
            licenseInfo.put("consumer_name", melneTixLicense.getCustomerName());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getProjectName()))
        {
            licenseInfo.put("project_name", melneTixLicense.getProjectName());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getProjectId()))
        {
            licenseInfo.put("project_id", melneTixLicense.getProjectId());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getBargainId()))
        {
            licenseInfo.put("bargain_id", melneTixLicense.getBargainId());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getLicenseType()))
        {
            licenseInfo.put("license_type", melneTixLicense.getLicenseType());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getCreateDate()))
        {
            licenseInfo.put("create_date", melneTixLicense.getCreateDate());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getEndDate()))
        {
            licenseInfo.put("end_date", melneTixLicense.getEndDate());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getMelneTixName()))
        {
            licenseInfo.put("TW_Product_Name", melneTixLicense.getMelneTixName());
        }

        // melneTixVersion starts as "0.0", so it is written even when the source table had no
        // TW_Version_Number key.
        if (StringUtils.isNotEmpty(melneTixLicense.getMelneTixVersion()))
        {
            licenseInfo.put("TW_Version_Number", melneTixLicense.getMelneTixVersion());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getMelneTixEdition()))
        {
            licenseInfo.put("TW_Edition", melneTixLicense.getMelneTixEdition());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getCpuCount()))
        {
            licenseInfo.put("TW_CPU_COUNT", melneTixLicense.getCpuCount());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getIpAddress()))
        {
            licenseInfo.put("bindip", melneTixLicense.getIpAddress());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getHardwareId()))
        {
            licenseInfo.put("TW_Hardware_Id", melneTixLicense.getHardwareId());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getMaxNumber()))
        {
            licenseInfo.put("TW_Max_Number", melneTixLicense.getMaxNumber());
        }

        // This pair and the next are filled only from the TW_License_Server keys or from their
        // setters.
        if (StringUtils.isNotEmpty(melneTixLicense.getLicenseServer()))
        {
            licenseInfo.put("TW_License_Server", melneTixLicense.getLicenseServer());
        }

        if (StringUtils.isNotEmpty(melneTixLicense.getLicenseServerVersion()))
        {
            licenseInfo.put("TW_License_Server_Version", melneTixLicense.getLicenseServerVersion());
        }

        return licenseInfo;
    }

    /**
     * The constructor is private, so instances come only from transform and every instance in use
     * is the one held in SINGLETON.
     */
    private MelneTixLicense()
    {
    }

    // ---------------------------- Property attributes ----------------------------

    private String customerName = null;

    private String projectName = null;

    private String projectId = null;

    private String bargainId = null;

    private String licenseType = null;

    private String createDate = null;

    private String endDate = null;

    private String melneTixName = null;

    /**
     * "0.0" is the value a license gets when its table has no TW_Version_Number.
     */
    private String melneTixVersion = "0.0";

    private String maxNumber;

    /**
     * The five flags below start false and are set true only by their setters or the matching is*
     * methods.
     */
    private boolean isPublishingVersion = false;

    private boolean isProvisionalVersion = false;

    private boolean isTrialVersion = false;

    private boolean isInternalUsedEdition = false;

    private boolean isUnlimited = false;

    private String melneTixEdition = null;

    private boolean isEnterpriseEdition = false;

    private String ipAddress = null;

    private String hardwareId = null;

    private String cpuCount = null;

    // 用于扩展的属性名
    private String externPropertiesName = null;

    // 用于扩展的属性值
    private String externPropertiesValue = null;

    /**
     * This Integer is compared in equals and hashed like the other fields, but it is always 5.
     */
    private final Integer testAllowedThreads = 5;

    private String licenseServer;

    private String licenseServerVersion;

    /**
     * @return the projectId
     */
    public String getProjectId()
    {
        return projectId;
    }

    /**
     * @return the bargainId
     */
    public String getBargainId()
    {
        return bargainId;
    }

    /**
     * @return the hardwareId
     */
    public String getHardwareId()
    {
        return hardwareId;
    }

    /**
     * @return the cpuCount
     */
    public String getCpuCount()
    {
        return cpuCount;
    }

    /**
     * @return the externPropertiesName
     */
    public String getExternPropertiesName()
    {
        return externPropertiesName;
    }

    /**
     * @return the externPropertiesValue
     */
    public String getExternPropertiesValue()
    {
        return externPropertiesValue;
    }

    public String getLicenseServer()
    {
        return licenseServer;
    }

    public void setLicenseServer(String licenseServer)
    {
        this.licenseServer = licenseServer;
    }

    public String getLicenseServerVersion()
    {
        return licenseServerVersion;
    }

    public void setLicenseServerVersion(String licenseServerVersion)
    {
        this.licenseServerVersion = licenseServerVersion;
    }

    /**
     * The stored flags are part of equality, and they change when is* methods are called. So two
     * licenses built from the same table can compare unequal if different is* methods were called
     * on them.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MelneTixLicense that = (MelneTixLicense)o;
        return isPublishingVersion == that.isPublishingVersion
            && isProvisionalVersion == that.isProvisionalVersion && isTrialVersion == that.isTrialVersion
            && isInternalUsedEdition == that.isInternalUsedEdition && isUnlimited == that.isUnlimited
            && isEnterpriseEdition == that.isEnterpriseEdition && Objects.equals(customerName, that.customerName)
            && Objects.equals(projectName, that.projectName) && Objects.equals(projectId, that.projectId)
            && Objects.equals(bargainId, that.bargainId) && Objects.equals(licenseType, that.licenseType)
            && Objects.equals(createDate, that.createDate) && Objects.equals(endDate, that.endDate)
            && Objects.equals(melneTixName, that.melneTixName)
            && Objects.equals(melneTixVersion, that.melneTixVersion) && Objects.equals(maxNumber, that.maxNumber)
            && Objects.equals(melneTixEdition, that.melneTixEdition) && Objects.equals(ipAddress, that.ipAddress)
            && Objects.equals(hardwareId, that.hardwareId) && Objects.equals(cpuCount, that.cpuCount)
            && Objects.equals(externPropertiesName, that.externPropertiesName)
            && Objects.equals(externPropertiesValue, that.externPropertiesValue)
            && Objects.equals(testAllowedThreads, that.testAllowedThreads)
            && Objects.equals(licenseServer, that.licenseServer)
            && Objects.equals(licenseServerVersion, that.licenseServerVersion);
    }

    /**
     * This hashes the same fields that equals compares, so equal objects give equal hashes. A hash
     * taken before an is* call flips a flag will not match one taken after.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(customerName, projectName, projectId, bargainId, licenseType, createDate, endDate,
            melneTixName, melneTixVersion, maxNumber, isPublishingVersion, isProvisionalVersion, isTrialVersion,
            isInternalUsedEdition, isUnlimited, melneTixEdition, isEnterpriseEdition, ipAddress, hardwareId, cpuCount,
            externPropertiesName, externPropertiesValue, testAllowedThreads, licenseServer, licenseServerVersion);
    }
}
