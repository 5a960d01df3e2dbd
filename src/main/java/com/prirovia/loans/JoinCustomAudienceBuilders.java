/*
 * Offers one static helper that returns a new, unfilled builder for a request to join a custom
 * audience.
 */
package com.prirovia.loans;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinCustomAudienceBuilders {

    public static JoinCustomAudienceRequest.Builder
            newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
