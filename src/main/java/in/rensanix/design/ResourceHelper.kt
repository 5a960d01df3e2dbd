/*
 * Injectable wrapper around one Context that resolves colors, drawables, strings, plurals,
 * integers, screen height, dp-to-pixel conversions and typefaces, so callers can depend on this
 * helper instead of a Context.
 */
package `in`.rensanix.design

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import `in`.rensanix.utils.extensions.dpToPx
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Context is kept for the whole lifetime of the instance, which is one per injection scope.
 */
@Singleton
class ResourceHelper @Inject constructor(private val context: Context){

    /**
     * Converts a dp value to pixels with the dpToPx extension on the held Context.
     */
    fun toPixels(dimension : Int): Float {
        return context.dpToPx(dimension)
    }

    fun getColor(@ColorRes resourceId: Int): Int {
        return ContextCompat.getColor(context, resourceId)
    }

    fun getScreenHeight(): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * A null id returns null without a resource lookup.
     */
    fun getDrawable(@DrawableRes resourceId: Int?): Drawable? {
        return if(resourceId == null) {
            null
        } else {
            ContextCompat.getDrawable(context, resourceId)
        }
    }

    fun getInteger(@IntegerRes res: Int): Int {
        return context.resources.getInteger(res)
    }

    /**
     * formatArgs is passed as one argument, so exactly one value fills the chosen plural string.
     */
    fun getQuantityString(@PluralsRes id : Int, quantity: Int, formatArgs: Any): String {
        return context.resources.getQuantityString(id, quantity, formatArgs)
    }

    /**
     * The return type is nullable, but the value comes straight from context.resources.
     */
    fun getResources(): Resources? {
        return context.resources
    }

    fun getString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }

    /**
     * The spread operator passes each argument separately, so the string sees every value in
     * order.
     */
    fun getFormattedString(@StringRes resourceId: Int, vararg formatArgs: Any?): String {
        return context.getString(resourceId, *formatArgs)
    }

    fun getTypeface(typeface : FontHelper.FontType) : Typeface {
        return FontHelper.loadFont(context, typeface)
    }
}
