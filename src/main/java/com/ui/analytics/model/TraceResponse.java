/*
 * Describes the reply to a trace upload, which is read from JSON into the generated immutable
 * class; only the list of error codes decides success.
 */
package com.ui.analytics.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.core.style.ImmutableStyle;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@ImmutableStyle
@JsonDeserialize(as = TraceResponseBuilder.ImmutableTraceResponse.class)
public interface TraceResponse extends Response {

    /**
     * Returns error codes; an empty list means the response is successful.
     */
    @JsonProperty("errors")
    List<Integer> errors();

    @Override
    default boolean isSuccessful() {
        // An empty list, a missing "errors" field or a null one all count as success, while any
        // code, such as [3], fails.
        return errors().isEmpty();
    }
}
