/*
 * Starts a new ContentInfo.Builder from a ClipData and an integer source value; other properties
 * keep the builder's defaults.
 */
package com.prirovia.loans;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
