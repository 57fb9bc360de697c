package com.melnetix.srv.enhance.license;

import static org.assertj.core.api.Assertions.assertThat;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.melnetix.srv.commons.utils.EnvUtils;
import com.melnetix.srv.enhance.license.bean.MelneTixLicense;
import com.melnetix.srv.enhance.license.quartz.task.EndDateValidTask;
import com.melnetix.srv.enhance.license.util.HardWareIdTools;
import com.melnetix.srv.enhance.license.util.LicenseIPUtils;
import com.melnetix.test.ChildJvm;
import com.melnetix.test.StarterApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

class LicenseTest {

    @TempDir
    Path tmp;

    /**
     * The child's melnetix.home is the empty temp directory, so the default licence path
     * tmp/license.dat does not exist.
     */
    private ChildJvm start(String... args) throws Exception {
        return ChildJvm.run(Collections.emptyMap(), Collections.singletonList("-Dmelnetix.home=" + tmp),
                StarterApplication.class, args);
    }

    @Test
    void startWithoutAValidLicenceIsRefused() throws Exception {
        // Without a licence the child exits with status 1 before Spring Boot logs Started, and the
        // message names the path it looked for.
        ChildJvm noFile = start();
        assertThat(noFile.status).isEqualTo(1);
        assertThat(noFile.output).contains("The licence could not be read or decoded")
                .contains(tmp.resolve("license.dat").toString()).doesNotContain("Started StarterApplication");

        Path notALicence = Files.write(tmp.resolve("other.dat"), "this is not a licence".getBytes());
        // A file that exists but does not decode fails with the same message.
        ChildJvm wrongFile = start("--server.melnetix.license.licensePath=" + notALicence);
        assertThat(wrongFile.status).isEqualTo(1);
        assertThat(wrongFile.output).contains("The licence could not be read or decoded");
    }

    @Test
    void remoteCheckIsRefusedByTheLicenceServerStandIn() throws Exception {
        // Remote validation asks the listed servers. When none grants a licence the start fails,
        // and the message lists the addresses asked.
        ChildJvm remote = start("--server.melnetix.license.validType=remote",
                "--server.melnetix.license.license-ips=127.0.0.1:8999");
        assertThat(remote.status).isEqualTo(1);
        assertThat(remote.output).contains("No licence server granted a licence [127.0.0.1:8999]");
    }

    @Test
    void printLicenseInfoReportsAMissingFile() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            // A missing file is reported on System.out rather than thrown.
            LicenseProvider.printLicenseInfo(tmp.toString(), "license.dat");
        } finally {
            System.setOut(out);
        }
        assertThat(buffer.toString().trim()).isEqualTo("The licence file " + tmp.resolve("license.dat") + " was not found.");
    }

    @Test
    void endDateTaskWarnsOnlyOnceTheLicenceHasExpired() {
        ListAppender<ILoggingEvent> log = new ListAppender<>();
        log.start();
        ((Logger) LoggerFactory.getLogger(EndDateValidTask.class)).addAppender(log);
        Hashtable<String, String> licence = new Hashtable<>();
        licence.put("TW_Product_Name", "MelneTix");

        licence.put("end_date", LocalDate.now().minusDays(3).toString());
        // transform installs the table as the current licence, which EndDateValidTask reads.
        MelneTixLicense.transform(licence);
        new EndDateValidTask().run();
        assertThat(log.list).extracting(ILoggingEvent::getFormattedMessage).containsExactly("The licence has expired.");

        log.list.clear();
        licence.put("end_date", LocalDate.now().plusDays(300).toString());
        MelneTixLicense.transform(licence);
        new EndDateValidTask().run();
        // Far from expiry the task reports the remaining days at INFO, not as a warning.
        assertThat(log.list).extracting(ILoggingEvent::getFormattedMessage).containsExactly("The licence expires in 300 days.");
        assertThat(log.list.get(0).getLevel().toString()).isEqualTo("INFO");
    }

    @Test
    void licenceIpsMatchByWildcardAndRange() throws Exception {
        assertThat(LicenseIPUtils.ipMatch("192.168.*.*", "192.168.10.7")).isTrue();
        // Octets compare whole, so 1 does not match 10.
        assertThat(LicenseIPUtils.ipMatch("192.168.1.*", "192.168.10.7")).isFalse();
        assertThat(LicenseIPUtils.ipMatch("fe80:*:*:*:*:*:*:*", "fe80:0:0:0:1:2:3:4")).isTrue();
        assertThat(LicenseIPUtils.ipTolong(InetAddress.getByName("10.0.1.2"))).isEqualTo(0x0A000102L);
        assertThat(LicenseIPUtils.getLocalIp()).contains("127.0.0.1");
    }

    @Test
    void hardwareIdsAreAcceptedOnlyForThisMachine() {
        // Ids generated on this machine must validate on it.
        assertThat(HardWareIdTools.validateHardwareId(HardWareIdTools.generatePatternIM())).isTrue();
        assertThat(HardWareIdTools.validateHardwareId(HardWareIdTools.generatePatternMac())).isTrue();
        // A CPU count one higher describes another machine. Ids are comma-separated, and one
        // matching entry is enough.
        String otherHost = new com.melnetix.srv.commons.cipher.helper.MelnetixCipher().encr(
                "cpu@" + (EnvUtils.getCpu() + 1) + "_ip@" + EnvUtils.getIpAddress());
        assertThat(HardWareIdTools.validateHardwareId(otherHost)).isFalse();
        assertThat(HardWareIdTools.validateHardwareId(otherHost + "," + HardWareIdTools.generatePatternIP())).isTrue();
        assertThat(HardWareIdTools.validateHardwareId("not-a-hardware-id")).isFalse();
        assertThat(HardWareIdTools.validateHardwareId("")).isTrue();
    }
}
