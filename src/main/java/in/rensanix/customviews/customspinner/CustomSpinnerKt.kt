/*
 * Lets callers react to selection changes with a lambda; it replaces any earlier observer, and
 * taps on disabled items do nothing.
 */
@file:JvmName("CustomSpinnerKt")

package `in`.rensanix.customviews.customspinner

fun CustomSpinner.onSelectedItemChanged(action: (CustomSpinnerDTO) -> Unit) {
    this.setSpinnerActionObserver(object : CustomSpinner.OnSpinnerActionsObserved {
        override fun onSelectedItemChanged(selectedItem: CustomSpinnerDTO) {
            action(selectedItem)
        }

        override fun onDisabledItemClicked(selectedItem: CustomSpinnerDTO) {

        }
    })
}
