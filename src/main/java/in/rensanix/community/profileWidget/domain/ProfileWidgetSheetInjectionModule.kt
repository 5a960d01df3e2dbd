/*
 * Provides ProfileWidgetSheetFragment's Dagger graph with a fragment-scoped String taken from the
 * fragment's arguments under "keyId".
 */
package `in`.rensanix.community.profileWidget.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment

@Module
abstract class ProfileWidgetSheetInjectionModule {
    companion object {
        @FragmentScope
        @Provides
        fun provideKeyId(fragment: ProfileWidgetSheetFragment): String {
            // If the arguments or the key are missing, this yields an empty string, not null.
            return fragment.arguments?.getString("keyId").orEmpty()
        }
    }
}
