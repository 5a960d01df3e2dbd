/*
 * Provides the same qualified argument values as the expanded variant, but for the overlay comment
 * fragment. Each value is read from that fragment's Bundle at injection time and cached for the
 * FragmentScope. The qualifier names match the expanded module, so a consumer asking for
 * @Named("postHasYtLink") or similar works under either fragment's component, as long as both
 * fragments are launched with the same argument keys. Several providers omit their return type, so
 * Kotlin infers Boolean? or Int? from the safe call.
 */
package `in`.rensanix.community.posts.comment.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment
import `in`.rensanix.utils.extensions.orZero
import javax.inject.Named

@Module
abstract class SocialPostCreateCommentOverlayInjectionModule {

    companion object {

        @Provides
        @FragmentScope
        @Named("contextId")
        fun providePostIdForCreateCommentUseCase(
            fragment: SocialPostCreateCommentOverlayFragment
        ): String? {
            return fragment.arguments?.getString("keyPostId")
        }

        @Provides
        @FragmentScope
        @Named("spaceIdForCreateCommentUseCase")
        fun provideSpaceIdAlias(
            fragment: SocialPostCreateCommentOverlayFragment
        ): String? {
            // This reads the same keySpaceId as the "spaceId" binding, so both qualifiers resolve
            // to one value per fragment.
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        @Named("postHasYtLink")
        fun provideHasYtLink(fragment: SocialPostCreateCommentOverlayFragment) = fragment.arguments?.getBoolean("KeyPostHasYtLink", false)
        @Provides
        @FragmentScope
        @Named("analyticsImageCount")
        fun provideImageCount(
            fragment: SocialPostCreateCommentOverlayFragment
        ) = fragment.arguments?.getInt("keyAnalyticsImageCount", 0)

        @Provides
        @FragmentScope
        @Named("userName")
        fun providePostCreatorUsername(
            fragment: SocialPostCreateCommentOverlayFragment
        ): String? {
            return fragment.arguments?.getString("keyPostCreatorUserName")
        }

        @Provides
        @FragmentScope
        @Named("analyticsCommentCount")
        fun provideCommentCount(fragment: SocialPostCreateCommentOverlayFragment) =
            fragment.arguments?.getInt("keyAnalyticsCommentCount", 0).orZero()

        @Provides
        @FragmentScope
        @Named("isPremium")
        fun provideIsPremium(fragment: SocialPostCreateCommentOverlayFragment) =
            fragment.arguments?.getBoolean("keyPostIsPremium", false)

        @Provides
        @FragmentScope
        @Named("isPremiumMember")
        fun provideIsPremiumMember(fragment: SocialPostCreateCommentOverlayFragment) =
            fragment.arguments?.getBoolean("keyPostIsPremiumMember", false)

        @Provides
        @FragmentScope
        @Named("analyticsPollOptionCount")
        fun providePollOptionCount(fragment: SocialPostCreateCommentOverlayFragment) =
            fragment.arguments?.getInt("keyAnalyticsPollOptionCount", 0)

        @Provides
        @FragmentScope
        @Named("id")
        fun providePostId(
            fragment: SocialPostCreateCommentOverlayFragment
        ): String? {
            // This reads keyPostId again, so "id" and "contextId" resolve to the same post id.
            return fragment.arguments?.getString("keyPostId")
        }

        @Provides
        @FragmentScope
        @Named("spaceId")
        fun provideSpaceId(
            fragment: SocialPostCreateCommentOverlayFragment
        ): String? {
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        @Named("analyticsWidgetType")
        fun providePostWidgetType(
            fragment: SocialPostCreateCommentOverlayFragment
        ): String? {
            return fragment.arguments?.getString("keyAnalyticsWidgetType")
        }
    }
}
