/*
 * Collects traces into a fixed-capacity queue and, on flush, drains them all into one MultiTrace
 * tagged with an environment built from the app metadata, then hands it to the report sender. Adds
 * never block: once the queue is full, further traces are refused with false until a flush empties
 * it.
 */
package com.ui.analytics.batch;

import com.ui.analytics.Environment;
import com.ui.analytics.crash.AnalyticsException;
import com.ui.analytics.crash.CrashStore;
import com.ui.analytics.crash.model.AppMetadata;
import com.ui.analytics.error.ReportSender;
import com.ui.analytics.transport.HttpReportSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Buffers traces in a bounded queue and sends them as one batch on flush.
 */
public final class TraceBatcher implements CrashStore<Trace> {

    static final Logger LOG = LoggerFactory.getLogger(TraceBatcher.class);

    /**
     * Capacity used by the two-argument constructor.
     */
    private static final int DEFAULT_SIZE = 256;

    private final ReportSender transport;
    private final AppMetadata meta;
    private final Queue<Trace> traces;

    public TraceBatcher(Environment env, AppMetadata meta, int size) {
        this(new HttpReportSender(env), meta, size);
    }

    TraceBatcher(Environment env, AppMetadata meta) {
        this(env, meta, DEFAULT_SIZE);
    }

    TraceBatcher(ReportSender transport, AppMetadata meta, int size) {
        this.transport = transport;
        this.meta = meta;
        // Capacity is fixed here; ArrayBlockingQueue rejects a size below one with
        // IllegalArgumentException.
        this.traces = new ArrayBlockingQueue<>(size);
    }

    @Override
    public int size() {
        return traces.size();
    }

    @Override
    public boolean contains(Trace event) {
        return traces.contains(event);
    }

    @Override
    public boolean add(Trace trace) throws TraceException {
        try {
            LOG.debug("Added new trace of namespace [{}]", trace.getNamespace());
            // Queue.add throws IllegalStateException instead of blocking when full, and the catch
            // turns that into false; with size 2, a third add before any flush returns false.
            traces.add(trace);
            return true;
        } catch (IllegalStateException ignore) {
            // the queue is full
            return false;
        }
    }

    @Override
    public synchronized void flush() throws AnalyticsException {
        if (traces.isEmpty()) {
            //nothing to report about
            LOG.debug("Flushing empty traces");
        } else {
            LOG.debug("Flushing traces of size {}", traces.size());
            // Draining removes the traces before sending, so if sendTraces throws they are not put
            // back; this local list shadows the field from here on.
            List<Trace> traces = collectTraces();
            MultiTrace multiTrace = MultiTrace.builder()
                    .environment(EnvironmentDescriptor.of(meta))
                    .traces(traces)
                    .build();
            transport.sendTraces(multiTrace);
        }
    }

    private List<Trace> collectTraces() {
        List<Trace> listOfTraces = new ArrayList<>();
        Trace trace = traces.poll();
        // Polls until null, so traces added concurrently during the drain may join this batch.
        while (trace != null) {
            listOfTraces.add(trace);
            trace = traces.poll();
        }
        return listOfTraces;
    }

}
