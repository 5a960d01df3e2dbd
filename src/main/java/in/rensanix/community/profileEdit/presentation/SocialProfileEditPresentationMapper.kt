/*
 * Converts the network user profile into the edit screen's presentation model. Missing name,
 * summary and picture url become empty strings, and missing interests or social links become empty
 * lists. Id, handle and start year pass through unchanged.
 */
package `in`.rensanix.community.profileEdit.presentation

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.profileEdit.models.SocialProfileEditPresentationModel
import javax.inject.Inject

class SocialProfileEditPresentationMapper @Inject constructor() {

    fun toPresentationModel(networkModel: SocialUserProfileNetworkModel): SocialProfileEditPresentationModel {
        val name = networkModel.name ?: ""
        val handle = networkModel.handle
        val interests = networkModel.interests ?: emptyList()
        val dpUrl = networkModel.dpUrl ?: ""
        val summary = networkModel.summary ?: ""
        // A badge flag is false when the badges object is absent or the flag is null; only an
        // explicit true counts.
        val isVerified = networkModel.badges?.verified == true
        val isPro = networkModel.badges?.pro == true
        val socialAccountsModel = networkModel.social ?: emptyList()
        return SocialProfileEditPresentationModel(
            id = networkModel.id,
            userName = handle,
            name = name,
            topics = interests,
            dpUrl = dpUrl,
            about = summary,
            expSince = networkModel.expSince,
            verified = isVerified,
            pro = isPro,
            social = socialAccountsModel
        )

    }
}
