package `in`.rensanix.design

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws [drawable] in place of the spanned text (one space), centred on the text line. The
 * drawable must already have its bounds set.
 */
class DrawableSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_CENTER)

/** The same span under the name icon titles use. */
typealias DrawableIconSpan = DrawableSpan
