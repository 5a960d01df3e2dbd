/*
 * Writes the given Bitmap.Config into the outConfig field of a BitmapFactory.Options, changing the
 * caller's object in place.
 */
package com.prirovia.loans;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsConfigSetter {

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config outConfig) {
        options.outConfig = outConfig;
    }
}
