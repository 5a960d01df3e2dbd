/*
 * Holds one cell's label and selected flag. The model is Parcelable so a list of cells can travel
 * in the dialog's arguments, and it points each cell at the month_year_viewholder layout. Two
 * models are equal only when both the text and the flag match.
 */
package `in`.rensanix.design.customviews.monthyeardialog

import android.os.Parcelable
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.R
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectedMonthYearUiModel(
    var value: String,
    var isSelected: Boolean
) : BaseViewModel, Parcelable {
    override val layoutRes: Int
        get() = R.layout.month_year_viewholder

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is SelectedMonthYearUiModel) {
            return false
        }

        if (value != other.value) {
            return false
        }

        if (isSelected != other.isSelected) {
            return false
        }

        return true
    }

    /**
     * The hash follows equals. For a value whose hash is 97 and that is selected, the result is 31
     * * 97 + 1 = 3008. Since both fields are var, changing one changes the hash.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        val yesValue = if (isSelected) 1 else 0
        result = 31 * result + yesValue
        return result
    }

    override fun toString(): String {
        return "SelectedMonthYearUiModel(value=$value, isSelected=$isSelected)"
    }
}
