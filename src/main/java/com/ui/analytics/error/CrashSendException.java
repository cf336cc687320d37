package com.ui.analytics.error;

import com.ui.analytics.crash.AnalyticsException;

/**
 * Thrown when Analytics fails to send crash to the server.
 */
public class CrashSendException extends AnalyticsException {

    /**
     * Wraps any IOException from sendCrashes, whether from the network or from parsing the JSON.
     */
    public CrashSendException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
