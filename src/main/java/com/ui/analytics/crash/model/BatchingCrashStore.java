/*
 * Batches crashes in a concurrent map keyed by message format, so repeated crashes with the same
 * format collapse into one sanitized template that is marked with another attempt instead of being
 * stored again. flush drains the map into CrashReport objects built with the app metadata and
 * passes them to the ReportSender in one call. add and contains can run alongside each other,
 * while flush is synchronized so only one drain runs at a time.
 */
package com.ui.analytics.crash.model;

import com.ui.sanitizer.Sanitizer;
import com.ui.sanitizer.SanitizerRules;
import com.ui.analytics.Environment;
import com.ui.analytics.crash.CrashStore;
import com.ui.analytics.error.ReportSender;
import com.ui.analytics.transport.HttpReportSender;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatchingCrashStore implements CrashStore<SimpleCrash> {
    
    static final Logger LOG = LoggerFactory.getLogger(BatchingCrashStore.class);

    private final AppMetadata meta;
    private final ReportSender transport;
    private final Sanitizer sanitizer;
    private final ConcurrentHashMap<String, CrashReportTemplate> pendingCrashes;

    private BatchingCrashStore(
            AppMetadata meta,
            ReportSender transport,
            Sanitizer sanitizer
    ) {
        this.meta = meta;
        this.transport = transport;
        this.pendingCrashes = new ConcurrentHashMap<>();
        this.sanitizer = sanitizer;
    }

    BatchingCrashStore(AppMetadata meta, ReportSender transport) {
        this(meta, transport, new Sanitizer(SanitizerRules.DEFAULT));
    }

    public BatchingCrashStore(AppMetadata meta, Environment env, Sanitizer sanitizer) {
        this(meta, new HttpReportSender(env), sanitizer);
    }

    @Override
    public boolean contains(SimpleCrash crash) {
        return pendingCrashes.containsKey(crash.messageFormat());
    }

    public boolean isEmpty() {
        return pendingCrashes.isEmpty();
    }

    @Override
    public int size() {
        return pendingCrashes.size();
    }

    @Override
    public boolean add(SimpleCrash simpleCrash) {
        // ConcurrentHashMap runs compute atomically for each key. The first crash with a format is
        // sanitized and stored; a later one replaces the stored template with its withNextAttempt
        // copy, so the raw SimpleCrash itself is never kept.
        CrashReportTemplate stored = pendingCrashes.compute(simpleCrash.messageFormat(), (format, template) -> {
            //no crash of this kind has been previously added to the store so just use current one
            if (template == null)
                return simpleCrash.sanitize(this.sanitizer);

            //a crash of the same kind is already stored, so count another attempt
            return template.withNextAttempt();
        });
        
        // The result comes from the stored template's isFirstAttempt, which is how add reports a
        // duplicate format as false.
        return stored.isFirstAttempt();
    }

    @Override
    public synchronized void flush() {
        if (pendingCrashes.isEmpty()) {
            LOG.debug("Flush called when crash batch is empty");
            return;
        }
        
        final List<CrashReport> crashesToSend = collectCrashes();
        LOG.debug("Flushing crashes of size {}", crashesToSend.size());
        this.transport.sendCrashes(crashesToSend);
    }
    
    private List<CrashReport> collectCrashes() {
        // Each key is removed as it is read, and its template becomes a report carrying the
        // metadata, so sent entries leave the map and a later add for the same format starts a
        // fresh entry.
        return pendingCrashes.keySet().stream()
                .map(pendingCrashes::remove)
                .map(crash -> crash.toReport(this.meta))
                .collect(Collectors.toList());
    }

    @Override
    protected void finalize() {
        flush();
    }
}
