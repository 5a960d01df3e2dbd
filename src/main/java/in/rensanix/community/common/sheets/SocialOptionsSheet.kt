/*
 * Bottom sheet that builds one text row for each option passed in its arguments. When a row is
 * tapped, it hands that option to the parent fragment and closes. The options travel as a
 * parcelable list in the bundle, so newInstance is how the sheet must be created.
 */
package `in`.rensanix.community.common.sheets

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import `in`.rensanix.community.R
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.databinding.FragmentSocialOptionsSheetBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx
import kotlinx.parcelize.Parcelize

/**
 * A list of actions (report, block, delete...). The tapped option goes to the parent fragment, which
 * tells them apart by tag.
 */
class SocialOptionsSheet : RoundedTopCornersBottomSheet() {
    /**
     * The parent fragment, if it implements the listener; otherwise null, and tapping a row only
     * closes the sheet.
     */
    private var listener: ViewOnClickListener<BaseViewModel>? = null

    @Parcelize
    data class SocialOptionSheetUiModel(
        val title: String,
        @ColorRes val color: Int,
        val tag: String,
        val data: SocialMultiFieldsEntityModel?
    ) : BaseViewModel, Parcelable {
        /**
         * No layout, because the sheet builds each row as a TextView itself.
         */
        override val layoutRes: Int get() = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        listener = parentFragment as? ViewOnClickListener<BaseViewModel>
    }

    override fun onDetach() {
        // Cleared so that the detached sheet no longer refers to its parent.
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSocialOptionsSheetBinding.bind(inflater.inflate(R.layout.fragment_social_options_sheet, container, false))
        // 16 dp converted to pixels, used as the padding on every side of each row.
        val padding = requireContext().dpToPx(16).toInt()
        // With no arguments, the list is empty and the sheet shows no rows.
        @Suppress("DEPRECATION")
        arguments?.getParcelableArrayList<SocialOptionSheetUiModel>(KEY_OPTIONS).orEmpty().forEach { option ->
            binding.root.addView(TextView(requireContext()).apply {
                text = option.title
                setTextColor(ContextCompat.getColor(requireContext(), option.color))
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    // The listener receives the whole option, including its data, before the sheet
                    // closes.
                    listener?.onClick(option)
                    dismissAllowingStateLoss()
                }
            })
        }
        return binding.root
    }

    companion object {
        private const val KEY_OPTIONS = "keyOptions"

        fun newInstance(options: List<SocialOptionSheetUiModel>) = SocialOptionsSheet().apply {
            // Copied into an ArrayList because the bundle stores a parcelable array list.
            arguments = bundleOf(KEY_OPTIONS to ArrayList(options))
        }
    }
}
