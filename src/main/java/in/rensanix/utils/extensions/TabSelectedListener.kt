/*
 * Adapts TabLayout selection callbacks to one lambda that receives the newly selected tab;
 * unselect and reselect are ignored.
 */
package `in`.rensanix.utils.extensions

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val onSelected: ((TabLayout.Tab?) -> Unit)) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        onSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
