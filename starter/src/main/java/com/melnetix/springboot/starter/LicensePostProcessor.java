/*
 * Captures the licence check settings from the prepared environment and schedules the check to run
 * later, as an initializer of the application context being started.
 */
package com.melnetix.springboot.starter;

import com.melnetix.springboot.properties.LicenseConstants;
import com.melnetix.srv.enhance.license.LicenseProvider;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * 启动时（创建 Web 服务之前）按 server.melnetix.license.* 配置校验 License：validType 为 file 或未配置时读取
 * licensePath（默认 ${melnetix.home}/license.dat），否则连接 license-ips 中的 License 服务校验。校验失败时进程退出。
 * 校验在日志系统初始化之后、上下文刷新之前执行（注册为 ApplicationContextInitializer），以便失败原因能输出到日志。
 */
public class LicensePostProcessor implements EnvironmentPostProcessor {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        // Each value is read once, here, so a key missing from the environment reaches the check
        // as null and any later change to the environment is not seen.
        String type = environment.getProperty(LicenseConstants.VALID_TYPE);
        String path = environment.getProperty(LicenseConstants.LICENSE_PATH);
        String ips = environment.getProperty(LicenseConstants.LICENSE_IPS);
        // The context argument goes unused; only the captured strings reach validLicense.
        application.addInitializers(context -> LicenseProvider.validLicense(type, path, ips));
    }
}
