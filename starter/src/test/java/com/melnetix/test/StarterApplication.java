package com.melnetix.test;

import java.util.Locale;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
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

    public static AnnotationConfigServletWebServerApplicationContext start(String... properties) {
        AnnotationConfigServletWebServerApplicationContext context = new AnnotationConfigServletWebServerApplicationContext();
        TestPropertyValues.of(properties).applyTo(context);
        context.register(StarterApplication.class);
        context.refresh();
        return context;
    }

    @GetMapping("/hello")
    public String hello(@RequestParam String name) {
        return "Hello, " + name + "!";
    }

    @GetMapping("/locale")
    public String locale() {
        return Locale.getDefault().toString();
    }

    @GetMapping("/fail")
    public String fail() {
        throw new IllegalStateException("failed on purpose");
    }
}
