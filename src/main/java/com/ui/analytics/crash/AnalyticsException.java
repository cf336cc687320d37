/*
 * Unchecked, so flush and send need no throws clause; it is built from a message alone or from a
 * message with its underlying cause.
 */
package com.ui.analytics.crash;

/**
 * The library's unchecked exception: every failure to report reaches the caller as one.
 */
public class AnalyticsException extends RuntimeException {

    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }

    public AnalyticsException(String message) {
        super(message);
    }
}
