/*
 * Carries the settings for an empty-state list row and supplies that row's layout resource through
 * LayoutProvider.
 */
package `in`.rensanix.index.base

import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

data class EmptyDataUiModel(
    val errorMessage: String? = null,
    // -1 keeps the width defined by the layout
    val customWidth: Int = -1,
    val removeMargins: Boolean = false
) : LayoutProvider {
    /**
     * The same row layout is used for every instance.
     */
    override val layoutRes: Int
        get() = R.layout.empty_data_view_item_layout
}
