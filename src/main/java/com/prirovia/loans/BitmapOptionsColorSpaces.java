/*
 * Writes the given ColorSpace into the options' inPreferredColorSpace field, changing the passed
 * Options object in place.
 */
package com.prirovia.loans;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsColorSpaces {
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
