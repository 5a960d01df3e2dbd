/*
 * Writes the given ColorSpace into the outColorSpace field of a BitmapFactory.Options, changing
 * the caller's own options object in place.
 */
package com.prirovia.loans;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsColorSpaceSetter {

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }
}
