/*
 * Returns a new PrecomputedText parameters builder seeded with the given text paint, through one
 * static helper.
 */
package com.prirovia.loans;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextBuilders {

    public static android.text.PrecomputedText.Params.Builder newParamsBuilder(
            TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
