/*
 * Loads one space's details by its id on the injected dispatcher and turns them into the model for
 * the edit form: picture URL, display name, about text and the chosen interests. A failed call to
 * the space service, or a success with no data, becomes an error carrying the same localized
 * message. Otherwise the app's full topic catalogue is fetched and matched against the space's
 * topic ids. Each match becomes an interest item for the form.
 */
package `in`.rensanix.community.spaceEdit.domain

import `in`.rensanix.auth.userprofile.SocialProfileTopicItemNetworkModel
import `in`.rensanix.community.R
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.spaceEdit.models.SpaceEditUiModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IResultUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SocialSpaceEditFetchDetailsUseCase @Inject constructor(
    private val socialSpaceApiService: SocialSpaceApiService,
    private val socialTopicsService: SocialTopicsService,
    private val resourceHelper: ResourceHelper,
    private val dispatcher: CoroutineDispatcher
) : IResultUseCase<String, SpaceEditUiModel> {

    override suspend fun get(input: String): Result<SpaceEditUiModel> {
        return withContext(dispatcher) {
            // The input string is the space id, passed unchanged to the service.
            val spaceInfoNetResult = socialSpaceApiService.fetchSpaceDetail(input)
            // Any failure detail from the network result is dropped, so callers see only the
            // localized message.
            if (spaceInfoNetResult !is Result.Success) {
                return@withContext Result.Error(Throwable(resourceHelper.getString(R.string.fetch_space_details_error)))
            } else {
                val data = spaceInfoNetResult.data
                if (data == null) {
                    return@withContext Result.Error(Throwable(resourceHelper.getString(R.string.fetch_space_details_error)))
                } else {
                    val profileImageUrl = data.dpUrl
                    // A missing name or description becomes an empty string, so the form always
                    // gets text for both fields, while dpUrl is passed on as it is.
                    val name = data.name ?: ""
                    val description = data.description ?: ""
                    val interestListFlattenedResult = socialTopicsService.getSocialTopicsListFlattened()
                    // Keep only the topics that are selected for this space
                    val interestList = ArrayList<SocialProfileTopicItemNetworkModel>()
                    // The result keeps catalogue order, not the order of the space's ids:
                    // catalogue [a, b, c] with topics [c, a] gives [a, c]. A null topics list
                    // selects nothing.
                    interestListFlattenedResult.forEach {
                        if (data.topics?.contains(it.id) == true) interestList.add(it)
                    }
                    // Each selected topic keeps its id and icon URL, and its name becomes the
                    // item's title.
                    val selectedInterestListUiModel = interestList.map { itemNetModel ->
                        SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel(
                            id = itemNetModel.id,
                            iconUrl = itemNetModel.iconUrl,
                            title = itemNetModel.name
                        )
                    }
                    val spaceEditUiModel = SpaceEditUiModel(
                        dpUrl = profileImageUrl,
                        displayName = name,
                        about = description,
                        interestsList = selectedInterestListUiModel
                    )
                    return@withContext Result.Success(spaceEditUiModel)
                }
            }
        }
    }

}
