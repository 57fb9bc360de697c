package com.melnetix.srv.commons.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Facts of this machine: processors, MAC address and IP address.
 */
public class EnvUtils {

    private EnvUtils() {
    }

    public static int getCpu() {
        // The processors available to the JVM, which can be fewer than the machine has.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The hardware address of the first interface that is up and not a loopback, as
     * hexadecimal pairs joined by '-'; empty when there is none.
     */
    public static String getMacAddress() {
        for (NetworkInterface networkInterface : interfaces()) {
            try {
                // An interface whose address cannot be read is skipped.
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : mac) {
                        // "%02X" prints a byte as two unsigned hex digits, so bytes 0A and F3 give
                        // "0A-F3".
                        text.append(text.length() == 0 ? "" : "-").append(String.format("%02X", b));
                    }
                    return text.toString();
                }
            } catch (SocketException e) {
                // the next interface
            }
        }
        return "";
    }

    /**
     * The first IPv4 address of an interface that is up and not a loopback, else the loopback.
     */
    public static String getIpAddress() {
        for (NetworkInterface networkInterface : interfaces()) {
            // Only IPv4 counts; an interface with only IPv6 addresses is passed over.
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private static List<NetworkInterface> interfaces() {
        List<NetworkInterface> result = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    result.add(networkInterface);
                }
            }
        } catch (SocketException e) {
            // If listing or a status check fails, the interfaces collected so far are returned
            // unsorted.
            return result;
        }
        // Sorting by index makes the chosen interface independent of enumeration order.
        result.sort(Comparator.comparingInt(NetworkInterface::getIndex));
        return result;
    }
}
