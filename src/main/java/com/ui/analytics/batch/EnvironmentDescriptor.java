/*
 * Carries the app metadata that goes once with each trace batch. Unlike CrashReport, it also has
 * buildId.
 */
package com.ui.analytics.batch;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ui.analytics.core.style.ImmutableStyle;
import com.ui.analytics.crash.model.AppMetadata;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * The app's metadata as the environment of a batch of traces, named as in CrashReport.
 */
@Value.Immutable
@ImmutableStyle
@JsonSerialize(as = ImmutableEnvironmentDescriptor.class)
public interface EnvironmentDescriptor {
    String appName();
    String appVersion();
    String packageName();
    String architecture();
    String firmwareVersion();
    String versionLabel();
    String anonymousDeviceId();

    /**
     * Each Optional is copied from the metadata as it is, so an absent value stays absent.
     */
    Optional<String> buildId();
    Optional<String> deviceModel();
    Optional<String> osVersion();
    Optional<String> userId();
    Optional<String> sessionId();
    Optional<Float> batteryLevel();

    /**
     * The tests show appName taken from the builder's productLine and versionLabel from its model,
     * or UNKNOWN when no model is set; with StandInServer.metadata() these come out as shop and
     * build-9.
     */
    static EnvironmentDescriptor of(AppMetadata meta) {
        return ImmutableEnvironmentDescriptor.builder()
                .appName(meta.appName())
                .appVersion(meta.appVersion())
                .packageName(meta.packageName())
                .architecture(meta.getArchitecture())
                .firmwareVersion(meta.getFirmwareVersion())
                .versionLabel(meta.versionLabel())
                .anonymousDeviceId(meta.getAnonymousDeviceId())
                .buildId(meta.buildId())
                .deviceModel(meta.deviceModel())
                .osVersion(meta.osVersion())
                .userId(meta.userId())
                .sessionId(meta.sessionId())
                .batteryLevel(meta.batteryLevel())
                .build();
    }
}
