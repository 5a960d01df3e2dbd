/*
 * Exposes SocialCreatePostFragment's arguments bundle as named, fragment-scoped Dagger bindings,
 * so consumers inject values such as the space id without reading the bundle. Each provider reads
 * one key and gives null when the fragment has no arguments; the providers sit in the companion
 * object, so the abstract module needs no instance.
 */
package `in`.rensanix.community.posts.create.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import javax.inject.Named

@Module
abstract class SocialCreatePostInjectionModule {

    companion object {

        @Provides
        @FragmentScope
        @Named("spaceId")
        fun provideSpaceId(fragment: SocialCreatePostFragment): String? {
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        @Named("spaceName")
        fun provideSpaceName(fragment: SocialCreatePostFragment): String? {
            return fragment.arguments?.getString("keySpaceName")
        }

        @Provides
        @FragmentScope
        @Named("allowSpaceSelection")
        fun provideAllowSpaceSelection(fragment: SocialCreatePostFragment): Boolean? {
            // Bundle.getBoolean yields false for a missing key, so this is null only when the
            // fragment has no arguments bundle at all.
            return fragment.arguments?.getBoolean("keyAllowSpaceSelection")
        }

        @Provides
        @FragmentScope
        @Named("createdVia")
        fun provideCreatedVia(fragment: SocialCreatePostFragment): String {
            // Unlike the other providers this binding is non-null, falling back to an empty string
            // when the arguments or the key are missing.
            return fragment.arguments?.getString("keyCreatedVia") ?: ""
        }

        @Provides
        @FragmentScope
        @Named("isSpacePremium")
        fun provideSpacePremium(fragment: SocialCreatePostFragment): Boolean? {
            return fragment.arguments?.getBoolean("keySpacePremium")
        }

        @Provides
        @FragmentScope
        @Named("spaceIdToUseCase")
        fun provideSpaceIdToUseCase(fragment: SocialCreatePostFragment): String? {
            // Reads the same key as the spaceId binding, so both names resolve to the same value.
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        @Named("spaceNameToUseCase")
        fun provideSpaceNameToUseCase(fragment: SocialCreatePostFragment): String? {
            return fragment.arguments?.getString("keySpaceName")
        }

    }


}
