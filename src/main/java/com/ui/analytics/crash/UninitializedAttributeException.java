/*
 * An IllegalStateException whose message lists the missing names in brackets, such as [logLevel].
 */
package com.ui.analytics.crash;

/**
 * Thrown by a builder when some of its required attributes are not set.
 */
public class UninitializedAttributeException extends IllegalStateException {

    public UninitializedAttributeException(String message) {
        super(message);
    }
}
