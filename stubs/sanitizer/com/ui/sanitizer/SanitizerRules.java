// Stand-in for the outside sanitizer library (com.ui.sanitizer), which can't be had here: only the
// members that the analytics library calls, written from its callers.
package com.ui.sanitizer;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * What a Sanitizer masks: each pattern, in order, with the placeholder that replaces its matches.
 */
public final class SanitizerRules {

    /**
     * Masks e-mail addresses, MAC addresses and IPv4 addresses.
     */
    public static final SanitizerRules DEFAULT = new SanitizerRules(List.of(
            Map.entry(Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"), "<email>"),
            Map.entry(Pattern.compile("\\b[0-9A-Fa-f]{2}(?:[:-][0-9A-Fa-f]{2}){5}\\b"), "<mac>"),
            Map.entry(Pattern.compile("\\b(?:(?:25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1?\\d?\\d)\\b"),
                    "<ipv4>")));

    final List<Map.Entry<Pattern, String>> rules;

    private SanitizerRules(List<Map.Entry<Pattern, String>> rules) {
        this.rules = rules;
    }
}
