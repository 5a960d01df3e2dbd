/*
 * Turns the space detail fragment's arguments into injectable values for Dagger, each scoped to
 * the fragment. The two flags fall back to false, while the text values and the rank may come
 * through as null.
 */
package `in`.rensanix.community.spaceDetail.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import javax.inject.Named

@Module
internal abstract class SocialSpaceDetailInjectionModule {

    companion object {

        @Provides
        @FragmentScope
        fun provideIsFromDeepLink(fragment: SocialSpaceDetailFragment): Boolean {
            // A null bundle falls back to false through the elvis operator, and a missing key
            // gives getBoolean's own default of false.
            return fragment.arguments?.getBoolean("keyIsFromDeepLink") ?: false
        }

        @Provides
        @FragmentScope
        fun provideSpaceId(fragment: SocialSpaceDetailFragment): String? {
            // Null when the bundle is absent or the key is missing.
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        fun provideShowPremiumCard(fragment: SocialSpaceDetailFragment): Boolean {
            return fragment.arguments?.getBoolean("keyShowPremiumCard") ?: false
        }

        @Provides
        @FragmentScope
        fun provideSectionTag(fragment: SocialSpaceDetailFragment): String? {
            return fragment.arguments?.getString("section_tag")
        }

        @Provides
        @FragmentScope
        fun provideSearchParam(fragment: SocialSpaceDetailFragment): String? {
            return fragment.arguments?.getString("searchParam")
        }

        @Provides
        @FragmentScope
        fun provideRank(fragment: SocialSpaceDetailFragment): Int? {
            // getInt returns 0 for a missing key, so rank is null only when the whole bundle is
            // null; a bundle without "rank" yields 0.
            return fragment.arguments?.getInt("rank")
        }

        @Provides
        @FragmentScope
        fun provideViewedIn(fragment: SocialSpaceDetailFragment): String? {
            return fragment.arguments?.getString("keyViewedIn")
        }
    }
}
