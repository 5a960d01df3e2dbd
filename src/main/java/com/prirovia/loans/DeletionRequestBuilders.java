/*
 * Returns a new DeletionRequest.Builder from its no-argument constructor on every call.
 */
package com.prirovia.loans;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilders {
    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
