package com.ui.analytics.crash;

public interface CrashStore<E> {
    /**
     * What counts as a duplicate is up to each implementation.
     */
    boolean contains(E error);

    int size();

    /**
     * Adds crash to the storage.
     * @return true if crash was actually added, false if duplicate
     */
    boolean add(E error);

    /**
     * Sends the stored crashes.
     */
    void flush() throws AnalyticsException;

}
