/*
 * Immutable snapshot of a profile for the edit screen; being a data class gives value equality and
 * copy(), and social defaults to empty when omitted.
 */
package `in`.rensanix.community.profileEdit.models

import `in`.rensanix.auth.userprofile.SocialUserProfileSocialNetworkModel

data class SocialProfileEditPresentationModel(
    val id: String,
    val userName: String,
    val name: String,
    val topics: List<String>,
    val dpUrl: String,
    val about: String,
    val expSince: Int?,
    val verified: Boolean,
    val pro: Boolean,

    val social: List<SocialUserProfileSocialNetworkModel> = emptyList()
)
