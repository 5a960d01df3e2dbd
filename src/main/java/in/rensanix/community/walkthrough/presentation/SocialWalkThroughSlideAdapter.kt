/*
 * Gives ViewPager2 the walkthrough pages, building each one as a guide image fragment from the
 * image URL at that position and the shared target.
 */
package `in`.rensanix.community.walkthrough.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import `in`.rensanix.community.walkthrough.ui.SocialGuideImageFragment

class SocialWalkThroughSlideAdapter(
    fragmentActivity: FragmentActivity,
    private val list: List<String>,
    private val target: String
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The count is fixed at three, so list needs at least three entries or createFragment fails on
     * a missing position.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return SocialGuideImageFragment.newInstance(list[position], target)
    }
}
