/*
 * Returns a new media-metrics NetworkEvent.Builder on every call, with no arguments.
 */
package com.prirovia.loans;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilderFactory {
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
