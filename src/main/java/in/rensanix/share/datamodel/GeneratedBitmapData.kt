/*
 * Pairs a possibly null Bitmap with an ogUrl string; both fields can be reassigned.
 */
package `in`.rensanix.share.datamodel

import android.graphics.Bitmap

data class GeneratedBitmapData(
    var generatedBitmap : Bitmap?,
    var ogUrl : String
)
