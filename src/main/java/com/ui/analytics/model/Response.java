package com.ui.analytics.model;

/**
 * Represents an Analytics API response.
 */
public interface Response {

    /**
     * Indicates whether this response is successful.
     *
     * @return whether this response is successful.
     */
    boolean isSuccessful();
}
