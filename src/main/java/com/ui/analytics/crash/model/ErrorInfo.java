/*
 * Written by name, so a report's cause reads, for example, ERROR.
 */
package com.ui.analytics.crash.model;

/**
 * Log level of a crash.
 */
public enum ErrorInfo {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL
}
