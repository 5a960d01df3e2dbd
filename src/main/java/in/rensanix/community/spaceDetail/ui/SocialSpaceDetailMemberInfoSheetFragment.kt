/*
 * Bottom sheet for one space member, showing their name and handle with buttons to view the
 * profile, remove the member or report them. The caller passes a ProfileUiModel to newInstance,
 * and onViewCreated fills the views from it and wires the buttons. Each button sends a matching
 * click model to the parent fragment's listener and then dismisses the sheet. With no model, the
 * sheet logs an error, shows a toast and closes.
 */
package `in`.rensanix.community.spaceDetail.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import `in`.rensanix.common.BaseTopRoundedCornersBottomSheet
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.databinding.FragmentSpaceMemberInfoBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.showToast
import javax.inject.Inject

class SocialSpaceDetailMemberInfoSheetFragment : BaseTopRoundedCornersBottomSheet() {

    private var _binding: FragmentSpaceMemberInfoBinding? = null

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Kept only in this field, not in the arguments, so a sheet the system recreates has no model
     * and takes the error branch in onViewCreated.
     */
    private var profileUiModel: SocialSpaceDetailMemberInfoUiModel.ProfileUiModel? = null

    private var clickListener: ViewOnClickListener<BaseViewModel>? = null

    private val binding
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Non-null only when the parent fragment implements ViewOnClickListener, such as
        // SocialSpaceDetailFragment, which passes clicks to its view model; otherwise button taps
        // just dismiss the sheet.
        clickListener = parentFragment as? ViewOnClickListener<BaseViewModel>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpaceMemberInfoBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared here so the sheet holds no reference to the parent after detaching.
        clickListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied to a local so the null check smart-casts for the rest of the block.
        val profileUiModel = profileUiModel

        if (profileUiModel != null) {
            binding.nameText.text = profileUiModel.profileName

            val handleText = SocialViewUtils.buildUserHandleText(
                profileUiModel.profileHandle,
                profileUiModel.isProfilePro,
                profileUiModel.isProfileVerified,
                resourceHelper,
            )

            binding.roleText.text = handleText

            // Each action button shows only if the model allows it, so a hidden button's handler
            // is never reached.
            binding.primaryButton.isVisible = profileUiModel.showRemoveButton
            binding.secondaryButton.isVisible = profileUiModel.showReportButton

            binding.moreButton.setOnClickListener(::onViewProfileClicked)
            binding.primaryButton.setOnClickListener(::onRemoveMemberClicked)
            binding.secondaryButton.setOnClickListener(::onReportMemberClicked)
        } else {
            val message = "Profile Not Found in SocialSpaceDetailMemberInfoSheetFragment"
            val throwable = Throwable(message)

            logger.logError(throwable)
            requireContext().showToast("Profile Not Found")

            // Dismissed with state loss allowed because this can run after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun onViewProfileClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The !! relies on onViewCreated having wired this button only when profileUiModel was
        // non-null.
        clickListener?.onClick(
            SocialSpaceDetailMemberInfoUiModel.ViewMemberProfileClicked(
                profileUiModel!!.profileHandle,
            ),
        )

        dismissAllowingStateLoss()
    }

    private fun onRemoveMemberClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        clickListener?.onClick(
            SocialSpaceDetailMemberInfoUiModel.RemoveMemberClicked(
                profileId = profileUiModel!!.profileId,
                profileName = profileUiModel!!.profileName,
                profileHandle = profileUiModel!!.profileHandle,
                profileIsVerified = profileUiModel!!.isProfileVerified,
            ),
        )

        dismissAllowingStateLoss()
    }

    private fun onReportMemberClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        clickListener?.onClick(
            SocialSpaceDetailMemberInfoUiModel.ReportMemberClicked(
                profileId = profileUiModel!!.profileId,
                profileName = profileUiModel!!.profileName,
                profileHandle = profileUiModel!!.profileHandle,
                profileIsVerified = profileUiModel!!.isProfileVerified,
            ),
        )

        dismissAllowingStateLoss()
    }

    /**
     * Click and data models that travel through the BaseViewModel click listener; layoutRes is 0
     * because none of them is drawn as a list item.
     */
    sealed class SocialSpaceDetailMemberInfoUiModel : BaseViewModel {

        data class ViewMemberProfileClicked(
            val profileUsername: String,
        ) : SocialSpaceDetailMemberInfoUiModel() {
            override var layoutRes: Int = 0
        }

        data class RemoveMemberClicked(
            val profileId: String,
            val profileName: String,
            val profileHandle: String,
            val profileIsVerified: Boolean,
        ) : SocialSpaceDetailMemberInfoUiModel() {
            override var layoutRes: Int = 0
        }

        data class ReportMemberClicked(
            val profileId: String,
            val profileName: String,
            val profileHandle: String,
            val profileIsVerified: Boolean,
        ) : SocialSpaceDetailMemberInfoUiModel() {
            override var layoutRes: Int = 0
        }

        data class ProfileUiModel(
            val profileId: String,
            val profileName: String,
            val profileHandle: String,
            val isProfileVerified: Boolean,
            val isProfilePro: Boolean,
            val showRemoveButton: Boolean,
            val showReportButton: Boolean,
        ) : SocialSpaceDetailMemberInfoUiModel() {
            override var layoutRes: Int = 0
        }
    }

    companion object {

        fun newInstance(
            profileUiModel: SocialSpaceDetailMemberInfoUiModel.ProfileUiModel,
        ): SocialSpaceDetailMemberInfoSheetFragment {
            return SocialSpaceDetailMemberInfoSheetFragment().apply {
                // Set directly on the new instance before it is shown, so it is available by
                // onViewCreated.
                this.profileUiModel = profileUiModel
            }
        }
    }
}
