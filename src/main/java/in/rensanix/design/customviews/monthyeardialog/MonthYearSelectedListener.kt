/*
 * Receives the tapped cell's position and picker kind from the dialog.
 */
package `in`.rensanix.design.customviews.monthyeardialog

interface MonthYearSelectedListener {
    fun onMonthYearSelected(selected: Int, type: PickerFragmentType)
}
