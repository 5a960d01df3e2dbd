/*
 * Supplies the space id to the members fragment's dependency graph by reading it from the
 * fragment's arguments under the key "keySpaceId".
 */
package `in`.rensanix.community.spaceMembers.domain

import dagger.Module
import dagger.Provides

import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment

@Module
abstract class SocialSpaceMembersInjectionModule {
    companion object {
        /**
         * Falls back to an empty string when the fragment has no arguments or the key is absent.
         */
        @FragmentScope
        @Provides
        fun provideSpaceId(fragment: SocialSpaceMembersFragment): String =
            fragment.arguments?.getString("keySpaceId") ?: ""
    }
}
