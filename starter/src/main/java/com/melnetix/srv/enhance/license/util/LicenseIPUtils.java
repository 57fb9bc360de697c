/*
 * Network address helpers: getLocalIp gathers the addresses of every local interface, ipMatch
 * tests an address against a pattern with "*" wildcards, and ipTolong packs an address's bytes
 * into a number. The two matchers build a regular expression from the pattern's segments and
 * require a full match.
 */
package com.melnetix.srv.enhance.license.util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LicenseIPUtils {

    /**
     * Both IPv4 and IPv6 addresses are kept, including loopback ones. If the interface lookup
     * throws, the addresses gathered so far are returned.
     */
    public static List<String> getLocalIp() {

        List<String> list = new ArrayList<String>();
        InetAddress addr = null;
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                Enumeration enAddr = intf.getInetAddresses();
                while (enAddr.hasMoreElements()) {
                    addr = (InetAddress) enAddr.nextElement();
                    if (addr instanceof Inet4Address) {
                        // Splitting at "%" drops an IPv6 scope suffix such as "%eth0" so that only
                        // the address itself is stored.
                        list.add(addr.getHostAddress().split("%")[0]);
                    }
                    if (addr instanceof Inet6Address) {
                        list.add(addr.getHostAddress().split("%")[0]);
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getCause().getMessage());
        }

        return list;
    }

    /**
     * A pattern containing "." is treated as IPv4, otherwise one containing ":" as IPv6, and any
     * other pattern never matches.
     */
    public static boolean ipMatch(String ips, String ip) {
        if (ips.contains(".")) {
            String[] validips = ips.split("\\.");
            String re = "";
            for (int j = 0; j < validips.length; j++) {
                String num = validips[j].toString();
                // Each "*" segment becomes "\d{0,3}" and other segments are copied as written. For
                // example, "192.168.*.*" becomes "192.168.\d{0,3}.\d{0,3}" once the trailing
                // separator is removed on the last segment.
                if (!num.equals("*"))
                    re = re + num + ".";
                else
                    re = re + "\\d{0,3}.";
                if (j == (validips.length - 1)) {
                    re = re.substring(0, re.length() - 1).toString();
                }
            }
            Pattern pattern = Pattern.compile(re);
            Matcher matcher = pattern.matcher(ip);
            if (matcher.matches()) {
                return true;
            }
            return false;
        }

        if (ips.contains(":")) {
            String[] validips = ips.split(":");
            String re = "";
            for (int j = 0; j < validips.length; j++) {
                String num = validips[j].toString();
                if (!num.equals("*")) {
                    // An empty segment comes from "::" and is expanded to 9 minus the segment
                    // count zeros. For "fe80::1" that is 3 segments, so six "0:" are added, giving
                    // "fe80:0:0:0:0:0:0:1". An address must be written out the same way to match.
                    if (num.isEmpty()) {
                        int len = 9 - validips.length;
                        for (int t = 0; t < len; t++) {
                            re = re + "0:";
                        }
                    } else {
                        re = re + num + ":";
                    }
                } else {
                    re = re + "[\\da-z]{0,4}:";
                }
                // Every segment appends a trailing separator, so the last one is cut off after the
                // final segment.
                if (j == (validips.length - 1)) {
                    re = re.substring(0, re.length() - 1).toString();
                }
            }
            Pattern pattern = Pattern.compile(re);
            Matcher matcher = pattern.matcher(ip);
            if (matcher.matches()) {
                return true;
            }
            return false;
        }
        return false;

    }

    public static long ipTolong(InetAddress ip) {
        long result = 0;
        byte[] ipAdds = ip.getAddress();
        for (byte b : ipAdds) {
            result <<= 8;
            result |= b & 0xff;
        }
        return result;
    }
}
