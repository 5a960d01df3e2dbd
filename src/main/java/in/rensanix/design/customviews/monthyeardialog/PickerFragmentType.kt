/*
 * Selects the dialog's columns, title and start or end placement.
 */
package `in`.rensanix.design.customviews.monthyeardialog

enum class PickerFragmentType {
    MONTH,
    YEAR;
}
