/*
 * Shows a bottom sheet with an interest's image, title, description and an optional add button,
 * all read from the arguments bundle that newInstance fills. updateButtonState sets both the
 * button's look and its tag from the added flag. A tap disables the button, shows the loading
 * animation and sends an InterestStateChanged with the flipped flag to the listener, which
 * onAttach takes from the parent fragment. The sheet stays in that loading state until a caller
 * invokes updateLoadingState with isLoading false and the resulting state, which hides the
 * animation and redraws the button. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package `in`.rensanix.community.profileDetail.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentInterestDetailBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.hideAnimated
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.showAnimated
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColor
import `in`.rensanix.utils.extensions.getDrawable

class SocialProfileDetailInterestDetailBottomSheet : RoundedTopCornersBottomSheet() {
    /**
     * Null outside the view's lifetime; cleared in onDestroyView so the sheet holds no reference
     * to a destroyed view hierarchy.
     */
    private var _binding: FragmentInterestDetailBinding? = null
    /**
     * Receives the InterestStateChanged events; it is set in onAttach and cleared in onDestroy,
     * and while it is null a tap still shows loading but sends nothing.
     */
    var listener: ViewOnClickListener<BaseViewModel>? = null

    /**
     * Event carrying the interest's id and title from the arguments together with the state the
     * tap asks for, not the state shown before the tap.
     */
    data class InterestStateChanged(
        val id: String,
        val topicName: String,
        val isAdded: Boolean
    ) :
        BaseViewModel {
        override var layoutRes: Int = 0
    }

    /**
     * Created once on first use; requireContext throws if the sheet is not attached, and the first
     * use is in updateButtonState for a not-added interest, which only runs once the view exists.
     */
    private val addIcon by lazy {
        requireContext().getDrawable(R.drawable.t)
    }

    /**
     * Throws when read before onViewCreated or after onDestroyView, so updateLoadingState must
     * only be called while the view exists.
     */
    private val binding: FragmentInterestDetailBinding
        get() = _binding!!

    // The button's tag holds the interest's current added state.
    private fun onButtonClick(view: View) {
        // With isLoading true the second argument is not used; the button is only dimmed and
        // disabled, which also blocks repeated taps until the caller ends loading.
        updateLoadingState(true, view.tag as Boolean)
        // Missing arguments give an empty id and title. Example: a tag of true, an added interest,
        // sends isAdded false, which is a request to remove it.
        listener?.onClick(
            InterestStateChanged(
                arguments?.getString("keyId") ?: "",
                arguments?.getString("keyTitle") ?: "",
                !(view.tag as Boolean)
            )
        )
    }

    /**
     * Example: (false, true) hides the animation, switches the button to the added look, and
     * re-enables it at full alpha.
     */
    fun updateLoadingState(isLoading: Boolean, isAdded: Boolean) {
        if (isLoading) {
            binding.animationView.showAnimated()
        } else {
            binding.animationView.hideAnimated()
            // The button is redrawn only when loading ends, so passing the previous state after a
            // failed request restores its old look.
            updateButtonState(binding.actionButton, isAdded)
        }

        binding.actionButton.apply {
            isEnabled = !isLoading
            alpha = if (isLoading) 0.3f else 1f
        }
    }

    private fun updateButtonState(button: MaterialButton, isAdded: Boolean) {
        // The tag is written together with the look, so onButtonClick always reads the state that
        // is currently shown.
        button.tag = isAdded
        button.apply {
            if (isAdded) {
                text = "Added to your interests"
                setBackgroundColor(context.getColor(R.color.b))
                setTextColor(context.getColor(R.color.I))
                // The added state gets a 1 dp outline converted to pixels and no icon; the other
                // state removes the outline and shows addIcon.
                strokeWidth = dpToPx(context, 1).toInt()
                icon = null
            } else {
                text = "Add to your interests"
                setBackgroundColor(context.getColor(R.color.a))
                setTextColor(context.getColor(R.color.H))
                strokeWidth = 0
                icon = addIcon
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? checks only the ViewOnClickListener interface at runtime because the type argument
        // is erased; a parent that does not implement it leaves listener null.
        listener = parentFragment as? ViewOnClickListener<BaseViewModel>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.j, container, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first because every step below goes through binding.
        _binding = FragmentInterestDetailBinding.bind(view)
        if (arguments == null) {
            dismiss()
        }
        binding.imageView.loadUrl(arguments?.getString("keyImageUrl"))
        binding.titleText.text = arguments?.getString("keyTitle")
        binding.descriptionText.text = arguments?.getString("keyDescription")
        // An absent key defaults to false, so the button is shown only when the caller asked for
        // it.
        binding.actionButton.isVisible =
            arguments?.getBoolean("keyShowAddButton", false) == true
        // Sets the tag that onButtonClick later reads, even when the button is hidden.
        updateButtonState(
            binding.actionButton,
            arguments?.getBoolean("keyIsAdded", false) == true
        )
        binding.actionButton.setOnClickListener(::onButtonClick)
    }

    companion object {
        fun newInstance(
            id: String,
            title: String,
            icon: String?,
            description: String,
            isInterestAdded: Boolean,
            showAddButton: Boolean
        ): SocialProfileDetailInterestDetailBottomSheet {
            // Values go into the arguments bundle so they survive the system recreating the
            // fragment; icon may be null and is passed to loadUrl unchanged.
            return SocialProfileDetailInterestDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("keyId", id)
                    putString("keyTitle", title)
                    putString("keyImageUrl", icon)
                    putString("keyDescription", description)
                    putBoolean("keyIsAdded", isInterestAdded)
                    putBoolean("keyShowAddButton", showAddButton)
                }
            }
        }
    }
}
