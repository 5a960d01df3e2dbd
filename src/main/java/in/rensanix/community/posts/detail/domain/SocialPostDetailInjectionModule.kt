/*
 * Provides values from SocialPostDetailFragment's arguments to Dagger, each under a @Named
 * qualifier taken from the constants above. The qualifier strings differ from the bundle keys that
 * are actually read, such as "keyPostId". Each provider is fragment-scoped, so within one such
 * component the argument is read once and reused. The post id and the space id are each provided
 * twice, under separate qualifiers.
 */
package `in`.rensanix.community.posts.detail.domain

import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.community.posts.detail.ui.SocialPostDetailFragment
import javax.inject.Named

// Qualifier names of the values read from the post detail fragment's arguments.
const val KEY_COMMENT_ID = "postDetailCommentId"
const val KEY_ACCESSED_FROM = "postDetailAccessedFrom"
const val KEY_POST_ID = "postDetailPostId"
const val KEY_DUPLICATE_POST_ID = "postDetailPostIdForCommentDelete"
const val KEY_COMMENT_SCROLL = "postDetailCommentScroll"
const val KEY_SPACE_ID = "postDetailSpaceId"
const val KEY_DUPLICATE_SPACE_ID = "postDetailSpaceIdForCommentReaction"
const val TRANSMITTED_POST_ID = KEY_POST_ID
const val TRANSMITTED_SPACE_ID = KEY_SPACE_ID

@Module
abstract class SocialPostDetailInjectionModule {

    companion object {
        /**
         * Like every provider here, this returns null when the fragment has no arguments or the
         * key is absent.
         */
        @Provides
        @FragmentScope
        @Named(KEY_COMMENT_ID)
        fun provideCommentId(postDetailFragment: SocialPostDetailFragment): String? =
            postDetailFragment.arguments?.getString("keyCommentId")

        @Provides
        @FragmentScope
        @Named(KEY_ACCESSED_FROM)
        fun provideAccessedFrom(postDetailFragment: SocialPostDetailFragment): String? =
            postDetailFragment.arguments?.getString("keyAccessedFrom")

        @Provides
        @FragmentScope
        @Named(KEY_POST_ID)
        fun providePostId(postDetailFragment: SocialPostDetailFragment): String? =
            postDetailFragment.arguments?.getString("keyPostId")

        /**
         * Reads the same "keyPostId" as providePostId, so both qualifiers give the same value.
         */
        @Provides
        @FragmentScope
        @Named(KEY_DUPLICATE_POST_ID)
        fun providePostIdForCommentDeleteUseCase(postDetailFragment: SocialPostDetailFragment): String? =
            postDetailFragment.arguments?.getString("keyPostId")

        /**
         * getBoolean returns false for an absent key. The result is therefore null only when there
         * are no arguments at all: no arguments gives null, and a bundle without the key gives
         * false.
         */
        @Provides
        @FragmentScope
        @Named(KEY_COMMENT_SCROLL)
        fun provideShouldScrollToComment(postDetailFragment: SocialPostDetailFragment): Boolean? =
            postDetailFragment.arguments?.getBoolean("keyCommentScroll")

        @Provides
        @FragmentScope
        @Named(KEY_SPACE_ID)
        fun provideSpaceId(postDetailFragment: SocialPostDetailFragment): String? =
            postDetailFragment.arguments?.getString("keySpaceId")

        /**
         * Reads the same "keySpaceId" as provideSpaceId, so both qualifiers give the same value.
         */
        @Provides
        @FragmentScope
        @Named(KEY_DUPLICATE_SPACE_ID)
        fun provideSpaceIdIdForCommentReactionUseCase(postDetailFragment: SocialPostDetailFragment): String? =
            postDetailFragment.arguments?.getString("keySpaceId")
    }
}
