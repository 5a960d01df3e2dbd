/*
 * Defines the closed set of user actions the poll-creation screen can report, so a `when` over
 * them can be exhaustive. Actions with no payload are singleton objects, and actions that carry
 * input (cursor position, picker result, existing poll data, search text, links) are data classes.
 */
package `in`.rensanix.community.widgets.pollCreate.models

import android.content.Intent
import android.text.Editable
import `in`.rensanix.widgets.models.social.SocialPostWidgets

sealed class SocialCreatePollUserEvents {
    object AddOptionClicked : SocialCreatePollUserEvents()
    object PollDurationButtonClicked : SocialCreatePollUserEvents()
    object AddImageButtonClicked : SocialCreatePollUserEvents()
    object RemoveImageButtonClicked : SocialCreatePollUserEvents()
    /**
     * Carries the text and the cursor index at the moment the symbol was tapped.
     */
    data class AssetRupeeSymbolClicked(
            val text: CharSequence,
            val cursorPosition: Int
    ) : SocialCreatePollUserEvents()
    /**
     * The intent is nullable because a picker result can come back without data.
     */
    data class OnImagePickerActivityResult(
            val resultCode: Int,
            val data: Intent?
    ) : SocialCreatePollUserEvents()

    data class LoadInitialPollData(val pollData: SocialPostWidgets.PollWidget) : SocialCreatePollUserEvents()
    data class OnBackPressed(val text: Editable) : SocialCreatePollUserEvents()
    data class OnSearchInvoked(val searchQuery: String) : SocialCreatePollUserEvents()
    object OnSearchCancelled : SocialCreatePollUserEvents()
    data class OnLinksAddedToText(val linksList: List<String>) : SocialCreatePollUserEvents()
}
