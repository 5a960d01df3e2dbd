/*
 * A bottom sheet that shows a space's picture, names, description, creator handle and member
 * count, and offers to join it. The caller sets uiModel and spaceName before the sheet is shown.
 * If either is missing when the view is created, the sheet shows an error toast and dismisses
 * itself. The join button passes uiModel to the parent fragment's listener, which is picked up in
 * onAttach and dropped in onDetach, then dismisses; the explore button only dismisses.
 */
package `in`.rensanix.community.posts.common.design

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialJoinSpaceSheetBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadImageUrl
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.toCompactString

class SocialJoinSpaceBottomSheet : RoundedTopCornersBottomSheet() {
    private var binding: FragmentSocialJoinSpaceSheetBinding? = null
    /**
     * Throws if read before onViewCreated assigns binding.
     */
    private val requireBinding get() = binding!!
    private var listener: ViewOnClickListener<BaseViewModel>? = null
    var uiModel: JoinSpaceSheetUiModel? = null
    var spaceName: String? = null

    override fun onAttach(context: Context) {
        // The as? cast yields null when there is no parent fragment or it isn't a listener;
        // joining then only dismisses the sheet.
        listener = parentFragment as? ViewOnClickListener<BaseViewModel>
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_social_join_space_sheet, container, true)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSocialJoinSpaceSheetBinding.bind(view)
        // The binding is set before this check, but no view is filled in when it fails.
        if (uiModel == null || spaceName.isNullOrEmpty()) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.join_space_error), Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
            return
        }
        requireBinding.apply {
            squareRect.loadImageUrl(
                uiModel?.spaceDpUrl,
                R.drawable.space_image_placeholder
            )
            // The top text uses the separately set spaceName, while textView2 shows the model's
            // own spaceName.
            textView.text = spaceName
            textView2.text = uiModel?.spaceName ?: ""
            textView3.text = uiModel?.spaceDescription ?: ""
            // A null or empty handle leaves the text null; otherwise addPrefix is applied with "By
            // " and " ·" is appended.
            textView4.text = uiModel?.spaceCreatorHandle.takeIf { !it.isNullOrEmpty() }?.addPrefix("By ")?.let { "$it \u00b7" }
            textView5.text = uiModel?.memberCount?.toCompactString()
            exploreButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            joinButton.setOnClickListener {
                // Relies on the null check at the top of onViewCreated having passed.
                listener?.onClick(uiModel!!)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Implements BaseViewModel with layoutRes 0, so it can be sent through the listener as a click
     * event rather than rendered; reactionEvent is carried along but not read in this sheet.
     */
    data class JoinSpaceSheetUiModel(
        var spaceId: String,
        var spaceName: String,
        var spaceCreatorUserId: String,
        var spaceDescription: String,
        var spaceDpUrl: String,
        var spaceCreatorHandle: String,
        var isSpaceCreatorVerified: Boolean,
        var memberCount: Int,
        var reactionEvent: BaseViewModel?
    ) : BaseViewModel {
        override val layoutRes: Int = 0
    }

    companion object
}
