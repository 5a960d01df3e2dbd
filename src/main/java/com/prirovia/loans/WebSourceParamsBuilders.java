/*
 * Starts a WebSourceParams.Builder for the given Uri, passed unchanged to its constructor.
 */
package com.prirovia.loans;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsBuilders {
    public static WebSourceParams.Builder newBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
