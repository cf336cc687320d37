/*
 * Holds the two URLs that the crash store and the trace batcher send to; the generated builder's
 * build() fails if either of them is unset.
 */
package com.ui.analytics;

import com.ui.analytics.core.style.ImmutableStyle;

import org.immutables.value.Value;

/**
 * The analytics server that the library reports to, given by the embedding application.
 */
@Value.Immutable
@ImmutableStyle
public interface Environment {
    /**
     * Full URL that traces are sent to.
     */
    String tracesEndpoint();

    /**
     * Full URL that crashes are sent to.
     */
    String crashesEndpoint();

    static ImmutableEnvironment.Builder builder() {
        return ImmutableEnvironment.builder();
    }
}
