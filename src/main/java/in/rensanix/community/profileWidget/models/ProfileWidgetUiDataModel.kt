/*
 * Holds the profile fields the widget binds, where profileAbout and marketExperience may be null
 * and all other fields are required.
 */
package `in`.rensanix.community.profileWidget.models

data class ProfileWidgetUiDataModel(
    val profileId: String,
    val profileDisplayName: String,
    val profileUserName: CharSequence,
    val profileDpUrl: String,
    val profileAbout: String?,
    val marketExperience: String?,
    val isUserPremium: Boolean,
    val isUserVerified: Boolean,
    val spacesCreatedCount: Int,
    val spacesJoinedCount: Int,
    val socialLinksList: List<Pair<String, Int>>
)
