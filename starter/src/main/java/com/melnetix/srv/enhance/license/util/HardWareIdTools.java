/*
 * Builds encrypted hardware IDs from the current CPU, MAC and IP values given by EnvUtils and
 * checks a stored ID against the current machine. The generate methods fill a "key@value" template
 * joined by "_" and encrypt it with MelnetixCipher. validateHardwareId decrypts the stored ID,
 * turns it into a key map with splitHardWareId2Map, and tests each value through compareParam.
 * Because compareParam accepts any key that is missing, the IP-less and MAC-less formats bind only
 * to the values they contain. The deprecated methods use an older format of plain "_"-joined
 * values without keys.
 */
package com.melnetix.srv.enhance.license.util;

import com.melnetix.commons.logger.logging.Log;
import com.melnetix.commons.logger.logging.LogFactory;
import com.melnetix.srv.commons.cipher.exception.PasswordCipherException;
import com.melnetix.srv.commons.cipher.helper.MelnetixCipher;
import com.melnetix.srv.commons.utils.EnvUtils;
import com.melnetix.srv.commons.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class HardWareIdTools {

    private static final Log log = LogFactory.getLog(HardWareIdTools.class);


    /**
     * Each value is tagged with its key so that validation can look up "cpu", "mac" and "ip" by
     * name, whatever their order.
     */
    private static final String HARDWARE_ID_PATTERN_IM = "cpu@%s_mac@%s_ip@%s";


    private static final String HARDWARE_ID_PATTERN_MAC = "cpu@%s_mac@%s";

    private static final String HARDWARE_ID_PATTERN_IP = "cpu@%s_ip@%s";

    @Deprecated
    public static String genMacAndCPU() {
        return new MelnetixCipher().encr(EnvUtils.getMacAddress() + "_" + EnvUtils.getCpu());
    }

    @Deprecated
    public static String genIpMacAndCPU() {
        return new MelnetixCipher().encr(EnvUtils.getMacAddress() + "_" + EnvUtils.getCpu() + "_" + EnvUtils.getIpAddress());
    }

    public static String generatePatternIM() {
        return new MelnetixCipher().encr(String.format(HARDWARE_ID_PATTERN_IM, EnvUtils.getCpu(), EnvUtils.getMacAddress(), EnvUtils.getIpAddress()));
    }

    public static String generatePatternIP() {
        return new MelnetixCipher().encr(String.format(HARDWARE_ID_PATTERN_IP, EnvUtils.getCpu(), EnvUtils.getIpAddress()));
    }

    /**
     * No "ip" key is written here, so validation of this ID accepts any IP address.
     */
    public static String generatePatternMac() {
        return new MelnetixCipher().encr(String.format(HARDWARE_ID_PATTERN_MAC, EnvUtils.getCpu(), EnvUtils.getMacAddress()));
    }

    /**
     * For "cpu@X_mac@Y" this gives {cpu=X, mac=Y}. A null or empty input, or one without both "_"
     * and "@", gives a new empty map instead of null.
     */
    public static Map<String, String> splitHardWareId2Map(String hardwareId) {
        if (hardwareId == null || hardwareId.length() == 0 || !hardwareId.contains("_") || !hardwareId.contains("@")) {
            return new HashMap<>();
        }

        Map<String, String> result = new HashMap<>();
        String[] hardwareIdSplit = hardwareId.split("_");
        for (String kvStr : hardwareIdSplit) {
            String[] tmpKV = kvStr.split("@");
            result.put(tmpKV[0], tmpKV[1]);
        }
        return result;
    }

    /**
     * Returns true for a null or empty ID, meaning no binding at all. Any PasswordCipherException
     * while decrypting gives false.
     */
    public static Boolean validateHardwareId(String hardwareId) {
        try {
            if (hardwareId == null || hardwareId.length() == 0) {
                return true;
            }

            // A comma-separated ID holds several encrypted IDs, each decrypted on its own. The
            // result is true as soon as one of them matches all three values, checking MAC, then
            // IP, then CPU. Segments that decrypt to empty text or carry no separator are skipped.
            // One segment that fails to decrypt makes the whole check false.
            if (hardwareId.contains(",")) {
                String[] hardWares = hardwareId.split(",");
                boolean flag = false;
                for (String hardWare : hardWares) {
                    String tmp = new MelnetixCipher().decr(hardWare);
                    if (StringUtils.isNotEmpty(tmp) && (tmp.contains("_") || tmp.contains("@"))) {
                        Map<String, String> map = splitHardWareId2Map(tmp);
                        flag = compareParam(map.get("mac"), EnvUtils.getMacAddress())
                                && compareParam(map.get("ip"), EnvUtils.getIpAddress())
                                && compareParam(map.get("cpu"), String.valueOf(EnvUtils.getCpu()));
                        if (flag) {
                            break;
                        }
                    }
                }
                return flag;
            } else {
                hardwareId = new MelnetixCipher().decr(hardwareId);
                // A decrypted ID with neither separator has no keys to compare, so it is rejected
                // at once instead of passing every check.
                if (!(hardwareId.contains("_") || hardwareId.contains("@"))) {
                    return false;
                }
            }

            Map<String, String> map = splitHardWareId2Map(hardwareId);

            // Keys are checked in the order CPU, MAC, IP, and the first mismatch returns false. A
            // key missing from the map gives null, which compareParam treats as a match.
            if (!compareParam(map.get("cpu"), String.valueOf(EnvUtils.getCpu()))) {
                return false;
            }

            if (!compareParam(map.get("mac"), EnvUtils.getMacAddress())) {
                return false;
            }

            if (!compareParam(map.get("ip"), EnvUtils.getIpAddress())) {
                return false;
            }
        } catch (PasswordCipherException e) {
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
            return false;
        }


        return true;
    }

    /**
     * An empty or null expected value matches anything. A comma list such as "A,B" matches if any
     * entry equals the actual value, ignoring case. A single value must equal it, ignoring case.
     */
    private static Boolean compareParam(String src, String dist) {
        if (src == null || src.length() == 0) {
            return true;
        }
        if (src.contains(",")) {
            for (String tmp : src.split(",")) {
                if (tmp.equalsIgnoreCase(dist)) {
                    return true;
                }
            }
        } else {
            return src.equalsIgnoreCase(dist);
        }

        return false;
    }

    /**
     * Compares against freshly encrypted "mac_cpu" and "mac_cpu_ip" strings, ignoring case. An
     * empty ID again passes.
     */
    @Deprecated
    public static Boolean checkHardwareId(String hardwareId) {

        if (hardwareId == null || hardwareId.length() == 0) {
            return true;
        }

        if (hardwareId.equalsIgnoreCase(genMacAndCPU()) || hardwareId.equalsIgnoreCase(genIpMacAndCPU())) {
            return true;
        } else {
            return false;
        }
    }
}
