/*
 * Builds the toolbar binding for the profile detail screen on the injected IO dispatcher. A lurker
 * view reads the profile model passed in, while a personal view asks the profile repository for
 * the current profile. Both paths fill gaps with fixed placeholders and pass the handle and badge
 * flags to SocialViewUtils to build the handle text. They differ only in where the data comes from
 * and whether the overflow menu shows.
 */
package `in`.rensanix.community.profileDetail.domain

import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiReaction
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SocialProfileDetailFetchToolbarDataUseCase @Inject constructor(
    private val userProfileService: SocialUserProfileRepo,
    private val ioDispatcher: CoroutineDispatcher,
    private val resourceHelper: ResourceHelper
) : IUseCase<SocialProfileDetailFetchToolbarDataUseCase.InputParams, SocialProfileDetailUiReaction> {
    /**
     * lurkerProfileNetworkModel is read only for LURKER, so PERSONAL callers may pass null.
     */
    data class InputParams(
        val type: SocialProfileDetailViewModel.ProfileType,
        val lurkerProfileNetworkModel: SocialUserProfileNetworkModel?
    )

    override suspend fun get(input: InputParams): SocialProfileDetailUiReaction {
        /**
         * All work, including the repository call, runs on ioDispatcher, and the result returns to
         * the caller's context.
         */
        return withContext(ioDispatcher) {
            when (input.type) {
                SocialProfileDetailViewModel.ProfileType.LURKER -> {
                    var name = "noname"
                    var handle = "nousername"
                    var profileUrl = ""
                    // A null model falls back field by field to name "noname", handle "nousername"
                    // and an empty picture URL. A missing badges object or flag makes both pro and
                    // verified false.
                    SocialProfileDetailUiReaction.ToolbarDataBind(
                        input.lurkerProfileNetworkModel?.name ?: name,
                        SocialViewUtils.buildUserHandleText(
                            input.lurkerProfileNetworkModel?.handle ?: handle,
                            input.lurkerProfileNetworkModel?.badges?.pro == true,
                            input.lurkerProfileNetworkModel?.badges?.verified?:false,
                            resourceHelper,
                        ),
                        input.lurkerProfileNetworkModel?.dpUrl ?: profileUrl,
                        showOverFlowMenu = true
                    )
                }
                SocialProfileDetailViewModel.ProfileType.PERSONAL -> {
                    var name = "noname"
                    var handle = "nousername"
                    var profileUrl = ""
                    // A null current profile gets the same placeholders and false badges as the
                    // lurker path, but the overflow menu is hidden here.
                    val profile = userProfileService.getCurrentProfile()
                    SocialProfileDetailUiReaction.ToolbarDataBind(
                        profile?.name?: name,
                        SocialViewUtils.buildUserHandleText(
                            profile?.handle?: handle,
                            profile?.badges?.pro == true,
                            profile?.badges?.verified == true,
                            resourceHelper,
                        ),
                        profile?.dpUrl ?: profileUrl,
                        showOverFlowMenu = false
                    )
                }
            }
        }
    }
}
