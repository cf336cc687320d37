/*
 * Being a NullPointerException, it is caught by any handler for that type.
 */
package com.ui.analytics.crash;

/**
 * Thrown by a builder when an attribute is given null; the message names the attribute.
 */
public class NullValueException extends NullPointerException {

    public NullValueException(String message) {
        super(message);
    }
}
