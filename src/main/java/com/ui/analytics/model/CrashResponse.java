package com.ui.analytics.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.core.style.ImmutableStyle;

import org.immutables.value.Value;

/**
 * Response returned when sending crash reports.
 */
@Value.Immutable
@ImmutableStyle
@JsonDeserialize(as = CrashResponseBuilder.ImmutableCrashResponse.class)
public interface CrashResponse extends Response {

    /**
     * Returns status string, "OK" for a successful response.
     */
    @JsonProperty("status")
    String status();

    /**
     * Report ID.
     */
    @JsonProperty("id")
    String id();

    /**
     * Upload URL.
     */
    @JsonProperty("upload_url")
    String uploadUrl();

    @Override
    default boolean isSuccessful() {
        // The match is exact and case-sensitive, so "ok" or any other status counts as failure.
        return "OK".equals(status());
    }
}
