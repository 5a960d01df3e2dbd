/*
 * Bundles a space, its creator, the viewing user with subscriber and member flags, and a plan;
 * @Parcelize lets it pass between components, parcelling the nested plan too.
 */
package `in`.rensanix.community.spaceDetail.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialPremiumSpaceInfographicDataModel(
    val spaceId: String,
    val spaceName: String,
    val creatorId: String,
    val creatorHandle: String,
    val creatorDpUrl: String,
    val isCreatorInfluencer: Boolean,
    val userId: String,
    val userHandle: String,
    val userDpUrl: String,
    val isSubscriber: Boolean,
    val isMember: Boolean,
    val plan: SocialPremiumPlan
) : Parcelable
