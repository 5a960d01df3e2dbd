/*
 * Sets the activation time on a custom audience builder and returns the builder that
 * setActivationTime gives back, so calls can be chained.
 */
package com.prirovia.loans;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public final class CustomAudienceActivationHelper {
  public static CustomAudience.Builder withActivationTime(
      CustomAudience.Builder builder, Instant activationTime) {
    return builder.setActivationTime(activationTime);
  }
}
