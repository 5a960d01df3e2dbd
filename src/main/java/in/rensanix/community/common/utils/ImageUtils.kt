package `in`.rensanix.community.common.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/** Turns pictures into the bytes the community uploads send. */
class ImageUtils @Inject constructor() {
    /** JPEG bytes of the bitmap at quality 90. */
    fun compressBitmap(context: Context, bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
