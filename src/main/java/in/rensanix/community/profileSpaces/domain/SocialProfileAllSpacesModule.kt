/*
 * Provides two values from the fragment's arguments bundle, each scoped to FragmentScope so Dagger
 * reuses one result within that scope.
 */
package `in`.rensanix.community.profileSpaces.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment

@Module
abstract class SocialProfileAllSpacesModule {

    companion object {

        @Provides
        @FragmentScope
        fun isShowCreated(fragment: SocialProfileAllSpacesFragment): Boolean {
            // Defaults to false when the fragment has no arguments or the key is absent.
            return fragment.arguments?.getBoolean("keyShowCreated") ?: false
        }

        @Provides
        @FragmentScope
        fun getUserId(fragment: SocialProfileAllSpacesFragment): String? {
            // Null when the fragment has no arguments or the key is absent.
            return fragment.arguments?.getString("keyUserId")
        }
    }
}
