/*
 * Sets the end instant on the given DeletionRequest builder and returns whatever setEnd returns,
 * so calls can chain.
 */
package com.prirovia.loans;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public final class DeletionRequestEndBuilders {
    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant instant) {
        return builder.setEnd(instant);
    }
}
