/*
 * Lists the user actions the space settings screen can report: deleting the space, clicking a list
 * model, or pressing back.
 */
package `in`.rensanix.community.spaceSetting.models

import `in`.rensanix.design.BaseViewModel

sealed class SocialSpaceSettingsUiEvent {
    object DeleteSpaceButtonClick : SocialSpaceSettingsUiEvent()
    data class UiModelClick(val model: BaseViewModel) : SocialSpaceSettingsUiEvent()
    object BackButtonClick : SocialSpaceSettingsUiEvent()
}
