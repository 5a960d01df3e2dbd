/*
 * Supplies the report bottom sheet's launch arguments to the dependency graph, each provider
 * reading one string key from the fragment's arguments bundle. Values live for the fragment's
 * scope, and the arguments must be set before the graph is built. A missing bundle or key yields
 * null rather than failing, so every consumer must handle null.
 */
package `in`.rensanix.community.reportContent.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment
import javax.inject.Named

@Module
abstract class SocialReportContentInjectionModule {

    /**
     * Providers sit in the companion so the abstract module can offer them without an instance.
     */
    companion object {

        @Provides
        @FragmentScope
        fun provideContentId(fragment: SocialReportContentBottomSheetFragment): String? =
            fragment.arguments?.getString("key_content_id")

        @Provides
        @FragmentScope
        fun provideContentType(fragment: SocialReportContentBottomSheetFragment): String? =
            fragment.arguments?.getString("key_content_type")

        @Provides
        @FragmentScope
        fun provideContentUrl(fragment: SocialReportContentBottomSheetFragment): String? =
            fragment.arguments?.getString("key_content_url")

        @Provides
        @FragmentScope
        fun provideCreatorProfileUrl(fragment: SocialReportContentBottomSheetFragment): String? =
            fragment.arguments?.getString("key_creator_profile_url")

        @Provides
        @FragmentScope
        fun provideReportedUserId(fragment: SocialReportContentBottomSheetFragment): String? =
            fragment.arguments?.getString("key_reported_user_id")

    }
}
