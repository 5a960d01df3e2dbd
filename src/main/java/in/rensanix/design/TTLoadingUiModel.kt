/*
 * Loading row model with optional full-screen height, uniform padding, and the loading item
 * layout.
 */
package `in`.rensanix.design

import androidx.annotation.Dimension

data class TTLoadingUiModel(
  val isFullScreen: Boolean = false,
  @Dimension val padding: Int = 0
) : BaseViewModel {
  override val layoutRes: Int get() = R.layout.tt_loading_item_layout
}
