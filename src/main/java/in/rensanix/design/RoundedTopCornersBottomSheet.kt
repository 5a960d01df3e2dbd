/*
 * Supplies the rounded-top theme through getTheme, so every subclass's dialog uses that style.
 */
package `in`.rensanix.design

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet drawn with rounded top corners (theme RoundedTopCornersBottomSheet). */
open class RoundedTopCornersBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.RoundedTopCornersBottomSheet
}
