/*
 * Supplies the premium infographic fragment's section and entry-point strings to Dagger, reading
 * each from the fragment's arguments and scoping it to the fragment.
 */
package `in`.rensanix.community.spaceDetail.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment
import javax.inject.Named

/** The names under which the infographic's entry point and section are provided. */
const val AnalyticsFromKey = "accessedFrom"
const val AnalyticsSectionName = "section"

@Module
internal abstract class SocialPremiumInfographicModule {

    companion object {

        @Provides
        @FragmentScope
        fun provideSection(fragment: SocialPremiumInfographicFragment): String {
            // A null arguments bundle or a missing key gives an empty string, never null.
            return fragment.arguments?.getString("keySection") ?: ""
        }

        @Provides
        @FragmentScope
        fun provideAccessedFrom(fragment: SocialPremiumInfographicFragment): String {
            return fragment.arguments?.getString("keyAccessedFrom") ?: ""
        }
    }

}
