/*
 * Closed set of inputs this model defines: a page refresh, or a click that carries the tapped
 * BaseViewModel.
 */
package `in`.rensanix.community.profileSpaces.models

import `in`.rensanix.design.BaseViewModel

sealed class SocialProfileAllSpacesUiEvent {
    object OnPageRefresh : SocialProfileAllSpacesUiEvent()
    data class OnViewModelClick(val model: BaseViewModel) : SocialProfileAllSpacesUiEvent()
}
