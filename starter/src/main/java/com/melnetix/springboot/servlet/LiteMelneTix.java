/*
 * Auto-configures the embedded MelneTix server for a Spring Boot servlet application, ordered
 * ahead of other auto-configurations. It supplies the web server factory, the customizers that
 * copy MelneTixProperties onto it, a CORS filter, management IP properties and a converter used
 * during binding. The imported registrar adds Spring Boot's customizer and error-page
 * post-processors when none exist; without them the customizers would never reach the factory. The
 * nested ServletContextInitializer passes the servlet context to MVC configuration beans that lack
 * one.
 */
package com.melnetix.springboot.servlet;

import com.melnetix.srv.commons.utils.StringUtils;
import com.melnetix.connector.UpgradeProtocol;
import com.melnetix.container.startup.ServletContainer;
import com.melnetix.springboot.autoconfigure.CorsFilterAutoConfigure;
import com.melnetix.springboot.properties.ManageWebProperties;
import com.melnetix.springboot.properties.SslClientAuthConverter;
import com.melnetix.springboot.properties.MelneTixProperties;
import com.melnetix.springboot.properties.MelneTixPropertiesCustomizer;
import com.melnetix.springboot.properties.MelneTixServerFactoryCustomizer;
import com.melnetix.springboot.properties.MelneTixServletWebServerFactoryCustomizer;
import com.melnetix.springboot.starter.MelneTixServletWebServerFactory;

import java.util.List;
import java.util.Locale;

import javax.servlet.ServletContext;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.autoconfigure.condition.SearchStrategy;
import org.springframework.boot.context.properties.ConfigurationPropertiesBinding;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.server.ErrorPageRegistrarBeanPostProcessor;
import org.springframework.boot.web.server.WebServerFactoryCustomizerBeanPostProcessor;
import org.springframework.boot.web.servlet.server.ServletWebServerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.Ordered;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.util.ObjectUtils;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurationSupport;

/**
 * spring部署方式服务配置类.
 *
 */
@Configuration
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
@EnableConfigurationProperties(MelneTixProperties.class)
@Import({LiteMelneTix.BeanPostProcessorsRegistrar.class, LiteMelneTix.ServletContextInitializer.class})
public class LiteMelneTix {

    /**
     * 注入 MelneTixServletWebServerFactory.
     *
     * @return MelneTixServletWebServerFactory
     */
    @Bean
    @ConditionalOnMissingBean(value = ServletWebServerFactory.class, search = SearchStrategy.CURRENT)
    public MelneTixServletWebServerFactory melneTixServletWebServerFactory() {
        // SearchStrategy.CURRENT looks only in this context, so a child context still builds its
        // own factory when a parent already defines one.
        return new MelneTixServletWebServerFactory();
    }

    /**
     * 注入自定义配置参数, 并设置默认语言环境.
     *
     * @return MelneTixPropertiesCustomizer
     */
    @Bean
    public MelneTixPropertiesCustomizer melneTixPropertiesCustomizer(MelneTixProperties melneTixProperties) {
        // Creating this bean also sets the JVM-wide default Locale. A null or empty language gives
        // Locale.US whatever the country is. Otherwise both values are used, so language zh with
        // country CN yields zh_CN. Code that read the default before this bean was created saw the
        // earlier value.
        String language = melneTixProperties.getMelnetix().getLanguage();
        String country = melneTixProperties.getMelnetix().getCountry();
        if (StringUtils.isEmpty(language)) {
            Locale.setDefault(Locale.US);
        } else {
            Locale.setDefault(new Locale(language, country));
        }
        return new MelneTixPropertiesCustomizer(melneTixProperties);
    }

    @Bean
    public CorsFilterAutoConfigure corsFilterAutoConfigureCustomizer(MelneTixProperties melneTixProperties) {
        // It is built from the same bound properties and carries no condition, so it is always
        // created here.
        return new CorsFilterAutoConfigure(melneTixProperties);
    }

