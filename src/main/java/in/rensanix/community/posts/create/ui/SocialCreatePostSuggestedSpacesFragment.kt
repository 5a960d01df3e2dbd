/*
 * Shows a list of suggested spaces in a bottom sheet and reports which one the user taps.
 * newInstance stores the list in the arguments, onCreate copies it into suggestedSpaces, and
 * setUpView hands it to the adapter once the view exists. Taps from the adapter reach onClick,
 * which forwards the model to the parent fragment, if it implements the listener, and then closes
 * the sheet. The listener is set in onAttach and cleared in onDetach, so it is null while the
 * sheet is detached.
 */
package `in`.rensanix.community.posts.create.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import `in`.rensanix.community.databinding.FragmentSocialPostCreateSuggestedSpacesBinding
import `in`.rensanix.community.posts.create.presentation.SocialCreatePostSuggestedSpacesAdapter
import `in`.rensanix.community.posts.create.ui.viewholder.SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener

class SocialCreatePostSuggestedSpacesFragment : RoundedTopCornersBottomSheet(),
    ViewOnClickListener<BaseViewModel> {

    /**
     * Stays empty unless the arguments carry the list. getSuggestedSpaces returns this same
     * mutable list, not a copy.
     */
    private val suggestedSpaces: MutableList<SocialCreatePostSuggestedSpacesUiModel> = mutableListOf()
    private var listener: ViewOnClickListener<in BaseViewModel>? = null

    private var _binding: FragmentSocialPostCreateSuggestedSpacesBinding? = null
    /**
     * Works only after onCreateView has set _binding. Reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use in setUpView. It gets this fragment as its click listener, so item taps
     * arrive in onClick.
     */
    private val spaceAdapter by lazy {
        SocialCreatePostSuggestedSpacesAdapter(this)
    }

    companion object {
        private const val KEY_SUGGESTED_SPACES = "keySuggestedSpaces"

        fun newInstance(
            suggestedSpaces: List<SocialCreatePostSuggestedSpacesUiModel>
        ): SocialCreatePostSuggestedSpacesFragment {
            val fragment = SocialCreatePostSuggestedSpacesFragment()
            // The list goes in the arguments, so a sheet that the system makes again still has it.
            fragment.arguments = bundleOf(KEY_SUGGESTED_SPACES to ArrayList(suggestedSpaces))
            return fragment
        }
    }

    /**
     * The sheet closes even when no listener is attached. The state-loss variant lets it close
     * after the host's state has been saved.
     */
    override fun onClick(model: BaseViewModel) {
        listener?.onClick(model)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key leave suggestedSpaces empty.
        arguments?.getParcelableArrayList<SocialCreatePostSuggestedSpacesUiModel>(KEY_SUGGESTED_SPACES)?.let(suggestedSpaces::addAll)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null when there is no parent fragment or the parent does not
        // implement the listener.
        listener = parentFragment as? ViewOnClickListener<in BaseViewModel>
    }

    fun getSuggestedSpaces() = suggestedSpaces

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSocialPostCreateSuggestedSpacesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        binding.recyclerView.adapter = spaceAdapter
        // An empty list skips setItems, so the adapter keeps its initial contents.
        if (suggestedSpaces.isNotEmpty()) spaceAdapter.setItems(suggestedSpaces)
    }
}
