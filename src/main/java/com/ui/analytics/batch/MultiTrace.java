/*
 * The body of one trace PUT: the environment once, then the traces in the order they were added.
 * An empty traces list is allowed and still builds.
 */
package com.ui.analytics.batch;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ui.analytics.core.style.ImmutableStyle;

import java.util.List;

import org.immutables.value.Value;

/**
 * One batch of traces with the environment they come from.
 */
@Value.Immutable
@ImmutableStyle
@JsonSerialize(as = ImmutableMultiTrace.class)
public interface MultiTrace {
    EnvironmentDescriptor environment();

    List<Trace> traces();

    static ImmutableMultiTrace.Builder builder() {
        return ImmutableMultiTrace.builder();
    }
}
