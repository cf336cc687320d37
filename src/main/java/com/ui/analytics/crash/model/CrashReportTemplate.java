/*
 * Holds one crash report's message, timestamp, stack trace, level info and a retry counter, and
 * turns it into a CrashReport when combined with AppMetadata. Retrying works by copying every
 * field into a new instance through the ImmutableCrashReportTemplate builder with the counter
 * raised by one.
 */
package com.ui.analytics.crash.model;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
interface CrashReportTemplate {
    String messageFormat();

    String message();

    Instant timestamp();

    String stackTrace();

    ErrorInfo logLevel();

    @Value.Default
    default int attempt() {
        return 1;
    }

    default boolean isFirstAttempt() {
        return attempt() == 1;
    }

    default CrashReportTemplate withNextAttempt() {
        return ImmutableCrashReportTemplate.builder()
                .messageFormat(messageFormat())
                .message(message())
                .timestamp(timestamp())
                .stackTrace(stackTrace())
                .logLevel(logLevel())
                .attempt(attempt() + 1)
                .build();
    }

    /**
     * The current attempt count is copied into the report.
     */
    default CrashReport toReport(final AppMetadata meta) {
        return CrashReport.builder()
                .appName(meta.appName())
                .deviceId(message())
                .timestamp(timestamp())
                .stackTrace(stackTrace())
                .cause(logLevel())
                .appVersion(meta.appVersion())
                .packageName(meta.packageName())
                .architecture(meta.getArchitecture())
                .firmwareVersion(meta.getFirmwareVersion())
                .versionLabel(meta.versionLabel())
                .anonymousDeviceId(meta.getAnonymousDeviceId())
                .attempt(attempt())
                .deviceModel(meta.deviceModel())
                .osVersion(meta.osVersion())
                .userId(meta.userId())
                .sessionId(meta.sessionId())
                .batteryLevel(meta.batteryLevel())
                .build();
    }
}
