/*
 * Runs the library end to end against a server whose base URL is the first argument. It builds the
 * endpoints and app metadata, adds three crashes to a BatchingCrashStore and flushes it, then adds
 * three traces to a TraceBatcher of size two and flushes that. Each flush is called twice to show
 * that an emptied store or batch sends nothing the second time. Last, a trace with an empty
 * namespace is flushed inside a try, so that a refusal is printed rather than ending the program.
 */
package example;

import com.ui.analytics.Environment;
import com.ui.analytics.batch.Trace;
import com.ui.analytics.batch.TraceBatcher;
import com.ui.analytics.crash.AnalyticsException;
import com.ui.analytics.crash.model.AppMetadata;
import com.ui.analytics.crash.model.BatchingCrashStore;
import com.ui.analytics.crash.model.ErrorInfo;
import com.ui.analytics.crash.model.SimpleCrash;
import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;

import java.io.IOException;
import java.time.Instant;
import java.util.Optional;

/**
 * Reports crashes and traces to the analytics server whose URL is the first argument.
 */
public final class ReportExample {

    /**
     * A trace of the application's own; the library sends its properties as they are.
     */
    public record PageTrace(String namespace, String page, long millis) implements Trace {
        /**
         * Trace asks for getNamespace, which the record's own namespace() accessor does not
         * provide, so it is spelled out here.
         */
        @Override
        public String getNamespace() {
            return namespace;
        }
    }

    public static void main(String[] args) {
        // Both endpoints hang off the one base URL; without an argument this line throws
        // ArrayIndexOutOfBoundsException.
        Environment env = Environment.builder()
                .crashesEndpoint(args[0] + "/crashes")
                .tracesEndpoint(args[0] + "/traces")
                .build();
        // These values travel with every crash report and trace batch; the tests show productLine
        // arriving as appName and model as versionLabel.
        AppMetadata meta = AppMetadata.builder()
                .productLine("example-app")
                .controllerVersion("1.4.2")
                .bomrev("com.example.app")
                .architecture("x86_64")
                .firmwareVersion("17")
                .anonymousDeviceId("device-7f3a")
                .model("build-118")
                .cmd("user-12")
                .build();

        // The sanitizer masks the message, the format and the stack trace before a crash leaves
        // the store.
        BatchingCrashStore crashes = new BatchingCrashStore(meta, env, new Sanitizer(SanitizerRules.DEFAULT));
        IllegalStateException failure = new IllegalStateException("Sync failed for admin@example.com",
                new IOException("Connection to 10.0.4.17 refused"));
        // The cause and the suppressed exception are written into the stack trace too, each with
        // its message masked.
        failure.addSuppressed(new IOException("Could not close socket of 00:1a:2b:3c:4d:5e"));
        // The first crash of a format returns true; the second has the same format with another
        // message, so it returns false and only counts as a further attempt; the third has a new
        // format and returns true.
        System.out.println("crash add: " + crashes.add(crash("Sync failed for {}", "Sync failed for admin@example.com", failure)));
        System.out.println("crash add: " + crashes.add(crash("Sync failed for {}", "Sync failed for bob@example.com", null)));
        System.out.println("crash add: " + crashes.add(crash("Disk is full", "Disk is full", null)));
        // One request carries a report for each of the two formats, and the store is empty
        // afterwards.
        crashes.flush();
        System.out.println("crash flush: sent, store empty: " + crashes.isEmpty());
        // The store is already empty, so no request is made.
        crashes.flush();
        System.out.println("crash flush: nothing to send");

        // Holds at most two traces, so the third add below returns false and that trace is never
        // sent.
        TraceBatcher traces = new TraceBatcher(env, meta, 2);
        System.out.println("trace add: " + traces.add(new PageTrace("ui", "home", 120)));
        System.out.println("trace add: " + traces.add(new PageTrace("network", "sync", 840)));
        System.out.println("trace add: " + traces.add(new PageTrace("ui", "settings", 95)));
        traces.flush();
        System.out.println("trace flush: sent, size now " + traces.size());
        traces.flush();
        System.out.println("trace flush: nothing to send");

        // If the server refuses this trace's empty namespace, flush throws, and the catch prints
        // the exception instead of letting main end with it.
        traces.add(new PageTrace("", "about", 40));
        try {
            traces.flush();
        } catch (AnalyticsException e) {
            System.out.println("trace flush refused: " + e);
        }
    }

    /**
     * Builds an ERROR crash stamped with the current time; Optional.ofNullable lets a caller pass
     * null for a crash without a throwable.
     */
    private static SimpleCrash crash(String format, String message, Throwable thrown) {
        return SimpleCrash.newBuilder()
                .messageFormat(format)
                .message(message)
                .date(Instant.now())
                .logLevel(ErrorInfo.ERROR)
                .thrown(Optional.ofNullable(thrown))
                .build();
    }
}
