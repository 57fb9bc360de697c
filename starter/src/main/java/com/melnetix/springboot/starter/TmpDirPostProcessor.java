/*
 * Redirects the JVM temp directory during Spring Boot environment setup: on Linux, when
 * java.io.tmpdir is unset or exactly /tmp, it creates a temp folder under the real working
 * directory and points the property there. Checks run in order: opt-out property, operating
 * system, current value; a directory it cannot create aborts startup.
 */
package com.melnetix.springboot.starter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;

/**
 * 在Linux下且系统属性java.io.tmpdir未设置或为/tmp时，将系统临时目录指定为./temp并生成该路径。
 * 可通过配置app.tmpdir.enabled=false关闭。
 */
public class TmpDirPostProcessor implements EnvironmentPostProcessor {
    private static final String TMPDIR_KEY = "java.io.tmpdir";

    /**
     * Compared with equals, so a value such as "/tmp/" is left unchanged.
     */
    private static final String DEFAULT_TMP_DIR = "/tmp";

    private static final String ENABLED_PROPERTY_KEY = "app.tmpdir.enabled";

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        // A missing property counts as "true"; any other value, such as "yes", turns the redirect
        // off.
        if(!isEnabled(environment)) {
            return;
        }

        // 判断是否为Linux系统
        if(!isLinux()) {
            return;
        }

        // 获取当前的java.io.tmpdir值
        String currentTmpDir = System.getProperty(TMPDIR_KEY);

        // 判断java.io.tmpdir的值是否为/tmp
        if (currentTmpDir == null || currentTmpDir.equals(DEFAULT_TMP_DIR)) {
            try {
                // 获取./temp目录,并如果没有改目录则创建
                Path tmpDirPath = Paths.get(".").toRealPath().resolve("temp");
                // Does nothing if the directory already exists.
                Files.createDirectories(tmpDirPath);

                // 设置java.io.tmpdir
                System.setProperty(TMPDIR_KEY, tmpDirPath.toString());
            } catch (IOException e) {
                throw new IllegalStateException("Unable to create tempDir. " + TMPDIR_KEY + " remains set to " + currentTmpDir, e);
            }
        }
    }

    private boolean isLinux() {
        String osName = System.getProperty("os.name");
        // A null os.name counts as not Linux.
        return osName != null && osName.toLowerCase().contains("linux");
    }

    private boolean isEnabled(Environment environment) {
        String enabled = environment.getProperty(ENABLED_PROPERTY_KEY, "true");
        return "true".equalsIgnoreCase(enabled);
    }
}
