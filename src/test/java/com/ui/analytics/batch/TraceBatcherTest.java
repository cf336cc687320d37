/*
 * Checks TraceBatcher against StandInServer. A batch of size two keeps the first two traces, sends
 * them as one PUT with their environment, empties itself and sends nothing on a second flush. A
 * trace that the server refuses makes flush throw.
 */
package com.ui.analytics.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ui.analytics.StandInServer;
import com.ui.analytics.error.TraceResponseException;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class TraceBatcherTest {

    /**
     * The extra target component shows that each trace is written with its own properties.
     */
    record ClickTrace(String namespace, String target) implements Trace {
        @Override
        public String getNamespace() {
            return namespace;
        }
    }

    @Test
    void flushPutsTheBatchWithItsEnvironmentAndDropsTracesPastTheSize() throws IOException {
        try (StandInServer server = new StandInServer()) {
            TraceBatcher batcher = new TraceBatcher(server.environment(), StandInServer.metadata(), 2);
            ClickTrace first = new ClickTrace("ui", "buy");

            assertTrue(batcher.add(first));
            assertTrue(batcher.add(new ClickTrace("net", "sync")));
            // The batch already holds two traces, so the third is refused.
            assertFalse(batcher.add(new ClickTrace("ui", "back")));
            assertTrue(batcher.contains(first));
            batcher.flush();
            // The batch is empty by now, so this flush must not send; the check for two printed
            // lines (request line and body) depends on that.
            batcher.flush();

            List<String> printed = server.printed();
            assertEquals(2, printed.size(), "one request only: " + printed);
            assertEquals("PUT /traces", printed.get(0));
            JsonNode multiTrace = new ObjectMapper().readTree(printed.get(1));
            assertEquals("shop", multiTrace.at("/environment/appName").asText());
            assertEquals("arm64", multiTrace.at("/environment/architecture").asText());
            assertEquals("build-9", multiTrace.at("/environment/versionLabel").asText());
            assertEquals(2, multiTrace.get("traces").size());
            assertEquals("ui", multiTrace.at("/traces/0/namespace").asText());
            assertEquals("sync", multiTrace.at("/traces/1/target").asText());
            assertEquals(0, batcher.size());
        }
    }

    @Test
    void flushThrowsWhenTheServerRefusesATrace() throws IOException {
        try (StandInServer server = new StandInServer()) {
            TraceBatcher batcher = new TraceBatcher(server.environment(), StandInServer.metadata(), 2);
            // A null namespace makes the server report an error for the trace, so flush throws
            // TraceResponseException.
            batcher.add(new ClickTrace(null, "buy"));

            assertThrows(TraceResponseException.class, batcher::flush);
        }
    }
}
