/*
 * Builds a ReportImpressionRequest by passing the ad selection ID and AdSelectionConfig straight
 * to its constructor, with no checks of its own.
 */
package com.prirovia.loans;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public final class ReportImpressionRequests {
    public static ReportImpressionRequest create(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
