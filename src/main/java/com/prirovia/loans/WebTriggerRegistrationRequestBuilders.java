/*
 * Creates a WebTriggerRegistrationRequest.Builder from a raw List and a Uri, forwarding both
 * unchanged, so the list's element type is unchecked at compile time.
 */
package com.prirovia.loans;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRegistrationRequestBuilders {
    public static WebTriggerRegistrationRequest.Builder newBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