    /**
     * 注入自定义 ServletWebServerFactoryCustomizer.
     *
     * @return MelneTixServletWebServerFactoryCustomizer
     */
    @Bean
    @ConditionalOnClass(name = "com.melnetix.container.startup.ServletContainer")
    public MelneTixServletWebServerFactoryCustomizer melneTixServletWebServerFactoryCustomizer(MelneTixProperties melneTixProperties) {
        // The class-name form of the condition lets it be evaluated without loading
        // ServletContainer; when that class is absent, this customizer is not created.
        return new MelneTixServletWebServerFactoryCustomizer(melneTixProperties);
    }

    @Bean
    public ManageWebProperties manageWebProperties() {
        // Because the class carries @ConfigurationProperties, Spring fills its @Value fields and
        // also binds it under the management prefix.
        return new ManageWebProperties();
    }

    // Registered as a binding converter so that client-auth values in properties can be converted
    // while MelneTixProperties is bound.
    @Bean
    @ConfigurationPropertiesBinding
    public SslClientAuthConverter getSslClientAuthConverter() {
        return new SslClientAuthConverter();
    }

    /**
     * MelneTixServerFactoryCustomizer 配置类.
     */
    @Configuration(proxyBeanMethods = false)
    @EnableConfigurationProperties(MelneTixProperties.class)
    @ConditionalOnClass({ServletContainer.class, UpgradeProtocol.class})
    public static class MelneTixServerFactoryCustomizerConfiguration {
        // This configuration is active only when both ServletContainer and UpgradeProtocol are on
        // the classpath, and its customizer also receives the Environment.
        @Bean
        public MelneTixServerFactoryCustomizer melneTixWebServerFactoryCustomizer(Environment environment,
                                                                                MelneTixProperties melneTixProperties) {
            return new MelneTixServerFactoryCustomizer(environment, melneTixProperties);
        }
    }

    public static class BeanPostProcessorsRegistrar implements ImportBeanDefinitionRegistrar, BeanFactoryAware {

        private ConfigurableListableBeanFactory beanFactory;

        /**
         * Spring calls this before registerBeanDefinitions. Any other kind of factory leaves the
         * field null, and then nothing is registered.
         */
        @Override
        public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
            if (beanFactory instanceof ConfigurableListableBeanFactory) {
                this.beanFactory = (ConfigurableListableBeanFactory) beanFactory;
            }
        }

        @Override
        public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
            if (this.beanFactory == null) {
                return;
            }

            // WebServerFactoryCustomizerBeanPostProcessor is what applies the customizer beans to
            // the factory, and ErrorPageRegistrarBeanPostProcessor applies error page registrars.
            registerSyntheticBeanIfMissing(registry, "webServerFactoryCustomizerBeanPostProcessor",
                    WebServerFactoryCustomizerBeanPostProcessor.class);
            registerSyntheticBeanIfMissing(registry, "errorPageRegistrarBeanPostProcessor",
                    ErrorPageRegistrarBeanPostProcessor.class);
        }

        private void registerSyntheticBeanIfMissing(BeanDefinitionRegistry registry, String name, Class<?> beanClass) {
            // The search includes non-singletons without eager initialization, so no bean is
            // created early. If one already exists, none is added. Synthetic marks the definition
            // as infrastructure.
            if (ObjectUtils.isEmpty(this.beanFactory.getBeanNamesForType(beanClass, true, false))) {
                RootBeanDefinition beanDefinition = new RootBeanDefinition(beanClass);
                beanDefinition.setSynthetic(true);
                registry.registerBeanDefinition(name, beanDefinition);
            }
        }

    }

    // Only created when a WebMvcConfigurationSupport bean exists; the constructor receives every
    // such bean.
    @ConditionalOnBean({WebMvcConfigurationSupport.class})
    public static class ServletContextInitializer implements ServletContextAware {

        public List<WebMvcConfigurationSupport> list;

        public ServletContextInitializer(List<WebMvcConfigurationSupport> list) {
            this.list = list;
        }

        @Override
        public void setServletContext(ServletContext servletContext) {
            // Beans that already hold a servlet context are left as they are, and only those
            // holding null receive this one.
            for (WebMvcConfigurationSupport webMvcConfigurationSupport : list) {
                if (webMvcConfigurationSupport.getServletContext() == null) {
                    webMvcConfigurationSupport.setServletContext(servletContext);
                }
            }
        }
    }
}
