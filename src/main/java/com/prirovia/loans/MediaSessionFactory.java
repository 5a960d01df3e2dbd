/*
 * Constructs a MediaSession from a context, a tag and a session-info bundle, passing all three
 * arguments straight to the platform constructor.
 */
package com.prirovia.loans;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory {
    public static MediaSession newMediaSession(Context context, String mediaSessionTag, Bundle sessionInfo) {
        return new MediaSession(context, mediaSessionTag, sessionInfo);
    }
}
