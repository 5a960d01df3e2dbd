/*
 * Starts a TrackChangeEvent.Builder for the given track type, passed unchanged to its constructor.
 */
package com.prirovia.loans;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilders {
    public static TrackChangeEvent.Builder newBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
