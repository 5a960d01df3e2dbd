/*
 * Exposes a static helper that returns a fresh, empty builder for trusted bidding data.
 */
package com.prirovia.loans;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingDataBuilders {

    public static TrustedBiddingData.Builder
            newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
