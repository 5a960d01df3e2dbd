/*
 * Returns a new PlaybackErrorEvent.Builder on each call, leaving every field for the caller to
 * set.
 */
package com.prirovia.loans;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventBuilders {
  public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }
}
