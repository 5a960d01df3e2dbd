/*
 * Shows the images of a post as a horizontal pager, one snapped page per image, starting at a
 * given index. newInstance keeps the models in a field and their urls in the arguments. onCreate
 * builds models from the urls, with null as their first field, only when the field is empty. The
 * view then submits the list, scrolls to the start position once the list is applied, and wires
 * three buttons to close, page back and page forward.
 */
package `in`.rensanix.community.widgets.image

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import `in`.rensanix.common.base.FullScreenScopedDialogFragment
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialPostImageWidgetFullScreenBinding
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.utils.FileHelper
import javax.inject.Inject

/** The images of a post, full screen and paged, opened at the one tapped. */
class SocialPostImageFullScreenDialog : FullScreenScopedDialogFragment(R.layout.fragment_social_post_image_widget_full_screen) {

    companion object {
        private const val KEY_POSITION = "keyPosition"
        private const val KEY_URLS = "keyImageUrls"

        fun newInstance(images: List<BaseViewModel>, position: Int = 0) = SocialPostImageFullScreenDialog().apply {
            this.images = images
            arguments = Bundle().apply {
                putInt(KEY_POSITION, position)
                // The images' addresses go in the arguments too (a picked picture's bitmap is too
                // big for them), so a dialog that the system makes again after a turn or a restart
                // loads its pages from there.
                putStringArrayList(KEY_URLS, ArrayList(images.map { (it as? SocialFullScreenImageViewHolder.FullScreenImageUiModel)?.url }))
            }
        }
    }

    @Inject
    lateinit var fileHelper: FileHelper

    private var images: List<BaseViewModel> = emptyList()
    private var binding: FragmentSocialPostImageWidgetFullScreenBinding? = null

    /**
     * Every view type is bound by a SocialFullScreenImageViewHolder.
     */
    private val adapter = object : BaseRecyclerAdapter<BaseViewModel>() {
        override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = SocialFullScreenImageViewHolder(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (images.isEmpty()) images = arguments?.getStringArrayList(KEY_URLS).orEmpty().map { SocialFullScreenImageViewHolder.FullScreenImageUiModel(null, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSocialPostImageWidgetFullScreenBinding.bind(view).also { binding = it }
        binding.imageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The snap helper settles each scroll on a single page, so scrolling by one list width
        // moves exactly one image.
        PagerSnapHelper().attachToRecyclerView(binding.imageList)
        binding.imageList.adapter = adapter
        // The scroll runs in submitList's callback, after the items are in the adapter; an earlier
        // scroll would find no items to reach.
        adapter.submitList(images) { binding.imageList.scrollToPosition(arguments?.getInt(KEY_POSITION) ?: 0) }
        binding.firstButton.setOnClickListener { dismiss() }
        // A negative width pages back one image. On the first page there is nothing to the left,
        // so nothing moves.
        binding.secondButton.setOnClickListener { binding.imageList.smoothScrollBy(-binding.imageList.width, 0) }
        // A positive width pages forward one image.
        binding.thirdButton.setOnClickListener { binding.imageList.smoothScrollBy(binding.imageList.width, 0) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
