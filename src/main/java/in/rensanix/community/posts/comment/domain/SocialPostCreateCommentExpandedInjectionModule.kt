/*
 * Builds Dagger bindings for the expanded comment fragment by reading values from that fragment's
 * argument bundle. Each value gets a @Named qualifier, so consumers can inject post id, space id,
 * premium flags, creator name, comment draft and analytics counts without touching the Bundle. The
 * bundle must already be set when the fragment's scoped component resolves these bindings. Because
 * each result is scoped to FragmentScope, later edits to the arguments do not reach values that
 * were already injected.
 */
package `in`.rensanix.community.posts.comment.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment
import `in`.rensanix.utils.extensions.orZero
import javax.inject.Named

@Module
abstract class SocialPostCreateCommentExpandedInjectionModule {

    /**
     * The providers live in the companion object so Dagger can call them without an instance of
     * the abstract module.
     */
    companion object {

        @Provides
        @FragmentScope
        @Named("contextId")
        fun providePostIdForCreateCommentUseCase(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            // This reads the same keyPostId value as the "id" binding below, under a second
            // qualifier. Renaming the key means changing both providers, or the two names will
            // disagree.
            return fragment.arguments?.getString("keyPostId")
        }

        @Provides
        @FragmentScope
        @Named("spaceIdForCreateCommentUseCase")
        fun provideSpaceIdForCreateCommentUseCase(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            // This duplicates the keySpaceId read behind the "spaceId" binding, so both must keep
            // the same key.
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        @Named("isPremium")
        fun provideIsPremium(
            fragment: SocialPostCreateCommentExpandedFragment
        ): Boolean? {
            // The false default covers only a missing key. If the fragment has no arguments, the
            // safe call returns null, which is why the type is Boolean?.
            return fragment.arguments?.getBoolean("keyPostIsPremium", false)
        }

        @Provides
        @FragmentScope
        @Named("isPremiumMember")
        fun provideIsPremiumMember(
            fragment: SocialPostCreateCommentExpandedFragment
        ): Boolean? {
            return fragment.arguments?.getBoolean("keyPostIsPremiumMember", false)
        }

        @Provides
        @FragmentScope
        @Named("postHasYtLink")
        fun provideHasYtLink(fragment: SocialPostCreateCommentExpandedFragment): Boolean? {
            // This key is spelled with an upper-case K. Bundle keys are case-sensitive, so a flag
            // stored under "keyPostHasYtLink" would read back as false.
            return fragment.arguments?.getBoolean("KeyPostHasYtLink", false)
        }
        @Provides
        @FragmentScope
        @Named("userName")
        fun providePostCreatorUserName(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            return fragment.arguments?.getString("keyPostCreatorUserName")
        }

        @Provides
        @FragmentScope
        @Named("analyticsCommentCount")
        fun provideCommentCount(
            fragment: SocialPostCreateCommentExpandedFragment
        ): Int {
            // This is the only non-null count here: orZero turns the null from a missing bundle
            // into a number, so no arguments gives 0.
            return fragment.arguments?.getInt("keyAnalyticsCommentCount", 0).orZero()
        }

        @Provides
        @FragmentScope
        @Named("commentContent")
        fun provideContentNetworkModel(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            return fragment.arguments?.getString("keyCommentContent")
        }

        @Provides
        @FragmentScope
        @Named("id")
        fun providePostId(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            return fragment.arguments?.getString("keyPostId")
        }

        @Provides
        @FragmentScope
        @Named("spaceId")
        fun provideSpaceId(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            return fragment.arguments?.getString("keySpaceId")
        }

        @Provides
        @FragmentScope
        @Named("analyticsWidgetType")
        fun providePostWidgetType(
            fragment: SocialPostCreateCommentExpandedFragment
        ): String? {
            return fragment.arguments?.getString("keyAnalyticsWidgetType")
        }

        @Provides
        @FragmentScope
        @Named("analyticsPollOptionCount")
        fun providePollOptionCount(
            fragment: SocialPostCreateCommentExpandedFragment
        ): Int? {
            // This stays Int?, so a null bundle reaches consumers as null, while a bundle without
            // the key gives 0.
            return fragment.arguments?.getInt("keyAnalyticsPollOptionCount", 0)
        }

        @Provides
        @FragmentScope
        @Named("analyticsImageCount")
        fun provideImageCount(
            fragment: SocialPostCreateCommentExpandedFragment
        ): Int? {
            return fragment.arguments?.getInt("keyAnalyticsImageCount", 0)
        }
    }
}
