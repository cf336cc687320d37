/*
 * Joins the app metadata with one sanitized crash. The store builds one report per message format
 * and posts the reports together as a JSON array.
 */
package com.ui.analytics.crash.model;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.ui.analytics.core.style.ImmutableStyle;

import java.time.Instant;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * One crash as it is sent to the server: the app's metadata and the sanitized crash.
 */
@Value.Immutable
@ImmutableStyle
@JsonSerialize(as = ImmutableCrashReport.class)
public interface CrashReport {
  String appName();
  String appVersion();
  String packageName();
  String architecture();
  String firmwareVersion();
  String versionLabel();
  String anonymousDeviceId();

  Optional<String> deviceModel();
  Optional<String> osVersion();
  Optional<String> userId();
  Optional<String> sessionId();
  Optional<Float> batteryLevel();

  /**
   * The sanitized message format of the crash.
   */
  String deviceId();

  /**
   * Written as ISO-8601 text, since the mapper has no module for java.time.
   */
  @JsonSerialize(using = ToStringSerializer.class)
  Instant timestamp();

  /**
   * Holds the sanitized message, then a newline and the JDK-style trace when the crash had a
   * throwable; otherwise it holds only the message.
   */
  String stackTrace();

  /**
   * The log level of the crash.
   */
  ErrorInfo cause();
  /**
   * Counts the crashes of this format that were added before the flush: two adds of one format
   * give 2.
   */
  int attempt();

  static ImmutableCrashReport.Builder builder() {
    return ImmutableCrashReport.builder();
  }
}
