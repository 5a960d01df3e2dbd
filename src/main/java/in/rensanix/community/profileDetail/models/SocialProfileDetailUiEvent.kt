/*
 * Closed set of user actions from a social profile detail screen; being sealed, a `when` over them
 * covers every case.
 */
package `in`.rensanix.community.profileDetail.models

import `in`.rensanix.design.BaseViewModel

sealed class SocialProfileDetailUiEvent {
    object OnPageReload : SocialProfileDetailUiEvent()
    object OnBackButtonClicked : SocialProfileDetailUiEvent()
    /**
     * Only event with a payload: the clicked item's model.
     */
    data class OnViewClicked(val model: BaseViewModel) : SocialProfileDetailUiEvent()
    object OnProfileMenuClicked : SocialProfileDetailUiEvent()
    object OnShareButtonClicked : SocialProfileDetailUiEvent()
}
