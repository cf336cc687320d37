/*
 * Starts stubserver.AnalyticsServer on a free loopback port and collects in memory the lines it
 * prints for each request, so that a test can read back exactly what was sent. environment()
 * points both endpoints at it, and metadata() gives the fixed app values that the tests assert on.
 * close() stops the server, so the tests use it in try-with-resources.
 */
package com.ui.analytics;

import com.ui.analytics.crash.model.AppMetadata;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.AnalyticsServer;

/**
 * Runs the stand-in analytics server on a free port for one test and keeps what it printed.
 */
public final class StandInServer implements AutoCloseable {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final HttpServer server;

    public StandInServer() throws IOException {
        // Port 0 takes a free port; autoflush makes each printed line visible to printed() at
        // once.
        server = AnalyticsServer.start(0, new PrintStream(printed, true, StandardCharsets.UTF_8));
    }

    public Environment environment() {
        // The real port is read back from the address the server is bound to.
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        return Environment.builder().crashesEndpoint(url + "/crashes").tracesEndpoint(url + "/traces").build();
    }

    /**
     * For each request, a line with its method and path, then its decoded body.
     */
    public List<String> printed() {
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    public static AppMetadata metadata() {
        return AppMetadata.builder()
                .productLine("shop")
                .controllerVersion("2.1.0")
                .bomrev("com.example.shop")
                .architecture("arm64")
                .firmwareVersion("14")
                .anonymousDeviceId("device-1")
                .model("build-9")
                .anonymousSiteId("pixel")
                .build();
    }

    @Override
    public void close() {
        // A delay of zero stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }
}
