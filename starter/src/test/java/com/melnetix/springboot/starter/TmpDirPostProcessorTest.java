/*
 * Checks that TmpDirPostProcessor moves java.io.tmpdir from /tmp to a temp directory under the
 * real working directory, and creates that directory. It makes no change when app.tmpdir.enabled
 * is false or when the property already holds /var/tmp. The original property is put back after
 * each test because it is JVM-wide.
 */
package com.melnetix.springboot.starter;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.env.MockEnvironment;

class TmpDirPostProcessorTest {

    /**
     * Captured at construction, before the test overwrites it.
     */
    private final String tmpDir = System.getProperty("java.io.tmpdir");

    @AfterEach
    void restore() {
        System.setProperty("java.io.tmpdir", tmpDir);
    }

    @Test
    void theSystemTempDirMovesToTheWorkingDirectoryUnlessSwitchedOff() throws Exception {
        System.setProperty("java.io.tmpdir", "/tmp");
        // With the switch off, /tmp stays as it is.
        new TmpDirPostProcessor().postProcessEnvironment(new MockEnvironment().withProperty("app.tmpdir.enabled", "false"), null);
        assertThat(System.getProperty("java.io.tmpdir")).isEqualTo("/tmp");

        new TmpDirPostProcessor().postProcessEnvironment(new MockEnvironment(), null);
        // toRealPath resolves links in the working directory, so the expected value is the real
        // path of ./temp.
        assertThat(System.getProperty("java.io.tmpdir")).isEqualTo(Paths.get(".").toRealPath().resolve("temp").toString());
        assertThat(Paths.get("temp")).isDirectory();

        System.setProperty("java.io.tmpdir", "/var/tmp");
        // A value other than /tmp, here /var/tmp, is left unchanged.
        new TmpDirPostProcessor().postProcessEnvironment(new MockEnvironment(), null);
        assertThat(System.getProperty("java.io.tmpdir")).isEqualTo("/var/tmp");
    }
}
