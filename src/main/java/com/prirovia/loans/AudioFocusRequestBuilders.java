/*
 * Creates a new AudioFocusRequest.Builder for the given focus gain on every call.
 */
package com.prirovia.loans;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestBuilders {
    public static AudioFocusRequest.Builder newBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
