/*
 * Returns the fixed list shown when a profile cannot be displayed: an app bar model with all three
 * flags false, followed by an empty-data item with a "No Profile Found" message.
 */
package `in`.rensanix.community.profileDetail.domain

import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.network.IUseCase

import javax.inject.Inject

import kotlin.Unit

class SocialProfileDetailUiErrorListFetchUseCase @Inject constructor(private val resourceHelper: ResourceHelper) : IUseCase<Unit, List<BaseViewModel>> {
    override suspend fun get(input: Unit): List<BaseViewModel> {
        // The input is ignored. The empty item's height is half the screen height by integer
        // division, so 1920 gives 960.
        return listOf(
            SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.UiModel(
                false,
                false,
                false,
            ),
            EmptyDataViewHolder.EmptyDataUiModel(
                errorMessage = "No Profile Found",
                customHeight = resourceHelper.getScreenHeight() / 2
            )
        )
    }
}
