package com.ui.analytics.error;

import com.ui.analytics.crash.AnalyticsException;

/**
 * Thrown to indicate that trace data hasn't been sent successfully.
 */
public class TraceResponseException extends AnalyticsException {

    public TraceResponseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Used when the server replied but reported failure, so there is no cause; this also covers
     * crash responses.
     */
    public TraceResponseException(final String message) {
        super(message);
    }
}
