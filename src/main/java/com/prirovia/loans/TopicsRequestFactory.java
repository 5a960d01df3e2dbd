/*
 * Returns a new GetTopicsRequest.Builder on each call for the caller to configure.
 */
package com.prirovia.loans;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestFactory {
  public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
    return new GetTopicsRequest.Builder();
  }
}
