package com.melnetix.test;

import com.melnetix.srv.enhance.license.bean.MelneTixLicense;

import java.time.Duration;
import java.util.Hashtable;
import java.util.Locale;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.boot.web.servlet.context.AnnotationConfigServletWebServerApplicationContext;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * A Spring Boot application with the starter: run as a user would in a child JVM, or started
 * behind the licence check by {@link #start}, which joins the auto-configuration as the program
 * does without SpringApplication's environment post-processors.
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@RestController
public class StarterApplication {

    public static void main(String[] args) {
        SpringApplication.run(StarterApplication.class, args);
    }

    /**
     * Starts the context in-process with the same licence state as start(Class[], String...), but
     * without extra components.
     */
    public static AnnotationConfigServletWebServerApplicationContext start(String... properties) {
        return start(new Class<?>[0], properties);
    }

    public static AnnotationConfigServletWebServerApplicationContext start(Class<?>[] components, String... properties) {
        // The licence is loaded first so the context starts as if the check had passed.
        loadLicence();
        AnnotationConfigServletWebServerApplicationContext context = new AnnotationConfigServletWebServerApplicationContext();
        // Properties are key=value strings and must reach the environment before refresh.
        TestPropertyValues.of(properties).applyTo(context);
        context.register(StarterApplication.class);
        if (components.length > 0) {
            context.register(components);
        }
        context.refresh();
        // Without SpringApplication.run nothing publishes ApplicationReadyEvent, so it is sent by
        // hand for listeners that wait for it.
        context.publishEvent(new ApplicationReadyEvent(new SpringApplication(StarterApplication.class), new String[0], context, Duration.ZERO));
        return context;
    }

    /**
     * Loads a licence as a passed check would have done.
     */
    public static void loadLicence() {
        Hashtable<String, String> licence = new Hashtable<>();
        licence.put("TW_Product_Name", "MelneTix");
        licence.put("consumer_name", "Test customer");
        licence.put("project_name", "Test project");
        licence.put("TW_Edition", "Embed");
        licence.put("TW_Version_Number", "9.0.8");
        licence.put("TW_Max_Number", "-1");
        // The end date lies far ahead so the end-date task never reports expiry.
        licence.put("end_date", "2099-12-31");
        MelneTixLicense.transform(licence);
    }

    @GetMapping("/hello")
    public String hello(@RequestParam String name) {
        return "Hello, " + name + "!";
    }

    @GetMapping("/locale")
    public String locale() {
        // Lets a test check the default locale the server runs with.
        return Locale.getDefault().toString();
    }

    @GetMapping("/sleep")
    public String sleep(@RequestParam long millis) throws InterruptedException {
        Thread.sleep(millis);
        return "slept";
    }

    @GetMapping("/fail")
    public String fail() {
        throw new IllegalStateException("failed on purpose");
    }
}
