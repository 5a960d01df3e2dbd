/*
 * Supplies two fragment-scoped Dagger bindings taken from the injected
 * SocialSpaceSettingsFragment: its coroutine context and a space id read from its arguments
 * bundle.
 */
package `in`.rensanix.community.spaceSetting.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.spaceSetting.SocialSpaceSettingsFragment
import kotlin.coroutines.CoroutineContext

@Module
abstract class SocialSpaceSettingsInjectionModule {
    companion object {
        @Provides
        @FragmentScope
        fun provideCoroutineContext(
            fragment: SocialSpaceSettingsFragment
        ): CoroutineContext = fragment.coroutineContext

        /**
         * Yields null when the fragment has no arguments bundle or no string is stored under
         * "keySpaceId", so consumers must handle a missing id.
         */
        @Provides
        @FragmentScope
        fun provideSpaceId(
            fragment: SocialSpaceSettingsFragment
        ): String? = fragment.arguments?.getString("keySpaceId")
    }
}
