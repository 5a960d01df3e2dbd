/*
 * Lists the spaces the viewer shares with another profile in a bottom sheet. newInstance stores
 * the profile name and the items in the arguments. onCreate hands the items to the adapter, and
 * onViewCreated builds the title from the adapter's item count and attaches the adapter to the
 * list. The sheet itself is the adapter's click listener: a click on a mutual space item is passed
 * on to the parent fragment's listener and closes the sheet. The count in the title relies on
 * onCreate running before onViewCreated.
 */
package `in`.rensanix.community.profileDetail.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentMutualSpacesBinding
import `in`.rensanix.community.profileDetail.presentation.SocialProfileDetailAdapter
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpacesItemViewHolder.SocialProfileDetailMutualSpacesItemUiModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialProfileDetailMutualSpacesSheet : RoundedTopCornersBottomSheet(),
    ViewOnClickListener<BaseViewModel> {
    /**
     * Null outside the view's lifetime; cleared in onDestroyView.
     */
    private var _binding: FragmentMutualSpacesBinding? = null
    /**
     * Items are set on the adapter in onCreate from the arguments, so a sheet recreated by the
     * system lists them again.
     */
    private val adapter = SocialProfileDetailAdapter(this)
    /**
     * Set from the parent fragment in onAttach and cleared in onDetach; while it is null a click
     * still closes the sheet.
     */
    var listener: ViewOnClickListener<BaseViewModel>? = null

    private val binding: FragmentMutualSpacesBinding
        get() = _binding!!

    /**
     * Models of any other type are ignored. The listener is called before dismiss, so it receives
     * the item while the sheet is still attached.
     */
    override fun onClick(model: BaseViewModel) {
        if (model is SocialProfileDetailMutualSpacesItemUiModel) {
            listener?.onClick(model)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no stored list the adapter stays empty and the title reports 0
        // spaces.
        arguments?.getParcelableArrayList<SocialProfileDetailMutualSpacesItemUiModel>("keyMutualSpaces")?.let(adapter::setItems)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent implementing ViewOnClickListener is kept; otherwise listener stays null.
        listener = parentFragment as? ViewOnClickListener<BaseViewModel>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.k, container, true)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMutualSpacesBinding.bind(view)
        // Example: with 3 items the text ends "have 3 spaces in common"; a missing name is printed
        // as null by the string template.
        binding.titleText.text =
            "You and ${arguments?.getString("keyProfileName")} have ${adapter.itemCount} spaces in common"
        // The 16 dp gap is converted to pixels for the current screen density.
        binding.listView.addItemDecoration(
            RecyclerViewItemSpacingDecorator(
                dpToPx(requireContext(), 16).toInt()
            )
        )
        binding.listView.adapter = adapter
    }

    companion object {
        fun newInstance(
            profileName: String,
            data: List<SocialProfileDetailMutualSpacesItemUiModel>
        ): SocialProfileDetailMutualSpacesSheet {
            return SocialProfileDetailMutualSpacesSheet().apply {
                arguments = Bundle().apply {
                    putString("keyProfileName", profileName)
                    // Copied into an ArrayList because the Bundle call requires one; the items are
                    // stored as Parcelables.
                    putParcelableArrayList("keyMutualSpaces", ArrayList(data))
                }
            }
        }
    }
}
