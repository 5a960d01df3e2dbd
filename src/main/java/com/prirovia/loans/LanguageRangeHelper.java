/*
 * Builds a Locale.LanguageRange from a range string with the default maximum weight.
 */
package com.prirovia.loans;

import java.util.Locale;

public final class LanguageRangeHelper {
    public static Locale.LanguageRange languageRange(String range) {
        return new Locale.LanguageRange(range);
    }
}
