/*
 * Supplies fragment-scoped Dagger values read from the space list fragment's arguments bundle: a
 * show-created flag and an optional user id.
 */
package `in`.rensanix.community.engagementcard.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment

@Module
abstract class EngagementSpaceListModule {
    companion object {
        @FragmentScope
        @Provides
        fun getShowCreated(fragment: SocialEngagementSpaceListFragment): Boolean {
            // Falls back to false when the fragment has no arguments bundle or the key is absent.
            return fragment.arguments?.getBoolean("keyShowCreated") ?: false
        }

        @FragmentScope
        @Provides
        fun getUserId(fragment: SocialEngagementSpaceListFragment): String? {
            // Null when there is no bundle or no "keyUserId" entry.
            return fragment.arguments?.getString("keyUserId")
        }
    }
}
