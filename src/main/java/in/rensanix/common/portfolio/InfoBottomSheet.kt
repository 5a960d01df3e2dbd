/*
 * Shows caller-supplied text with clickable links in a bottom sheet. newInstance stores the text
 * in the arguments bundle. onCreateView inflates the binding, onViewCreated fills it, and
 * onDestroyView drops it so the sheet does not keep the destroyed view.
 */
package `in`.rensanix.common.portfolio

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.common.databinding.InfoBottomSheetBinding
import `in`.rensanix.design.RoundedTopCornersBottomSheet

class InfoBottomSheet: RoundedTopCornersBottomSheet() {

    companion object {
        const val TAG = "Info Bottom Sheet"
        private const val INFO_TEXT = "info text"

        fun newInstance(infoText: CharSequence): InfoBottomSheet {
            val bottomSheet = InfoBottomSheet()
            val args = Bundle()
            // The text goes in the arguments, so it is still there when the fragment is recreated.
            args.putCharSequence(INFO_TEXT, infoText)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    private var _binding: InfoBottomSheetBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    val binding: InfoBottomSheetBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Link spans in the text react to taps only when this movement method is set.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        // If there are no arguments, the text is set to null and the view shows nothing.
        binding.contentText.text = this.arguments?.getCharSequence(INFO_TEXT)
    }

}
