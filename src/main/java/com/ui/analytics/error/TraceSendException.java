package com.ui.analytics.error;

import com.ui.analytics.crash.AnalyticsException;

/**
 * Thrown when traces fail to be sent or the response cannot be parsed.
 */
public class TraceSendException extends AnalyticsException {

    /**
     * Thrown by sendTraces for network failures and for JSON parse failures alike; the cause tells
     * which.
     */
    public TraceSendException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
