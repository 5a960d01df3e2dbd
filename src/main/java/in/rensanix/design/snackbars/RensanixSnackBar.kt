/*
 * Builds a bottom bar whose content is a RensanixSnackBarView. make finds a parent from the given
 * view, fills in the message, picks a background drawable and a trailing icon from an integer
 * type, and makes a click on the content dismiss the bar. The init block strips the bar's own
 * wrapper of color and padding, so that only the content's styling shows.
 */
package `in`.rensanix.design.snackbars

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import `in`.rensanix.design.R
import `in`.rensanix.utils.extensions.findCoordinatorOrContentParent
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.TYPE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

class RensanixSnackBar(parent: ViewGroup, content: RensanixSnackBarView) :
    BaseTransientBottomBar<RensanixSnackBar>(parent, content, content) {
    
    init {
        // The wrapper view around the content becomes transparent and unpadded, so what the user
        // sees is the background set on the content view itself.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    @Retention(SOURCE)
    @Target(VALUE_PARAMETER, TYPE)
    @IntRange
    annotation class Type

    companion object {

        fun make(
            view: View,
            message: String? = null,
            @Type snackBarType: Int = 0,
            duration: Int = Snackbar.LENGTH_SHORT
        ): RensanixSnackBar {
            // When the extension finds no parent, this throws instead of returning null, unlike
            // SessionSnackBar.make.
            val parent = view.findCoordinatorOrContentParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val rensanixSnackBarView = RensanixSnackBarView(parent.context)

            // A null message leaves the text of the inflated layout unchanged.
            message?.let(rensanixSnackBarView::setMessage)

            // Type 1 gets its own background, types 0 and 2 share one
            when (snackBarType) {
                1 -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_negative)
                0 -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_positive)
                2 -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_positive)
            }
            // A value outside 0 to 2 matches no branch above, so the content keeps its init color,
            // and setType falls into its else branch. Type 2 also reaches that else branch, so it
            // gets the positive background with the neutral status icon.
            rensanixSnackBarView.setType(snackBarType)

            return RensanixSnackBar(parent, rensanixSnackBarView).also {
                it.setDuration(duration)
                // Tapping anywhere on the content dismisses this bar, whatever duration was given.
                rensanixSnackBarView.setOnClickListener { _ -> it.dismiss() }
            }
        }
    }
}
