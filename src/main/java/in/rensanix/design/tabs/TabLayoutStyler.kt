package `in`.rensanix.design.tabs

import com.google.android.material.tabs.TabLayout

/** The look shared by the app's fixed tab rows: tabs fill the width, each takes an equal share. */
object TabLayoutStyler {
    fun style(tabLayout: TabLayout) {
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }
}
