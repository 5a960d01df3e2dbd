/*
 * Turns the observer interface into one lambda: enabled selections go to onSelected and disabled
 * clicks are ignored. onSelected must be assigned before the first selection, or reading the
 * lateinit throws.
 */
package `in`.rensanix.common.customSpinner

import kotlin.Unit

class OnSelectedItemChangedObserver :CustomSpinner.OnSpinnerActionsObserved{
	override fun onItemSelected(selectedItem: CustomSpinnerDTO) {
		onSelected?.invoke(selectedItem)
	}
	
	override fun onItemDisabledClick(selectedItem: CustomSpinnerDTO) {
	}
	
	lateinit var onSelected: ((CustomSpinnerDTO)->Unit)
}
