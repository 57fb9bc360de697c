/*
 * Registers a JSP servlet for every .jsp resource found under the Spring MVC view prefix, but only
 * in a servlet web application with server.melnetix.jsp-precompilation-enabled set to true. The
 * bean method only works out the prefix. The returned ServletContextInitializer does the rest
 * later, when the container calls it with its ServletContext: it walks the resource tree through
 * getDeepResourcePaths and adds a servlet, loaded at startup, for each JSP leaf.
 */
package com.melnetix.springboot.autoconfigure;

import com.melnetix.srv.commons.utils.StringUtils;
import com.melnetix.juli.logging.Log;
import com.melnetix.juli.logging.LogFactory;

import java.util.Set;
import java.util.stream.Stream;

import javax.servlet.ServletContext;
import javax.servlet.ServletRegistration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcProperties;
import org.springframework.boot.web.servlet.ServletContextInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Jsp Precompilation configuration.
 *
 */
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
@Configuration
public class JspPrecompilationConfigure {

    private static final Log log = LogFactory.getLog(JspPrecompilationConfigure.class);

    @Autowired
    private WebMvcProperties mvcProperties;

    /**
     * preCompile Jsps At Startup.
     *
     * @return ServletContextInitializer
     */
    @Bean
    @ConditionalOnProperty(name = "server.melnetix.jsp-precompilation-enabled", havingValue = "true")
    public ServletContextInitializer preCompileJspsAtStartup() {
        // The prefix comes from spring.mvc.view.prefix, and null or empty falls back to
        // /WEB-INF/jsp/. It must end in "/" to be walked: /WEB-INF/jsp would be yielded as one
        // leaf, and since it lacks .jsp nothing would be registered.
        String prefix = mvcProperties.getView().getPrefix();
        if (StringUtils.isEmpty(prefix)) {
            prefix = "/WEB-INF/jsp/";
        }
        // This final copy is needed because prefix is reassigned above, and a lambda can only
        // capture effectively final locals.
        final String finalPrefix = prefix;
        return servletContext -> getDeepResourcePaths(servletContext, finalPrefix)
                .forEach(jspPath -> {
                    if (jspPath.endsWith(".jsp")) {
                        log.info("Registering JSP: {" + jspPath + "}");
                        // The servlet name and its URL mapping are both the JSP path, so
                        // /WEB-INF/jsp/home.jsp becomes a servlet of that name mapped to exactly
                        // that pattern.
                        final ServletRegistration.Dynamic reg = servletContext.addServlet(jspPath, "com.melnetix.jasper.servlet.JspServlet");
                        reg.setInitParameter("jspFile", jspPath);
                        reg.setInitParameter("genStringAsCharArray", "true");
                        reg.setInitParameter("trimSpaces", "true");
                        reg.setInitParameter("development", "false");
                        // A positive load-on-startup makes the container initialize the servlet at
                        // startup, and 99 puts it after servlets with lower values.
                        reg.setLoadOnStartup(99);
                        reg.addMapping(jspPath);
                    }
                });
    }

    private static Stream<String> getDeepResourcePaths(final ServletContext servletContext, final String path) {
        // Paths ending in "/" are directories and are walked recursively; any other path is
        // yielded as a leaf. A missing directory, for which getResourcePaths returns null, yields
        // nothing.
        return path.endsWith("/") ? Stream.ofNullable(servletContext.getResourcePaths(path)).flatMap(Set::stream).flatMap(p -> getDeepResourcePaths(servletContext, p)) : Stream.of(path);
    }

}
