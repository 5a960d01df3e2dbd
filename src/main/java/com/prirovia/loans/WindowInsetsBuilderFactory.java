/*
 * Returns a newly constructed WindowInsets.Builder each time it is called.
 */
package com.prirovia.loans;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
