/*
 * Immutable metadata about the app and its device; the required strings must be set, the Optional
 * attributes may be left empty, and instances come from the builder returned by builder().
 */
package com.ui.analytics.crash.model;

import com.ui.analytics.core.style.ImmutableStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@ImmutableStyle
public interface AppMetadata {
  String appName();
  String appVersion();
  String packageName();

  String getArchitecture();
  String getFirmwareVersion();
  String getAnonymousDeviceId();
  /**
   * Computed from buildId, and falls back to UNKNOWN when buildId is empty.
   */
  @Value.Derived
  default String versionLabel() { return buildId().orElse("UNKNOWN"); }
  Optional<String> buildId();

  Optional<String> deviceModel();
  Optional<String> osVersion();
  Optional<String> userId();

  Optional<String> sessionId();
  Optional<Float> batteryLevel();

  static CrashMetaBuilder builder() {
    return new CrashMetaBuilder();
  }
}
