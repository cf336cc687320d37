package com.ui.analytics.core.style;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

/**
 * The style of the library's value types: generated code uses JDK collections only, like the
 * checked-in builders, and the default ImmutableX names, which none of those builders take.
 */
@Target({ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@Value.Style(jdkOnly = true)
public @interface ImmutableStyle {
}
