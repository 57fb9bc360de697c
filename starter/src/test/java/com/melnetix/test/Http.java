package com.melnetix.test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * A small HTTP client for the tests.
 */
public final class Http {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private Http() {
    }

    /**
     * Uses one shared client. Headers alternate name and value.
     */
    public static HttpResponse<String> get(String url, String... headers) throws Exception {
        return send(CLIENT, "GET", url, headers);
    }

    public static HttpResponse<String> send(HttpClient client, String method, String url, String... headers) throws Exception {
        // noBody is used for every method, so no test request carries a body.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).method(method, HttpRequest.BodyPublishers.noBody());
        // Builder.headers rejects an empty or odd-length array, so it is only called when headers
        // are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
