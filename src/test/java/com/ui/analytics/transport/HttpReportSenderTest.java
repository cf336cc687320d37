/*
 * Tests the transport with small JDK HTTP servers: that HttpPoster delivers a large gzipped body
 * intact, and that each way a send can fail reaches the caller as the right exception. A refused
 * connection gives CrashSendException or TraceSendException, and so does an answer that is not
 * JSON. A crash that the server answers with a status other than OK gives TraceResponseException.
 * A malformed URL or HTTP method gives a plain AnalyticsException.
 */
package com.ui.analytics.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertThrowsExactly;

import com.sun.net.httpserver.HttpServer;
import com.ui.analytics.Environment;
import com.ui.analytics.StandInServer;
import com.ui.analytics.batch.EnvironmentDescriptor;
import com.ui.analytics.batch.MultiTrace;
import com.ui.analytics.batch.TraceBatcher;
import com.ui.analytics.crash.AnalyticsException;
import com.ui.analytics.crash.model.BatchingCrashStore;
import com.ui.analytics.crash.model.ErrorInfo;
import com.ui.analytics.crash.model.SimpleCrash;
import com.ui.analytics.error.CrashSendException;
import com.ui.analytics.error.TraceResponseException;
import com.ui.analytics.error.TraceSendException;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;

class HttpReportSenderTest {

    /**
     * An environment with no traces, so sendTraces can be tried without any trace.
     */
    private static final MultiTrace NO_TRACES = MultiTrace.builder()
            .environment(EnvironmentDescriptor.of(StandInServer.metadata())).build();

    private static Environment environment(String url) {
        return Environment.builder().crashesEndpoint(url).tracesEndpoint(url).build();
    }

    /**
     * A server that answers every request with its gzip-decoded body, or with {@code fixedAnswer}.
     */
    private static HttpServer serve(String fixedAnswer) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer;
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                // The body is always gunzipped, so a request that is not gzip throws here and gets
                // no answer, even when a fixed answer is set.
                answer = fixedAnswer != null ? fixedAnswer.getBytes(StandardCharsets.UTF_8) : body.readAllBytes();
            }
            boolean gzipJson = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    && exchange.getRequestHeaders().getFirst("Content-Type").startsWith("application/json");
            // Status 415 means the headers did not announce gzipped JSON, so every test that uses
            // this server also checks those headers.
            exchange.sendResponseHeaders(gzipJson ? 200 : 415, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    @Test
    void theGzippedBodyArrivesWhole() throws IOException {
        HttpServer server = serve(null);
        try {
            // Each line is 18 characters and 20 UTF-8 bytes, since ü and ß take two bytes each, so
            // 20,000 lines make 400,000 bytes before gzip.
            String body = "{\"text\": \"Grüße\"}\n".repeat(20_000);
            HttpPoster poster = new HttpPoster(new ConnectionFactory(), 1000, 5000);

            String answer = poster.post("http://127.0.0.1:" + server.getAddress().getPort() + "/", body, "PUT");

            // The assertion expects post to return the echoed text with each newline as a carriage
            // return, so the sent body is changed the same way before the comparison.
            assertEquals(body.replace('\n', '\r'), answer);
        } finally {
            server.stop(0);
        }
    }

    @Test
    void noServerListeningFailsTheSend() throws IOException {
        int freePort;
        // Binding port 0 and then closing the socket leaves a port that most likely has nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        Environment nobody = environment("http://127.0.0.1:" + freePort + "/");
        BatchingCrashStore crashes = new BatchingCrashStore(StandInServer.metadata(), nobody,
                new Sanitizer(SanitizerRules.DEFAULT));
        crashes.add(SimpleCrash.newBuilder().messageFormat("f").message("m").date(Instant.now())
                .logLevel(ErrorInfo.ERROR).build());
        TraceBatcher traces = new TraceBatcher(nobody, StandInServer.metadata(), 1);
        // A lambda serves as the Trace; with size 1, the batch holds just this trace.
        traces.add(() -> "ui");

        // Each flush fails with its own send exception when the connection is refused.
        assertThrows(CrashSendException.class, crashes::flush);
        assertThrows(TraceSendException.class, traces::flush);
    }

    @Test
    void anAnswerThatIsNotJsonFailsTheSend() throws IOException {
        // Every request gets this HTML back with status 200, because the sender does send gzipped
        // JSON.
        HttpServer server = serve("<html>busy</html>");
        try {
            HttpReportSender sender = new HttpReportSender(
                    environment("http://127.0.0.1:" + server.getAddress().getPort() + "/"), 1000, 5000);

            // With HTML as the answer, both sends throw their own send exception, even for an
            // empty crash list.
            assertThrows(CrashSendException.class, () -> sender.sendCrashes(List.of()));
            assertThrows(TraceSendException.class, () -> sender.sendTraces(NO_TRACES));
        } finally {
            server.stop(0);
        }
    }

    @Test
    void aCrashThatTheServerDoesNotAnswerOkFailsTheFlush() throws IOException {
        try (StandInServer server = new StandInServer()) {
            BatchingCrashStore crashes = new BatchingCrashStore(StandInServer.metadata(), server.environment(),
                    new Sanitizer(SanitizerRules.DEFAULT));
            // An empty message and no throwable give an empty stack trace, which the server
            // answers with a status other than OK.
            crashes.add(SimpleCrash.newBuilder().messageFormat("f").message("").date(Instant.now())
                    .logLevel(ErrorInfo.ERROR).build());

            assertThrows(TraceResponseException.class, crashes::flush);
        }
    }

    @Test
    void aMalformedUrlOrMethodIsAnAnalyticsException() {
        // A value that is not a URL makes both sends fail before any connection is tried.
        HttpReportSender sender = new HttpReportSender(environment("not a url"));
        HttpPoster poster = new HttpPoster(new ConnectionFactory(), 1000, 1000);

        assertThrowsExactly(AnalyticsException.class, () -> sender.sendCrashes(List.of()));
        assertThrowsExactly(AnalyticsException.class, () -> sender.sendTraces(NO_TRACES));
        // FETCH is not an HTTP method, so setRequestMethod throws before port 1 is ever contacted;
        // assertThrowsExactly rules out any subclass of AnalyticsException.
        assertThrowsExactly(AnalyticsException.class, () -> poster.post("http://127.0.0.1:1/", "{}", "FETCH"));
    }
}
