/*
 * Starts a WindowInsets.Builder whose values begin as those of the insets passed in.
 */
package com.prirovia.loans;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
