package com.ui.analytics.crash.model;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
interface CrashReportTemplate {
    String sessionId();

    String deviceId();

    Instant timestamp();

    String stackTrace();

    ErrorInfo cause();

    /**
     * Attempts are counted from 1, and isFirstAttempt() depends on that.
     */
    @Value.Default
    default int attempt() {
        return 1;
    }

    default boolean isFirstAttempt() {
        return attempt() == 1;
    }

    /**
     * Rebuilds the template with attempt raised by one. Any attribute added to this type must be
     * copied here too, or the new attempt loses it.
     */
    default CrashReportTemplate withNextAttempt() {
        return ImmutableCrashReportTemplate.builder()
                .sessionId(sessionId())
                .deviceId(deviceId())
                .timestamp(timestamp())
                .stackTrace(stackTrace())
                .cause(cause())
                .attempt(attempt() + 1)
                .build();
    }

    /**
     * The report's sessionId comes from meta, not from this template's own sessionId().
     */
    default CrashReport toReport(final AppMetadata meta) {
        return CrashReport.builder()
                .appName(meta.appName())
                .deviceId(deviceId())
                .timestamp(timestamp())
                .stackTrace(stackTrace())
                .cause(cause())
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
