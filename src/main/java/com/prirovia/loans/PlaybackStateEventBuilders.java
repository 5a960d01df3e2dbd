/*
 * Returns a new PlaybackStateEvent.Builder from its no-argument constructor on every call.
 */
package com.prirovia.loans;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventBuilders {
    public static PlaybackStateEvent.Builder newBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
