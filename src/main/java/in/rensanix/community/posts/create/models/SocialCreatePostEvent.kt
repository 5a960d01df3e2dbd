/*
 * Defines the user actions and framework callbacks that the create-post screen reports, as one
 * sealed set so that a when over them can be exhaustive.
 */
package `in`.rensanix.community.posts.create.models

import android.content.Intent
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.models.social.SocialWidgetUtils

sealed class SocialCreatePostEvent {

    data class OnSearchInvoked(val searchQuery: String) : SocialCreatePostEvent()
    object SpaceSelectionClicked : SocialCreatePostEvent()
    object OnSearchCancelled : SocialCreatePostEvent()
    data class BackButtonClicked(val text: CharSequence) : SocialCreatePostEvent()
    /**
     * Carries the current text together with the cursor index within it at the moment tagging
     * starts.
     */
    data class OnAssetTaggingStarted(val text: CharSequence, val cursorPosition: Int) :
        SocialCreatePostEvent()

    data class OnViewModelClicked(val model: BaseViewModel) : SocialCreatePostEvent()
    data class OnLinksAddedToText(val linksList: List<String>): SocialCreatePostEvent()
    /**
     * A plain class rather than a data class, so two instances are equal only when they are the
     * same object.
     */
    class WidgetAttachmentClicked(val widgetType: SocialWidgetUtils.SocialPostWidgetType): SocialCreatePostEvent()
    data class OnActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : SocialCreatePostEvent()
    data class SubmitPostClicked(val editTextContent: CharSequence, val premiumSwitchChecked: Boolean) :
        SocialCreatePostEvent()

}
