/*
 * Having a single abstract method, Trace can be given as a lambda that returns the namespace.
 */
package com.ui.analytics.batch;

/**
 * A trace that the embedding application hands to TraceBatcher. It is sent as the mapper writes
 * it, with its own properties.
 */
public interface Trace {
    String getNamespace();
}
