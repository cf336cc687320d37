/*
 * Turns traces or crash reports into JSON with Jackson, sends them through HttpPoster to the
 * endpoints from Environment, and parses the reply into a Response whose isSuccessful result
 * decides whether to throw. Traces go with PUT and expect one TraceResponse. Crashes go with POST,
 * and their reply may hold several CrashResponse values, each checked in turn. IO and parse
 * failures become TraceSendException or CrashSendException, and an unsuccessful reply of either
 * kind raises TraceResponseException.
 */
package com.ui.analytics.transport;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.ui.analytics.Environment;
import com.ui.analytics.batch.MultiTrace;
import com.ui.analytics.crash.model.CrashReport;
import com.ui.analytics.error.CrashSendException;
import com.ui.analytics.error.ReportSender;
import com.ui.analytics.error.TraceResponseException;
import com.ui.analytics.error.TraceSendException;
import com.ui.analytics.model.CrashResponse;
import com.ui.analytics.model.Response;
import com.ui.analytics.model.TraceResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sends traces and crashes to the server over HTTP.
 */
public class HttpReportSender implements ReportSender {

    private final Environment environment;
    private final ObjectMapper mapper;
    private final HttpPoster poster;

    /**
     * Five seconds converts to 5000 ms here, and twenty seconds to 20000 ms on the next line.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(5);
    private static final int DEFAULT_READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(20);

    public HttpReportSender(final Environment environment) {
        this(environment, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS);
    }

    public HttpReportSender(final Environment environment, final int connectTimeoutMillis,
            final int readTimeoutMillis) {
        this.environment = environment;
        this.poster = new HttpPoster(new ConnectionFactory(), connectTimeoutMillis, readTimeoutMillis);
        // Jdk8Module lets the mapper write and read JDK 8 types such as Optional.
        this.mapper = new ObjectMapper().registerModule(new Jdk8Module());
    }

    @Override
    public void sendTraces(final MultiTrace multiTrace) {
        try {
            String request = mapper.writeValueAsString(multiTrace);
            // The reply text is parsed only after post returns, so a failed request and a bad
            // reply both reach the same IOException handler.
            String jsonResponse = poster.post(environment.tracesEndpoint(), request, "PUT");
            TraceResponse response = mapper.readValue(jsonResponse, TraceResponse.class);
            checkResponse(response);
        }
        catch (final IOException e) {
            throw new TraceSendException("Failed to send traces or parse response", e);
        }
    }

    @Override
    public void sendCrashes(List<CrashReport> crashReports) {
        try {
            String request = mapper.writeValueAsString(crashReports);
            String jsonResponse = poster.post(environment.crashesEndpoint(), request, "POST");
            // readValues reads root-level values one after another, so a reply made of one
            // CrashResponse or several joined together is handled the same way; readAll parses
            // every value before any is checked, so a parse error comes out before any check runs.
            mapper
                    .readerFor(CrashResponse.class)
                    .<CrashResponse>readValues(jsonResponse)
                    .readAll()
                    .forEach(this::checkResponse);
        } catch (final IOException e) {
            throw new CrashSendException("Failed to send crash reports or parse response", e);
        }
    }

    private void checkResponse(Response response) {
        if (!response.isSuccessful()) {
            // The message names traces even for a failed crash reply, because both send paths
            // share this check.
            throw new TraceResponseException("Encountered errors while sending traces: " + response);
        }
    }

}
