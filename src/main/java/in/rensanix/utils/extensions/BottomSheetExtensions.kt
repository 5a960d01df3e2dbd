/*
 * Creates a DialogFragment through its no-argument constructor, sets its arguments, shows it and
 * returns the instance. showBottomSheet does the same with no arguments.
 */
package `in`.rensanix.utils.extensions

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows a new sheet of [sheetClass] under [tag] and returns it. */
fun <T : DialogFragment> FragmentManager.showBottomSheet(sheetClass: Class<T>, tag: String): T =
    showBottomSheetDialog(sheetClass, tag, null)

/** Shows a new sheet of [sheetClass] with [arguments] under [tag] and returns it. */
fun <T : DialogFragment> FragmentManager.showBottomSheetDialog(sheetClass: Class<T>, tag: String, arguments: Bundle?): T =
    sheetClass.getDeclaredConstructor().newInstance().also {
        // Arguments are set before show, so the fragment already has them when it is created.
        it.arguments = arguments
        // The returned instance can be given listeners right away. If the class has no accessible
        // no-argument constructor, newInstance throws before this point.
        it.show(this, tag)
    }

/** [dp] density-independent pixels in pixels. */
fun Context.dimensionInDp(dp: Int): Float = dp * resources.displayMetrics.density
