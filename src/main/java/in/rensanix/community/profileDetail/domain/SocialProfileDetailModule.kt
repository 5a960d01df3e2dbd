/*
 * Supplies the profile detail fragment's launch arguments as nullable, fragment-scoped values,
 * with one provider per argument key, each read from the fragment's arguments bundle.
 */
package `in`.rensanix.community.profileDetail.domain

import dagger.Module
import dagger.Provides

import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment

import javax.inject.Named

@Module
abstract class SocialProfileDetailModule {
    companion object {
        @FragmentScope
        @Provides
        fun provideUserName(fragment: SocialProfileDetailFragment): String? {
            return fragment.arguments?.getString("keyUserName")
        }


        @FragmentScope
        @Provides
        fun provideRank(fragment: SocialProfileDetailFragment): Int? {
            // If the bundle exists but has no "rank" key, getInt gives 0 rather than null. Null
            // comes only from a missing bundle.
            return fragment.arguments?.getInt("rank")
        }

        @FragmentScope
        @Provides
        fun provideSearchParam(fragment: SocialProfileDetailFragment): String? {
            return fragment.arguments?.getString("searchParam")
        }

        @FragmentScope
        @Provides
        fun provideSectionTag(fragment: SocialProfileDetailFragment): String? {
            return fragment.arguments?.getString("section_tag")
        }
    }
}
