/*
 * Immutable record of one logged crash that turns itself into a CrashReportTemplate through
 * sanitize, passing the message, the format and any throwable's trace through the given Sanitizer.
 */
package com.ui.analytics.crash.model;

import com.ui.sanitizer.Sanitizer;
import com.ui.analytics.core.style.ImmutableStyle;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@ImmutableStyle
public interface SimpleCrash {
    String messageFormat();

    /**
     * Date of the crash
     */
    Instant date();

    /**
     * Message of the crash
     */
    String message();

    /**
     * Exception that was thrown.
     */
    Optional<Throwable> thrown();

    /**
     * Crash log level
     */
    ErrorInfo logLevel();

    /**
     * Returns messageFormat, so sanitize fills the template's message from the format, while
     * message() ends up in the stack trace text.
     */
    default String format() {
        return messageFormat();
    }

    default CrashReportTemplate sanitize(Sanitizer sanitizer) {
        return ImmutableCrashReportTemplate.builder()
                .stackTrace(sanitizedDescription(sanitizer))
                .timestamp(date())
                .logLevel(logLevel())
                .messageFormat(messageFormat())
                .message(sanitizer.sanitize(format()))
                .build();
    }

    /**
     * With a throwable, yields the sanitized message, a newline, then a trace written by
     * ThrowableFormatter with the same sanitizer; without one, only the sanitized message.
     */
    default String sanitizedDescription(Sanitizer sanitizer) {
        return thrown()
                .map(exception -> sanitizer.sanitize(message()) + "\n" + ThrowableFormatter.format(sanitizer, exception))
                .orElseGet(() -> sanitizer.sanitize(message()));
    }

    static SimpleCrashBuilder newBuilder() {
        return new SimpleCrashBuilder();
    }
}
