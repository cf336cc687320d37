package com.ui.analytics.error;

import com.ui.analytics.batch.MultiTrace;
import com.ui.analytics.crash.model.CrashReport;

import java.util.List;

/**
 * Sends traces and crashes to the server.
 */
public interface ReportSender {

    /**
     * Declares no checked exceptions, so any failure reaches the caller as an unchecked exception.
     */
    void sendTraces(MultiTrace multiTrace);

    void sendCrashes(List<CrashReport> crashReports);
}
