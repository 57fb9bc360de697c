/*
 * Checks helper utilities in one place: XML marshalling to a file, Java serialization from two
 * packages, bundle formatting, map/bean conversion, logger-name modules, the JDK path printer,
 * heap sizing from container limits in a child JVM, the audit log file, instance-limit strategies
 * and the shared event listener list. Pool is the shared bean for the XML, serialization and
 * conversion tests.
 */
package com.melnetix.srv.commons.utils;

import static org.assertj.core.api.Assertions.assertThat;

import com.melnetix.commons.logger.logging.NameMapper;
import com.melnetix.container.audit.AuditLog;
import com.melnetix.lc.service.instance.limit.in.InstanceLimitBean;
import com.melnetix.lc.service.instance.limit.strategy.LimitErrorStrategy;
import com.melnetix.lc.service.instance.limit.strategy.LimitFatalStrategy;
import com.melnetix.lc.service.instance.limit.strategy.LimitNullStrategy;
import com.melnetix.lc.service.instance.limit.strategy.LimitWarnStrategy;
import com.melnetix.srv.enhance.core.event.TWEvent;
import com.melnetix.srv.enhance.core.event.TWEventEum;
import com.melnetix.srv.enhance.core.event.TWEventListener;
import com.melnetix.test.ChildJvm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

    @TempDir
    Path tmp;

    /**
     * Marked as an XML root and Serializable so the XML and serialization tests can both use it;
     * the getter/setter pairs are what the property conversion reads and writes.
     */
    @XmlRootElement
    public static class Pool implements java.io.Serializable {
        private String name;
        private int maxThreads;
        private boolean enabled;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getMaxThreads() { return maxThreads; }
        public void setMaxThreads(int maxThreads) { this.maxThreads = maxThreads; }
        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean enabled) { this.enabled = enabled; }
    }

    private static Pool pool() {
        Pool pool = new Pool();
        pool.setName("jdbc");
        pool.setMaxThreads(20);
        pool.setEnabled(true);
        return pool;
    }

    @Test
    void xmlToolsMarshalsToAFileAndBack() {
        // The conf directory does not exist beforehand, and the read that follows needs the file
        // marshal wrote there.
        XMLTools.marshal(pool(), Pool.class, tmp.resolve("conf").toString(), "pool.xml");
        Pool read = XMLTools.unmarshal(tmp.resolve("conf").toString(), "pool.xml", Pool.class);
        assertThat(read.getName()).isEqualTo("jdbc");
        assertThat(read.getMaxThreads()).isEqualTo(20);
        // A missing file gives null instead of an exception.
        assertThat(XMLTools.unmarshal(tmp.toString(), "absent.xml", Pool.class)).isNull();
    }

    @Test
    void serializableUtilsRoundTripsFromBytesAndStreams() throws Exception {
        byte[] bytes = SerializableUtils.serialize(pool());
        assertThat(((Pool) SerializableUtils.deserialize(bytes)).getMaxThreads()).isEqualTo(20);
        assertThat(((Pool) SerializableUtils.deserialize(new ByteArrayInputStream(bytes))).getName()).isEqualTo("jdbc");
        // The copy of SerializableUtils in the license package must read back what it wrote in the
        // same way.
        byte[] licenceUtilBytes = com.melnetix.srv.enhance.license.util.SerializableUtils.serialize(pool());
        assertThat(((Pool) com.melnetix.srv.enhance.license.util.SerializableUtils.deserialize(licenceUtilBytes)).getName()).isEqualTo("jdbc");
    }

    @Test
    void i18nManagerFormatsTheBundleText() {
        // Reads greeting from the test-messages bundle and fills its placeholder with "MelneTix".
        assertThat(I18nManager.getManager("test-messages").getString("greeting", "MelneTix")).isEqualTo("Hello, MelneTix!");
    }

    @Test
    void objectToolConvertsBetweenDashedMapsAndProperties() {
        // Property names become dashed keys, so maxThreads becomes max-threads. The JMX map uses
        // capitalized names such as MaxThreads instead.
        Map<String, Object> map = ObjectTool.convertObjectPropertiesToMap(pool());
        assertThat(map).containsEntry("max-threads", 20).containsEntry("enabled", true);
        assertThat(ObjectTool.convertObjectPropertiesToJmxMap(pool())).containsEntry("MaxThreads", 20);

        Pool target = new Pool();
        Map<String, Object> values = new HashMap<>();
        values.put("max-threads", 50);
        values.put("name", "jms");
        // Dashed keys are converted back onto setters; enabled is absent from the map and keeps
        // its default.
        ObjectTool.convertMapToObjectProperties(values, target);
        assertThat(target.getMaxThreads()).isEqualTo(50);
        assertThat(target.getName()).isEqualTo("jms");
    }

    @Test
    void nameMapperGivesTheModuleOfALoggerName() {
        // Known logger names map to modules, unknown ones to "other", and an empty name to null.
        assertThat(NameMapper.getModuleName("com.melnetix.container.core.StandardContext")).isEqualTo("web-container");
        assertThat(NameMapper.getModuleName("system.out")).isEqualTo("systemout");
        assertThat(NameMapper.getModuleName("com.melnetix.srv.enhance.core.tf.web.valve.MelneTixAccessLogValve")).isEqualTo("access");
        assertThat(NameMapper.getModuleName("com.melnetix.srv.enhance.core.event.TWEvent")).isEqualTo("core");
        assertThat(NameMapper.getModuleName("org.example.Unknown")).isEqualTo("other");
        assertThat(NameMapper.getModuleName("")).isNull();
        assertThat(NameMapper.getModuleNames()).contains("license", "other");
    }

    @Test
    void javaHomeToolPrintsTheJdkDirectory() {
        // stdout is swapped for a buffer and restored in finally, even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            JavaHomeTool.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        File jdk = new File(buffer.toString().trim());
        assertThat(new File(jdk, "bin")).isDirectory();
        // java.home must lie at or under the printed directory.
        assertThat(System.getProperty("java.home")).startsWith(jdk.getPath());
    }

    /**
     * Runs ExternalVmOptions in a separate JVM so that the environment variables and melnetix.home
     * apply only there, and returns the last line of its output. MEM_REQUEST is set only when
     * MEM_LIMIT is.
     */
    private String runExternalVmOptions(String memLimit, String memRequest) throws Exception {
        Map<String, String> env = new HashMap<>();
        if (memLimit != null) {
            env.put("MEM_LIMIT", memLimit);
            env.put("MEM_REQUEST", memRequest);
        }
        ChildJvm run = ChildJvm.run(env, Arrays.asList("-Dmelnetix.home=" + tmp), ExternalVmOptions.class);
        assertThat(run.status).isZero();
        String[] lines = run.output.trim().split("\n");
        return lines[lines.length - 1].trim();
    }

    @Test
    void externalVmOptionsSizesTheHeapFromTheContainerLimits() throws Exception {
        // 2Gi is 2048 MB and 512Mi is 512 MB, so -Xms is 512m and -Xmx is 1638m, which is 0.8 of
        // 2048 (1638.4) without the fraction. With no limits both are 2048m. getDigit multiplies a
        // k suffix by 1000 and divides an m suffix by 1000.
        assertThat(runExternalVmOptions("2Gi", "512Mi")).isEqualTo("-Xms512m -Xmx1638m");
        assertThat(runExternalVmOptions(null, null)).isEqualTo("-Xms2048m -Xmx2048m");
        assertThat(ExternalVmOptions.getDigit("3k")).isEqualByComparingTo("3000");
        assertThat(ExternalVmOptions.getDigit("500m")).isEqualByComparingTo("0.5");
    }

    @Test
    void externalVmOptionsAddsTheOptionsFile() throws Exception {
        Files.createDirectories(tmp.resolve("bin"));
        Files.write(tmp.resolve("bin/external.vmoptions"), Arrays.asList("-Xmx1g", "-Dfoo=bar"));
        // When bin/external.vmoptions exists under melnetix.home, its lines joined by spaces are
        // the whole output and no computed heap sizes appear.
        assertThat(runExternalVmOptions(null, null)).isEqualTo("-Xmx1g -Dfoo=bar");
    }

    @Test
    void auditLogRecordsOperationsUnderItsPath() throws Exception {
        AuditLog auditLog = new AuditLog();
        auditLog.setPath(tmp.resolve("audit").toString());
        // Writes to audit.log under the given path; each line ends with user.name and the
        // operation, and stop adds a line ending in " stop".
        auditLog.recordOperator("deploy app1");
        auditLog.stop();
        List<String> lines = Files.readAllLines(tmp.resolve("audit/audit.log"));
        assertThat(lines).hasSize(2);
        assertThat(lines.get(0)).endsWith(System.getProperty("user.name") + " deploy app1");
        assertThat(lines.get(1)).endsWith(" stop");

        auditLog.setEnable(false);
        auditLog.start();
        // Once disabled, start writes nothing, so the file still holds two lines.
        assertThat(Files.readAllLines(tmp.resolve("audit/audit.log"))).hasSize(2);
    }

    @Test
    void instanceLimitStrategiesMatchFromTheMark() {
        // The limit is 10*0.8 = 8, as the fatal message below shows. 9 is above it, so Fatal is
        // the first match by order(); 8 equals it and belongs to Error; Warn does not match 7, and
        // Null does not match 100.
        InstanceLimitBean bean = new InstanceLimitBean("standard", 10, 0.8, "warn", 8, "limit");
        List<Object> strategies = Arrays.asList(new LimitWarnStrategy(bean), new LimitNullStrategy(bean),
                new LimitFatalStrategy(bean), new LimitErrorStrategy(bean));
        Optional<LimitFatalStrategy> first = strategies.stream()
                .map(s -> (com.melnetix.commons.utils.strategy.StrategyPattern<Integer>) s)
                .sorted(Comparator.comparingInt(s -> s.order()))
                .filter(s -> s.match(9)).findFirst().map(LimitFatalStrategy.class::cast);
        assertThat(first).isPresent();
        assertThat(new LimitWarnStrategy(bean).match(7)).isFalse();
        assertThat(new LimitNullStrategy(bean).match(100)).isFalse();

        assertThat(first.get().doOperation(9).generateMessage())
                .isEqualTo("MelneTix [standard] current number of instance : 9 more than maximum limit limit number[8](10*0.8)");
        assertThat(new LimitErrorStrategy(bean).doOperation(8).generateMessage()).contains("equal to maximum limit");
        assertThat(new LimitWarnStrategy(bean).doOperation(7).generateMessage()).isEmpty();
    }

    @Test
    void twEventReachesEveryAddedListener() {
        List<String> seen = new ArrayList<>();
        // Listeners are added through one listener and notified through the other, so the listener
        // list is shared between them. Calls follow the order of adding.
        TWEventListener first = event -> seen.add("first:" + event.getType().getName());
        TWEventListener second = event -> seen.add("second:" + event.getData());
        try {
            first.addListener(first);
            first.addListener(second);
            second.notifyListenerEvents(new TWEvent(this, TWEventEum.DEPLOY_WEBAPP, "app1"));
            assertThat(seen).containsExactly("first:deploy-webapp", "second:app1");
        } finally {
            first.removeListener(first);
            first.removeListener(second);
        }
    }
}
