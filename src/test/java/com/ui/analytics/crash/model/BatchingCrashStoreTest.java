/*
 * Tests BatchingCrashStore end to end against StandInServer, then ThrowableFormatter and the
 * builders on their own. Crashes are keyed by message format: a repeated format only raises its
 * attempt count, and one flush posts one report per format with the format, the message and the
 * stack trace sanitized. The formatter must match the JDK's printStackTrace text exactly, except
 * that every message is masked.
 */
package com.ui.analytics.crash.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ui.analytics.StandInServer;
import com.ui.analytics.crash.NullValueException;
import com.ui.analytics.crash.UninitializedAttributeException;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BatchingCrashStoreTest {

    /**
     * One sanitizer shared by all tests; its placeholders, such as <email> and <ipv4>, are what
     * the assertions look for.
     */
    private static final Sanitizer SANITIZER = new Sanitizer(SanitizerRules.DEFAULT);

    /**
     * Calls thrown only for a real throwable, so a crash without one leaves it unset; the fixed
     * date lets the timestamp text be compared exactly.
     */
    private static SimpleCrash crash(String format, String message, Throwable thrown) {
        SimpleCrashBuilder builder = SimpleCrash.newBuilder()
                .messageFormat(format)
                .message(message)
                .date(Instant.parse("2026-12-01T10:15:30Z"))
                .logLevel(ErrorInfo.ERROR);
        return thrown == null ? builder.build() : builder.thrown(thrown).build();
    }

    @Test
    void flushPostsEachFormatOnceWithItsAttemptsAndSanitizedText() throws IOException {
        try (StandInServer server = new StandInServer()) {
            BatchingCrashStore store = new BatchingCrashStore(StandInServer.metadata(), server.environment(), SANITIZER);
            RuntimeException thrown = new RuntimeException("Login of ann@example.com failed",
                    new IOException("No route to 192.168.1.20"));

            assertTrue(store.add(crash("Login of {} failed", "Login of ann@example.com failed", thrown)));
            // Same format as the first crash, so add returns false and the stored crash only gains
            // an attempt.
            assertFalse(store.add(crash("Login of {} failed", "Login of bob@example.com failed", null)));
            assertTrue(store.add(crash("Cart of {} lost on 10.0.0.1", "Cart of 10.0.0.1 lost", null)));
            // contains matches on the format alone, although this message differs from the stored
            // one.
            assertTrue(store.contains(crash("Cart of {} lost on 10.0.0.1", "other", null)));
            assertEquals(2, store.size());

            store.flush();
            // The store is already empty, so this flush must send nothing.
            store.flush();

            List<String> printed = server.printed();
            assertEquals(2, printed.size(), "one request only: " + printed);
            assertEquals("POST /crashes", printed.get(0));
            Map<String, JsonNode> reports = new HashMap<>();
            // deviceId carries the sanitized format, so it serves as the key for each report.
            new ObjectMapper().readTree(printed.get(1)).forEach(report -> reports.put(report.get("deviceId").asText(), report));
            assertEquals(2, reports.size());

            JsonNode login = reports.get("Login of {} failed");
            assertEquals(2, login.get("attempt").asInt());
            assertEquals("ERROR", login.get("cause").asText());
            assertEquals("2026-12-01T10:15:30Z", login.get("timestamp").asText());
            assertEquals("shop", login.get("appName").asText());
            assertEquals("arm64", login.get("architecture").asText());
            assertEquals("build-9", login.get("versionLabel").asText());
            assertEquals("pixel", login.get("deviceModel").asText());
            String stackTrace = login.get("stackTrace").asText();
            // The sanitized message line comes first, then the trace of the thrown exception, with
            // the e-mail masked in both.
            assertTrue(stackTrace.startsWith("Login of <email> failed\njava.lang.RuntimeException: Login of <email> failed\n\tat "), stackTrace);
            assertTrue(stackTrace.contains("Caused by: java.io.IOException: No route to <ipv4>\n"), stackTrace);

            // The format itself is sanitized too, so the number in it appears as <ipv4> in the
            // key.
            JsonNode cart = reports.get("Cart of {} lost on <ipv4>");
            assertEquals(1, cart.get("attempt").asInt());
            // Without a throwable, the stack trace is only the sanitized message, with no trailing
            // newline.
            assertEquals("Cart of <ipv4> lost", cart.get("stackTrace").asText());
            assertTrue(store.isEmpty());
        }
    }

    @Test
    void stackTraceIsWrittenAsTheJdkWritesIt() {
        Exception cause = new IllegalArgumentException("bad input");
        Exception thrown = new IllegalStateException("failed", cause);
        Exception suppressed = new RuntimeException("close failed", new IOException());
        suppressed.addSuppressed(new RuntimeException("nested"));
        thrown.addSuppressed(suppressed);
        StringWriter jdk = new StringWriter();
        thrown.printStackTrace(new PrintWriter(jdk, true));

        String formatted = ThrowableFormatter.format(SANITIZER, thrown);

        assertEquals(jdk.toString().replace(System.lineSeparator(), "\n"), formatted.replace(System.lineSeparator(), "\n"));
        assertTrue(formatted.contains("\t... "), formatted);
    }

    @Test
    void stackTraceMasksEveryMessageButNotTheClassNames() {
        Exception thrown = new IllegalStateException("Host 10.1.2.3 down", new IOException("Card 00:1A:2B:3C:4D:5E gone"));
        thrown.addSuppressed(new RuntimeException("Mail to ann@example.com"));

        String formatted = ThrowableFormatter.format(SANITIZER, thrown);

        assertTrue(formatted.startsWith("java.lang.IllegalStateException: Host <ipv4> down"), formatted);
        assertTrue(formatted.contains("\tSuppressed: java.lang.RuntimeException: Mail to <email>"), formatted);
        assertTrue(formatted.contains("Caused by: java.io.IOException: Card <mac> gone"), formatted);
    }

    @Test
    void versionLabelComesFromBuildIdOrIsUnknown() {
        AppMetadata withoutBuild = AppMetadata.builder().productLine("a").controllerVersion("1").bomrev("p")
                .architecture("x").firmwareVersion("f").anonymousDeviceId("d").build();

        assertEquals("UNKNOWN", withoutBuild.versionLabel());
        assertEquals("build-9", StandInServer.metadata().versionLabel());
    }

    @Test
    void buildersRefuseMissingRepeatedAndNullAttributes() {
        UninitializedAttributeException missingCrash = assertThrows(UninitializedAttributeException.class,
                () -> SimpleCrash.newBuilder().messageFormat("f").message("m").date(Instant.now()).build());
        assertTrue(missingCrash.getMessage().contains("[logLevel]"), missingCrash.getMessage());

        UninitializedAttributeException missingMeta = assertThrows(UninitializedAttributeException.class,
                () -> AppMetadata.builder().productLine("a").controllerVersion("1").bomrev("p").architecture("x")
                        .firmwareVersion("f").build());
        assertTrue(missingMeta.getMessage().contains("[anonymousDeviceId]"), missingMeta.getMessage());

        // The second productLine call throws without build() ever being called.
        assertThrows(IllegalStateException.class, () -> AppMetadata.builder().productLine("a").productLine("b"));
        assertThrows(NullValueException.class, () -> SimpleCrash.newBuilder().message(null));
    }
}
