/*
 * Checked analytics exception carrying a message and an underlying cause.
 */
package com.ui.analytics.batch;

import com.ui.analytics.crash.AnalyticsException;

public class TraceException extends AnalyticsException {

    public TraceException(String message, Throwable e) {
        super(message, e);
    }

}
