/*
 * Shows a bottom sheet where the user reports a piece of content by picking a reason from a list
 * and, for some reasons, typing a description before sending. The fragment only renders. Taps on
 * reasons and on submit go to the injected SocialReportContentViewModel, which answers through its
 * uiReactions LiveData. onReaction turns each reaction into a view change, a message, a redirect
 * or a dismissal. The reasons list and the feedback panel take turns: each time the user moves
 * between them, the code shows one and hides the other.
 */
package `in`.rensanix.community.reportContent.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import `in`.rensanix.common.BaseTopRoundedCornersBottomSheet
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialReportSheetBinding
import `in`.rensanix.community.reportContent.models.SocialReportContentBottomEvent
import `in`.rensanix.community.reportContent.models.SocialReportContentUiReaction
import `in`.rensanix.community.reportContent.presentation.SocialReportContentViewModel
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import javax.inject.Inject

/** Report a post, a space or a user: pick a reason, describe it where asked, send. */
class SocialReportContentBottomSheetFragment : BaseTopRoundedCornersBottomSheet(), ViewOnClickListener<BaseViewModel> {

    /**
     * newInstance is the way to build the sheet, since every input travels in the arguments
     * Bundle, which Android restores when it recreates the fragment.
     */
    companion object {
        fun newInstance(
            title: String,
            contentType: String,
            creatorProfileUrl: String,
            contentId: String,
            contentUrl: String,
            reportedUserId: String?,
        ) = SocialReportContentBottomSheetFragment().apply {
            // The keys written here must match the ones read back; onViewCreated reads only
            // key_title, and reportedUserId may be stored as null.
            arguments = Bundle().apply {
                putString("key_title", title)
                putString("key_content_type", contentType)
                putString("key_creator_profile_url", creatorProfileUrl)
                putString("key_content_id", contentId)
                putString("key_content_url", contentUrl)
                putString("key_reported_user_id", reportedUserId)
            }
        }
    }

    /**
     * Nullable, so the login-redirect branch skips the navigator call when injection left this
     * null.
     */
    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Injected directly rather than obtained from a ViewModelProvider, so this fragment clears it
     * itself in onDestroy.
     */
    @Inject
    lateinit var viewModel: SocialReportContentViewModel

    /**
     * Set in onViewCreated and nulled in onDestroyView; onReaction checks it, so reactions that
     * arrive while there is no view are dropped.
     */
    private var binding: FragmentSocialReportSheetBinding? = null

    /**
     * Every row gets a SocialReportReasonViewHolder that reports taps back to this fragment's
     * onClick.
     */
    private val adapter = object : BaseRecyclerAdapter<BaseViewModel>() {
        override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> =
            SocialReportReasonViewHolder(view, this@SocialReportContentBottomSheetFragment)
    }

    /**
     * Reason taps reach the view model here with the tapped model unchanged.
     */
    override fun onClick(model: BaseViewModel) {
        viewModel.onViewClicked(model)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_social_report_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local binding shadows the field, so the click lambdas below keep this view's binding
        // instead of reading the field later.
        val binding = FragmentSocialReportSheetBinding.bind(view).also { binding = it }
        // A missing title argument puts an empty string into the formatted title instead of
        // failing.
        binding.titleText.text = getString(R.string.report_title, arguments?.getString("key_title").orEmpty())
        binding.reasonsList.adapter = adapter
        binding.closeButton.setOnClickListener { dismiss() }
        // The feedback panel starts hidden; cancel hides it again and brings back the list without
        // clearing what was typed.
        binding.reportFeedback.root.isVisible = false
        binding.reportFeedback.cancelButton.setOnClickListener {
            binding.reportFeedback.root.isVisible = false
            binding.reasonsList.isVisible = true
        }
        binding.reportFeedback.submitButton.setOnClickListener {
            // Submit sends the current text of feedbackInput; the panel stays open until a
            // reaction changes the view.
            viewModel.onViewClicked(SocialReportContentBottomEvent.SubmitPressed(binding.reportFeedback.feedbackInput.getText()))
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; registering
        // before loadReasons lets the reactions it produces reach onReaction.
        viewModel.uiReactions.observe(viewLifecycleOwner) { onReaction(it) }
        viewModel.loadReasons()
    }

    /**
     * Dropping the binding here keeps the fragment from holding the old view while it has none.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The view model outlives each view but not the fragment, so it is cleared here, before the
     * superclass teardown.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    private fun onReaction(reaction: SocialReportContentUiReaction) {
        val binding = binding ?: return
        when (reaction) {
            is SocialReportContentUiReaction.RecyclerViewBind -> adapter.submitList(reaction.list)
            is SocialReportContentUiReaction.ReportOtherReason -> {
                // Swaps the list for the feedback panel and titles the panel with the chosen
                // reason.
                binding.reasonsList.isVisible = false
                binding.reportFeedback.root.isVisible = true
                binding.reportFeedback.titleText.text = reaction.reportData.reason
            }
            is SocialReportContentUiReaction.Snackbar -> RensanixSnackBarV2.make(
                requireActivity().findViewById(R.id.coordinator) ?: binding.root, reaction.message,
                if (reaction.isPositive) RensanixSnackBarV2Type.POSITIVE else RensanixSnackBarV2Type.NEGATIVE, -1
            ).show()
            is SocialReportContentUiReaction.Toast -> Toast.makeText(requireContext(), reaction.message, Toast.LENGTH_SHORT).show()
            is SocialReportContentUiReaction.UrlRedirect -> startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(reaction.url)))
            // This branch finishes the whole hosting activity after the navigator call, not just
            // the sheet.
            SocialReportContentUiReaction.LoginRedirect -> {
                appNavigator?.showAppUpdate(requireContext())
                requireActivity().finish()
            }
            // BackPressed only closes the sheet.
            SocialReportContentUiReaction.BackPressed -> dismiss()
        }
    }
}
