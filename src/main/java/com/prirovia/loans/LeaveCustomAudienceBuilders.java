/*
 * Offers one static helper that returns a new, unfilled builder for a request to leave a custom
 * audience.
 */
package com.prirovia.loans;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveCustomAudienceBuilders {

  public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
    return new LeaveCustomAudienceRequest.Builder();
  }
}
