/*
 * Shows a bottom sheet with a space's name as a header and one tappable text row for each option
 * passed to newInstance. The name and the options travel in the fragment arguments. The options
 * are read lazily on first use, and onViewCreated appends their rows to the root view. A tap sends
 * that row's UiModel to the parent fragment, but only if the parent implements ViewOnClickListener
 * when the sheet attaches, and then dismisses the sheet. The binding exists only between
 * onCreateView and onDestroyView.
 */
package `in`.rensanix.community.spaceDetail.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSpaceDetailMenuSheetBinding
import `in`.rensanix.community.databinding.LayoutSocialSpaceDetailMenuItemBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import kotlinx.parcelize.Parcelize

internal class SocialSpaceDetailMenuSheetFragment :
    RoundedTopCornersBottomSheet() {

    private var binding: FragmentSpaceDetailMenuSheetBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because binding is
     * null there.
     */
    private val getBinding: FragmentSpaceDetailMenuSheetBinding get() = binding!!
    /**
     * If the arguments or the key are missing, this falls back to an empty list, so the sheet
     * shows only its header.
     */
    private val options: List<SocialSpaceDetailMenuUiOption.UiModel> by lazy {
        arguments?.getParcelableArrayList<SocialSpaceDetailMenuUiOption.UiModel>("keyOptions").orEmpty()
    }
    /**
     * Stays null when the parent fragment is not a ViewOnClickListener; a tap then only dismisses
     * the sheet.
     */
    private var listener: ViewOnClickListener<BaseViewModel>? = null

    companion object {

        fun newInstance(
            spaceName: String,
            optionsList: List<SocialSpaceDetailMenuUiOption.UiModel>
        ): SocialSpaceDetailMenuSheetFragment {
            val frag = SocialSpaceDetailMenuSheetFragment()
            val bundle = Bundle()
            bundle.putString("keySpaceName", spaceName)
            // The options go in the arguments too, so a sheet that the system makes again after
            // process death or a configuration change still shows its option rows.
            bundle.putParcelableArrayList("keyOptions", ArrayList(optionsList))
            frag.arguments = bundle
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the activity; a null parent fails the is check,
        // so listener stays null.
        parentFragment.let {
            if (it is ViewOnClickListener<*>) {
                // The cast is unchecked: the type argument is not verified at runtime, so a
                // listener built for another model type fails only when onClick runs.
                listener = it as ViewOnClickListener<BaseViewModel>
            }
        }
    }

    sealed class SocialSpaceDetailMenuUiOption : BaseViewModel {
        @Parcelize
        class UiModel(
            val id: String?,
            val text: CharSequence,
            @DrawableRes val drawableRes: Int? = null
        ) : SocialSpaceDetailMenuUiOption(), Parcelable {

            override val layoutRes: Int = R.layout.S0

            /**
             * Compares all three fields by value; text uses its own equals, so a String and a
             * different CharSequence type holding the same characters are not equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UiModel) return false

                if (id != other.id) return false
                if (text != other.text) return false
                if (drawableRes != other.drawableRes) return false

                return true
            }

            /**
             * Agrees with equals, and null fields hash to 0; for example, id null, text "A" (hash
             * 65) and no drawable give 31*0+65=65, then 31*65+0=2015.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + text.hashCode()
                result = 31 * result + (drawableRes?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "UiModel(id=$id, text=$text, drawableRes=$drawableRes)"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpaceDetailMenuSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed views are not held; any getBinding use after this
        // throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default applies only when the key is absent or null; with no arguments at all,
        // spaceName is null and the label shows empty.
        val spaceName =
            arguments?.getString("keySpaceName", "Unnamed")
        getBinding.labelText.text = spaceName

        // Rows are appended in list order after whatever the layout already holds; each new view
        // gets a fresh binding, so rows are not duplicated.
        options.forEach {
            getBinding.root.addView(createOptionView(it))
        }
    }

    private fun createOptionView(model: SocialSpaceDetailMenuUiOption.UiModel): MaterialTextView {
        // Inflated with no parent, so addView gives the row its default layout params rather than
        // ones from the item layout's root.
        val binding = LayoutSocialSpaceDetailMenuItemBinding.inflate(layoutInflater)
        binding.label.text = model.text
        model.drawableRes?.let {
            binding.label.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(), it
                ), null, null, null
            )
        }
        binding.label.setOnClickListener {
            listener?.onClick(model)
            // The listener runs before the sheet closes; dismissAllowingStateLoss avoids the
            // exception a plain dismiss throws once state has been saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
