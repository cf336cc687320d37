// Stand-in for the outside sanitizer library (com.ui.sanitizer), which can't be had here: only the
// members that the analytics library calls, written from its callers.
package com.ui.sanitizer;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Masks personal data in text by its rules; text that no rule matches comes back unchanged.
 */
public final class Sanitizer {

    private final SanitizerRules rules;

    public Sanitizer(SanitizerRules rules) {
        this.rules = rules;
    }

    public String sanitize(String text) {
        String result = text;
        for (Map.Entry<Pattern, String> rule : rules.rules) {
            result = rule.getKey().matcher(result).replaceAll(rule.getValue());
        }
        return result;
    }
}
