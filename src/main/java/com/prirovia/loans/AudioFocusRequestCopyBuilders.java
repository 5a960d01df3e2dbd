/*
 * Creates an AudioFocusRequest.Builder whose settings start from those of the existing request
 * passed in.
 */
package com.prirovia.loans;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestCopyBuilders {
    public static AudioFocusRequest.Builder newBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
