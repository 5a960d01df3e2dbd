/*
 * Offers one static helper that returns a new, empty AdData builder.
 */
package com.prirovia.loans;

import android.adservices.common.AdData;

public final class AdDataBuilders {

  public static AdData.Builder newAdDataBuilder() {
    return new AdData.Builder();
  }
}
