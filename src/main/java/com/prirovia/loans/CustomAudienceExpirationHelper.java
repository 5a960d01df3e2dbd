/*
 * Sets the expiration time on a custom audience builder and returns the builder that
 * setExpirationTime gives back, so calls can be chained.
 */
package com.prirovia.loans;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public final class CustomAudienceExpirationHelper {
  public static CustomAudience.Builder withExpirationTime(
      CustomAudience.Builder builder, Instant expirationTime) {
    return builder.setExpirationTime(expirationTime);
  }
}
