/*
 * Returns a new WebView TracingConfig.Builder each time it is called.
 */
package com.prirovia.loans;

import android.webkit.TracingConfig;

public final class TracingConfigBuilderFactory {
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
