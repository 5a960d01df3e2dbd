/*
 * Builds the row list for a profile's spaces screen: a header item, an optional empty-state
 * placeholder, and one row per space. The input's membership list picks the path: null leads to a
 * generic fallback, an empty list leads to a header with zero counts plus an empty placeholder,
 * and otherwise space details are loaded and split into spaces created by the profile and spaces
 * only joined. Details come either from the spaces API or from a per-instance cache. The cache
 * survives across calls and is cleared only when forceFetch is set, so a tab switch without
 * forceFetch reuses the earlier fetch.
 */
package `in`.rensanix.community.profileSpaces.domain

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesEmptyCreatedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesEmptyJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesHeaderItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesItemViewHolder
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.network.IUseCase
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.addPrefix
import javax.inject.Inject

class SocialProfileAllSpacesUiListFetchUseCase @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val userProfileReadRepo: ISocialUserProfileReadRepo,
    private val spacesApiService: SocialSpaceApiService
) : IUseCase<SocialProfileAllSpacesUiListFetchUseCase.InputParam, List<BaseViewModel>> {

    /**
     * Holds the last non-empty successful details fetch. It is reused whatever the later input's
     * memberships are, so callers must pass forceFetch when the memberships may have changed.
     */
    private var cachedSpaces: List<SocialSpaceInfoNetworkModel> = emptyList()

    /**
     * Returns header, then placeholder, then rows. Any failed or empty fetch falls back to
     * buildFallbackList rather than surfacing an error.
     */
    override suspend fun get(input: InputParam): List<BaseViewModel> {
        if (input.forceFetch) {
            cachedSpaces = emptyList()
        }
        // A null membership model means no data to show, so the fixed fallback is returned and no
        // fetch is made.
        return if (input.userSpaces == null) {
            buildFallbackList()
        } else if (input.userSpaces.memberships.isEmpty()) {
            val isCreatedView = input.isCreatedView
            val viewerName = when {
                input.isLurkerView -> "${input.userProfileModel?.name}'s"
                else -> "My"
            }
            // Both counts are zero here because no space has been fetched. The empty card shown
            // follows only the selected tab, for owner and lurker alike.
            listOf<BaseViewModel>(
                SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel(
                    0,
                    0,
                    isCreatedView,
                    viewerName,
                    !input.isLurkerView,
                    false
                ),
                if (isCreatedView) {
                    SocialProfileAllSpacesEmptyCreatedItemViewHolder.SocialProfileAllSpacesEmptyCreatedItemUiModel()
                } else {
                    SocialProfileAllSpacesEmptyJoinedItemViewHolder.SocialProfileAllSpacesEmptyJoinedItemUiModel()
                }
            )
        } else {
            // The cache wins over the memberships in the input, so a non-empty cache skips the
            // network call entirely.
            val spaceResult = if (cachedSpaces.isNotEmpty()) {
                Result.Success(cachedSpaces)
            } else if (input.userSpaces.memberships.isEmpty()) {
                Result.Success(emptyList<SocialSpaceInfoNetworkModel>())
            } else {
                // Space ids are deduplicated through a set before the details request.
                val spaceIds = input.userSpaces.memberships.map { it.space.id }.toSet()
                spacesApiService.fetchSpacesDetails(spaceIds)
            }
            // The cache is overwritten only on a non-empty success, so an empty or failed result
            // keeps the earlier cached spaces for the next call.
            if (spaceResult is Result.Success && spaceResult.data.isNotEmpty()) {
                cachedSpaces = spaceResult.data
                // Lurkers don't see deleted spaces; deleted ones go to the end
                val allowedSpaces =
                    spaceResult.data
                        .filter { !input.isLurkerView || !it.deleted }
                        .sortedBy { it.deleted }
                // A space counts as created when its creator id equals the profile id. When both
                // are null the comparison is true, so creator-less spaces land in the created
                // group for a null profile. For example, 5 allowed spaces with 2 made by the
                // profile give counts 2 created and 3 joined.
                val (createdSpaces, joinedSpaces) = allowedSpaces.partition {
                    it.creator?.id == input.userProfileModel?.id
                }
                val filteredSpaces = if (input.isCreatedView) {
                    createdSpaces
                } else {
                    joinedSpaces
                }
                val isCreatedView = input.isCreatedView
                val createdSpacesCount = createdSpaces.size
                val joinedSpacesCount = joinedSpaces.size
                // The header's profile label, e.g. "Asha's" for a lurker
                // or "My" for the owner; a null profile gives "null's".
                val viewerName = when {
                    input.isLurkerView -> "${input.userProfileModel?.name}'s"
                    else -> "My"
                }
                val spaceFilterHeader =
                    SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel(
                        createdSpacesCount = createdSpacesCount,
                        joinedSpacesCount = joinedSpacesCount,
                        selectedCreatedSpacesGroup = isCreatedView,
                        viewerName = viewerName,
                        showCreateButton = !input.isLurkerView,
                        isEmptyState = false
                    )
                // Only an empty filtered list gets a placeholder. The owner's created tab gets the
                // created card, and any viewer's joined tab gets the joined card. A lurker's
                // created tab gets the generic message, sized to the screen height minus
                // toPixels(120).
                val emptyView = when {
                    filteredSpaces.isEmpty() && isCreatedView && !input.isLurkerView -> {
                        SocialProfileAllSpacesEmptyCreatedItemViewHolder.SocialProfileAllSpacesEmptyCreatedItemUiModel()
                    }
                    filteredSpaces.isEmpty() && !isCreatedView -> {
                        SocialProfileAllSpacesEmptyJoinedItemViewHolder.SocialProfileAllSpacesEmptyJoinedItemUiModel()
                    }
                    filteredSpaces.isEmpty() -> {
                        EmptyDataViewHolder.EmptyDataUiModel(
                            errorMessage = "No Spaces Found",
                            customHeight = resourceHelper.getScreenHeight() - resourceHelper.toPixels(120).toInt()
                        )
                    }
                    else -> null
                }
                // Lurker rows use the profile-detail item model. That model includes creator
                // details and whether the viewer's own cached memberships contain the space. Owner
                // rows use the all-spaces item model.
                val spaceList = filteredSpaces.map {
                    if (input.isLurkerView) {
                        SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel(
                            it.id,
                            it.dpUrl.orEmpty(),
                            it.name ?: "noname",
                            it.memberCount ?: 0,
                            it.description.orEmpty(),
                            it.creator?.id.orEmpty(),
                            it.creator?.dpUrl.orEmpty(),
                            SocialViewUtils.buildUserHandleText(
                                it.creator?.username ?: "nousername",
                                it.creator?.badges?.pro == true,
                                it.creator?.badges?.verified == true,
                                resourceHelper
                            ),
                            it.creator?.name ?: "noname",
                            (it.creator?.username ?: "nousername").addPrefix("@"),
                            it.creator?.badges?.verified == true,
                            it.creator?.badges?.pro == true,
                            hasSpaceMembership(
                                userProfileReadRepo.getCachedSpaces(),
                                it.id
                            ),
                            it.deleted,
                            input.isLurkerView
                        )
                    } else {
                        // Owner rows replace a deleted space's description with "Space Deleted".
                        // Missing names, usernames and member counts default to "noname",
                        // "nousername" and 0.
                        SocialProfileAllSpacesItemViewHolder.ProfileAllSpacesItemUiModel(
                            it.id,
                            it.creator?.id.orEmpty(),
                            it.dpUrl.orEmpty(),
                            it.name ?: "noname",
                            when (!input.isCreatedView) {
                                // Only the joined tab gets a byline, built as "By " + "@" +
                                // username + " · ". The created tab passes null because the owner
                                // is the creator.
                                true -> "By " +
                                        (it.creator?.username ?: "nousername").addPrefix("@") + " · "
                                false -> null
                            },
                            it.creator?.badges?.verified == true,
                            it.memberCount ?: 0,
                            if (it.deleted) {
                                "Space Deleted"
                            } else {
                                it.description.orEmpty()
                            },
                            it.deleted
                        )
                    }
                }
                // listOfNotNull drops the null placeholder when rows exist, leaving the header
                // followed by the rows in their sorted order.
                listOfNotNull(spaceFilterHeader, emptyView, *spaceList.toTypedArray())
            } else {
                buildFallbackList()
            }
        }
    }

    /**
     * Always yields the same two items: a header on the created tab labelled "My", with zero
     * counts, no create button and the empty-state flag set, followed by the generic "No Spaces
     * Found" message at screen height minus toPixels(120).
     */
    private fun buildFallbackList(): List<BaseViewModel> {
        return listOf(
            SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel(
                0,
                0,
                true,
                "My",
                false,
                true
            ),
            EmptyDataViewHolder.EmptyDataUiModel(
                errorMessage = "No Spaces Found",
                customHeight = resourceHelper.getScreenHeight() - resourceHelper.toPixels(120).toInt()
            )
        )
    }

    /**
     * Returns false for a null membership model. It returns true as soon as any membership's space
     * id matches spaceId.
     */
    private fun hasSpaceMembership(
        spaceList: SocialUserProfileSpacesNetworkModel?,
        spaceId: String
    ): Boolean = (spaceList?.memberships
        ?.firstOrNull {
            it.space.id == spaceId
        }) != null

    /**
     * isCreatedView selects the tab, forceFetch clears the cache, and isLurkerView marks a visitor
     * looking at someone else's profile. userProfileModel supplies the id used for the
     * created/joined split and the name used in the header.
     */
    data class InputParam(
        val isCreatedView: Boolean,
        val forceFetch: Boolean,
        val isLurkerView: Boolean,
        val userProfileModel: SocialUserProfileNetworkModel?,
        val userSpaces: SocialUserProfileSpacesNetworkModel?
    )
}
