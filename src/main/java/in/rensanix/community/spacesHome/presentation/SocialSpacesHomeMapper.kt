/*
 * Turns spaces from the network into the home rows for one tab. It reads the current user from
 * SocialUserProfileRepo to split created spaces from joined ones, and it supplies the single error
 * row.
 */
package `in`.rensanix.community.spacesHome.presentation

import `in`.rensanix.community.R
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spacesHome.models.CreateItemModel
import `in`.rensanix.community.spacesHome.models.ExpandableItemModel
import `in`.rensanix.community.spacesHome.models.PlaceholderItemModel
import `in`.rensanix.community.spacesHome.models.SpaceItemModel
import `in`.rensanix.design.ListItemModel

/** The rows of the spaces home: the header, then the spaces the user created (or joined but did not create). */
class SocialSpacesHomeMapper(private val userProfileRepo: SocialUserProfileRepo) {

    fun mapToUiItems(list: List<SocialSpaceInfoNetworkModel>, isCreated: Boolean): List<ListItemModel> {
        val userId = userProfileRepo.getCurrentProfile()?.id
        // A space counts as created when its creator id equals the user id; with no profile,
        // userId is null, so spaces without a creator id count as created. Example: isCreated
        // false, creator "u1", user "u1" leaves that space out.
        val spaces = list.filter { (it.creator?.id == userId) == isCreated }
            .map { SpaceItemModel(it.id, it.name.orEmpty(), it.memberCount ?: 0) }
        // The header always leads. An empty tab gets CreateItemModel, so it never shows only the
        // header. A missing name becomes "" and a missing member count becomes 0.
        return listOf(ExpandableItemModel(isExpanded = isCreated)) + spaces.ifEmpty { listOf(CreateItemModel) }
    }

    fun getErrorItems(): List<ListItemModel> = listOf(PlaceholderItemModel(R.string.dash_spaces_error))
}
