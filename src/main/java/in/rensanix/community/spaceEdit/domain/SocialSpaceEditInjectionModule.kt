/*
 * Supplies the edit screen's space id from the fragment's arguments under "keySpaceId", or null
 * when there are no arguments or that key is absent.
 */
package `in`.rensanix.community.spaceEdit.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment

@Module
abstract class SocialSpaceEditInjectionModule {

    companion object {

        @Provides
        @FragmentScope
        fun provideSpaceId(fragment: SocialSpaceEditFragment) : String? {
            return fragment.arguments?.getString("keySpaceId")
        }
    }

}
