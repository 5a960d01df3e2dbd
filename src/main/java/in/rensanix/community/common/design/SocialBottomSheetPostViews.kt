/*
 * Bottom sheet that explains post views. It is filled with a fixed title and description, and its
 * single button closes it.
 */
package `in`.rensanix.community.common.design

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentBottomSheetViewsBinding
import `in`.rensanix.design.RoundedTopCornersBottomSheet

/** Tells how the views of a post are counted. */
class SocialBottomSheetPostViews : RoundedTopCornersBottomSheet() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment adds the returned root
        // itself.
        val binding = FragmentBottomSheetViewsBinding.inflate(inflater, container, false)
        binding.titleText.setText(R.string.social_post_views_title)
        binding.subtitleText.setText(R.string.social_post_views_description)
        // Dismissing this way does not throw if the state has already been saved.
        binding.actionButton.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
