/*
 * Shows a bottom sheet for changing a profile image, with camera, gallery and remove buttons. Each
 * button sends a SocialDisplayImageChangeSheetLayout event to the listener and then dismisses the
 * sheet. The listener is the parent fragment, taken in onAttach and cleared in onDetach. The
 * binding is created in onViewCreated from the inflated view, and the remove button is shown or
 * hidden according to the argument set by newInstance.
 */
package `in`.rensanix.community.common.sheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileEditDisplayImageChangeBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener

class SocialDisplayImageChangeSheet : RoundedTopCornersBottomSheet() {

    private var binding: FragmentSocialProfileEditDisplayImageChangeBinding? = null

    var listener: ViewOnClickListener<in BaseViewModel>? = null

    override fun onAttach(context: Context) {
        @Suppress("UNCHECKED_CAST")
        listener = parentFragment as? ViewOnClickListener<in BaseViewModel>
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_social_profile_edit_display_image_change, container, true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is only created here, so getBinding throws until onViewCreated has run.
        binding = FragmentSocialProfileEditDisplayImageChangeBinding.bind(view)
        // If the key or the arguments are missing, the remove button is shown; newInstance(false)
        // hides it.
        binding!!.removeButton.isVisible = arguments?.getBoolean(KEY_SHOW_DELETE, true) ?: true
        binding!!.cameraButton.setOnClickListener(::onCameraClicked)
        binding!!.galleryButton.setOnClickListener(::onGalleryClicked)
        binding!!.removeButton.setOnClickListener(::onDeletePhotoClicked)
    }

    private fun onCameraClicked(view: View) {
        // The event carries isCamera = true here and false for the gallery button, so the listener
        // can tell the two sources apart.
        listener?.onClick(SocialDisplayImageChangeSheetLayout.OpenImageCropIntent(true))
        dismiss()
    }

    private fun onGalleryClicked(view: View) {
        listener?.onClick(SocialDisplayImageChangeSheetLayout.OpenImageCropIntent(false))
        dismiss()
    }

    private fun onDeletePhotoClicked(view: View) {
        // DeletePhoto is a single object, so the listener can match it by identity.
        listener?.onClick(SocialDisplayImageChangeSheetLayout.DeletePhoto)
        dismiss()
    }

    fun getBinding(): FragmentSocialProfileEditDisplayImageChangeBinding {
        return binding!!
    }

    companion object {
        private const val KEY_SHOW_DELETE = "keyShowDelete"

        fun newInstance(showDeleteButton: Boolean): SocialDisplayImageChangeSheet {
            val sheet = SocialDisplayImageChangeSheet()
            sheet.arguments = bundleOf(KEY_SHOW_DELETE to showDeleteButton)
            return sheet
        }
    }

    /**
     * Because the class is sealed, a when expression on these events can cover both cases without
     * an else branch. OpenImageCropIntent is a data class, so two instances are equal when their
     * isCamera values match.
     */
    sealed class SocialDisplayImageChangeSheetLayout : BaseViewModel {
        object DeletePhoto :
            SocialDisplayImageChangeSheetLayout() {
            override val layoutRes = 0
        }

        data class OpenImageCropIntent(val isCamera: Boolean) :
            SocialDisplayImageChangeSheetLayout() {
            override var layoutRes = 0
        }
    }


}
