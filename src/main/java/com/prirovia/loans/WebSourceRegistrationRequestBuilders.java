/*
 * Creates a WebSourceRegistrationRequest.Builder from a raw List and a Uri, forwarding both
 * unchanged, so the list's element type is unchecked at compile time.
 */
package com.prirovia.loans;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRegistrationRequestBuilders {
    public static WebSourceRegistrationRequest.Builder newBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}
