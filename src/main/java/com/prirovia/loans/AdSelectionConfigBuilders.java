/*
 * Returns a new, empty AdSelectionConfig.Builder from its no-argument constructor on every call.
 */
package com.prirovia.loans;

import android.adservices.adselection.AdSelectionConfig;

public final class AdSelectionConfigBuilders {
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
