/*
 * Exposes each argument of the premium settings screen as a fragment-scoped nullable value: space
 * id, premium flag, name, premium description, price and status. Each is read from the fragment's
 * arguments under its own key, and every provider returns null when the fragment has no arguments.
 */
package `in`.rensanix.community.spaceEdit.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment
import javax.inject.Named

@Module
abstract class SocialSpacePremiumSettingsInjectionModule {

    companion object {

        @Provides
        @FragmentScope
        fun provideSpaceId(fragment: SocialSpacePremiumSettingsFragment) : String? {
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        fun provideSpaceIsPremium(fragment: SocialSpacePremiumSettingsFragment) : Boolean? {
            // When arguments exist but this key is missing, getBoolean returns false rather than
            // null, so null only means there are no arguments.
            return fragment.arguments?.getBoolean("keySpaceIsPremium")
        }

        @Provides
        @FragmentScope
        fun provideSpaceName(fragment: SocialSpacePremiumSettingsFragment) : String? {
            return fragment.arguments?.getString("keySpaceName")
        }

        @Provides
        @FragmentScope
        fun provideSpacePremiumDesc(fragment: SocialSpacePremiumSettingsFragment) : String? {
            return fragment.arguments?.getString("keySpacePremiumDesc")
        }

        @Provides
        @FragmentScope
        fun provideSpacePremiumPrice(fragment: SocialSpacePremiumSettingsFragment) : Double? {
            // As with the flag, a missing key inside existing arguments gives 0.0 rather than
            // null.
            return fragment.arguments?.getDouble("keySpacePremiumPrice")
        }

        @Provides
        @FragmentScope
        fun provideSpaceStatus(fragment: SocialSpacePremiumSettingsFragment) : String? {
            return fragment.arguments?.getString("keySpaceStatus")
        }
    }

}
