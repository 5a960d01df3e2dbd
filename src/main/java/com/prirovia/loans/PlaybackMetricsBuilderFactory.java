/*
 * Returns a fresh, empty PlaybackMetrics.Builder on each call, so no caller shares builder state.
 */
package com.prirovia.loans;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderFactory {

    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
