/*
 * Wraps each request that passes through the container pipeline in a Sleuth server span. invoke
 * starts the span from the wrapped request and stores the span and its context as request
 * attributes under the SpanCustomizer and TraceContext class names. It then runs the next valve
 * within a scope of that context. In finally it reports the outcome, so the span is handed to
 * handleSend on both success and failure.
 */
package com.melnetix.springboot.properties;

import com.melnetix.container.connector.Request;
import com.melnetix.container.connector.Response;
import com.melnetix.container.valves.ValveBase;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import javax.servlet.ServletException;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.cloud.sleuth.CurrentTraceContext;
import org.springframework.cloud.sleuth.Span;
import org.springframework.cloud.sleuth.SpanCustomizer;
import org.springframework.cloud.sleuth.TraceContext;
import org.springframework.cloud.sleuth.http.HttpServerHandler;
import org.springframework.cloud.sleuth.http.HttpServerRequest;
import org.springframework.cloud.sleuth.http.HttpServerResponse;

/**
 * Traces each request in the container: opens a server span from the request's trace headers,
 * keeps it in scope while the rest of the pipeline runs and ends it with the response status and
 * the error, if one was thrown. The handler and the trace context are resolved on the first
 * request.
 */
public class TraceValve extends ValveBase {

    private final ObjectProvider<HttpServerHandler> httpServerHandlerProvider;

    private final ObjectProvider<CurrentTraceContext> currentTraceContextProvider;

    private volatile HttpServerHandler httpServerHandler;

    private volatile CurrentTraceContext currentTraceContext;

    public TraceValve(ObjectProvider<HttpServerHandler> httpServerHandler, ObjectProvider<CurrentTraceContext> currentTraceContext) {
        super(true);
        this.httpServerHandlerProvider = httpServerHandler;
        this.currentTraceContextProvider = currentTraceContext;
    }

    @Override
    public void invoke(Request request, Response response) throws IOException, ServletException {
        if (httpServerHandler == null) {
            httpServerHandler = httpServerHandlerProvider.getObject();
            currentTraceContext = currentTraceContextProvider.getObject();
        }
        Span span = httpServerHandler.handleReceive(new TracedRequest(request));
        // Keying the attributes by class name lets code further down the pipeline reach the span
        // and its context from the request alone.
        request.setAttribute(SpanCustomizer.class.getName(), span);
        request.setAttribute(TraceContext.class.getName(), span.context());
        // error stays null on success; the catch records the thrown exception and rethrows it
        // unchanged, so the failure still reaches the caller while finally can report it.
        Throwable error = null;
        // try-with-resources closes the scope before catch and finally run, so the scope covers
        // only the downstream valves and handleSend runs outside it.
        try (CurrentTraceContext.Scope scope = currentTraceContext.newScope(span.context())) {
            getNext().invoke(request, response);
        } catch (IOException | ServletException | RuntimeException | Error ex) {
            error = ex;
            throw ex;
        } finally {
            // The TracedResponse is built after the pipeline has run, so statusCode reads the
            // status as it then stands, and error carries the caught throwable or null.
            httpServerHandler.handleSend(new TracedResponse(request, response, error), span);
        }
    }

    /**
     * The container's request as Sleuth sees it.
     */
    static class TracedRequest implements HttpServerRequest {

        private final Request request;

        TracedRequest(Request request) {
            this.request = request;
        }

        @Override
        public String method() {
            return request.getMethod();
        }

        @Override
        public String path() {
            return request.getRequestURI();
        }

        @Override
        public String url() {
            String query = request.getQueryString();
            // getRequestURL carries no query, so the query is appended: with a URL ending in
            // /hello and the query name=x, the result ends in /hello?name=x, and a null query adds
            // nothing.
            return request.getRequestURL() + (query != null ? "?" + query : "");
        }

        @Override
        public String header(String name) {
            return request.getHeader(name);
        }

        @Override
        public String remoteIp() {
            return request.getRemoteAddr();
        }

        @Override
        public int remotePort() {
            return request.getRemotePort();
        }

        @Override
        public Collection<String> headerNames() {
            // Collections.list copies the enumeration into a new list, so header names added later
            // do not appear in the returned collection.
            return Collections.list(request.getHeaderNames());
        }

        @Override
        public Object unwrap() {
            return request;
        }
    }

    /**
     * The container's response as Sleuth sees it.
     */
    static class TracedResponse implements HttpServerResponse {

        private final TracedRequest request;

        private final Response response;

        private final Throwable error;

        TracedResponse(Request request, Response response, Throwable error) {
            // The request is wrapped again so that request() gives Sleuth the same view of method,
            // path and headers when it parses the response.
            this.request = new TracedRequest(request);
            this.response = response;
            this.error = error;
        }

        @Override
        public int statusCode() {
            return response.getStatus();
        }

        @Override
        public Collection<String> headerNames() {
            return response.getHeaderNames();
        }

        @Override
        public HttpServerRequest request() {
            return request;
        }

        @Override
        public Throwable error() {
            return error;
        }

        @Override
        public Object unwrap() {
            return response;
        }
    }
}
