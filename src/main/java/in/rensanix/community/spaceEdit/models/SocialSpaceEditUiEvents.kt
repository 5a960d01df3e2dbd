/*
 * Events the space-edit screen sends: button clicks as singleton objects, and name or about edits
 * carrying the new text value.
 */
package `in`.rensanix.community.spaceEdit.models

sealed class SocialSpaceEditUiEvents {

    object BackButtonClicked : SocialSpaceEditUiEvents()
    object SaveButtonClicked : SocialSpaceEditUiEvents()
    object ChangeImageButtonClicked : SocialSpaceEditUiEvents()
    object ChangeInterestButtonClicked : SocialSpaceEditUiEvents()
    data class DisplayNameUpdate(
        val newValue: String
    ) : SocialSpaceEditUiEvents()
    data class AboutYouUpdate(
        val newValue: String
    ) : SocialSpaceEditUiEvents()
}
