/*
 * Creates each system sans-serif typeface once and returns the cached one on later calls, under a
 * lock shared by all threads; the context is unused.
 */
package `in`.rensanix.design

import android.content.Context
import android.graphics.Typeface

/** The app's three text weights as typefaces. */
object FontHelper {

    enum class FontType(val family: String, val style: Int) {
        REGULAR("sans-serif", Typeface.NORMAL),
        MEDIUM("sans-serif-medium", Typeface.NORMAL),
        /**
         * Semi-bold is plain sans-serif in bold.
         */
        SEMI_BOLD("sans-serif", Typeface.BOLD)
    }

    private val cache = HashMap<FontType, Typeface>()

    @Suppress("UNUSED_PARAMETER")
    fun loadFont(context: Context, fontType: FontType): Typeface = synchronized(cache) {
        cache.getOrPut(fontType) { Typeface.create(fontType.family, fontType.style) }
    }
}
