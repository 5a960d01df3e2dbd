/*
 * Sets the start instant on the given DeletionRequest builder and returns whatever setStart
 * returns, so calls can chain.
 */
package com.prirovia.loans;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public final class DeletionRequestStartBuilders {
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant instant) {
        return builder.setStart(instant);
    }
}
