/*
 * Boots a Spring Boot application whose single REST endpoint greets the caller by the name query
 * parameter.
 */
package com.melnetix.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example application that runs on the MelneTix container through the starter.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @GetMapping("/hello")
    public String hello(@RequestParam String name) {
        // The name parameter is required, so Spring MVC rejects a request without it before this
        // runs; with name=MelneTix the body is "Hello, MelneTix!".
        return "Hello, " + name + "!";
    }
}
