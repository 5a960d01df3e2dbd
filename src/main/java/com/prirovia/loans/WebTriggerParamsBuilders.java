/*
 * Starts a WebTriggerParams.Builder for the given Uri, which is passed unchanged to its
 * constructor.
 */
package com.prirovia.loans;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsBuilders {
    public static WebTriggerParams.Builder newBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }
}
