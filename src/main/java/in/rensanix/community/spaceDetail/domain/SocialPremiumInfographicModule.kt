package `in`.rensanix.community.spaceDetail.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment
import javax.inject.Named

@Module
internal abstract class SocialPremiumInfographicModule {

    companion object {

        @Provides
        @FragmentScope
        @Named
        fun provideSection(fragment: SocialPremiumInfographicFragment): String {
            // Missing arguments or a missing key both give an empty string, never null.
            return fragment.arguments?.getString("keySection") ?: ""
        }

        @Provides
        @FragmentScope
        @Named
        fun provideAccessedFrom(fragment: SocialPremiumInfographicFragment): String {
            // Same fallback as the section: no argument yields an empty string.
            return fragment.arguments?.getString("keyAccessedFrom") ?: ""
        }
    }

}
