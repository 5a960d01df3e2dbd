/*
 * Supplies the navigator for SocialActivity and picks its single root screen from the page extra
 * of the launching intent. Each known page value maps to one feed, space, post or profile
 * fragment, built from further string extras. Any other value, or no value, opens a profile
 * detail. The root goes into a one-element list of factories, so the navigator has exactly one
 * stack, shown in the fragment container with attach/detach transactions.
 */
package com.example.tt_mob_rensanix_flutter

import androidx.fragment.app.Fragment
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import dagger.Module
import dagger.Provides
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.ActivityScope
import `in`.rensanix.community.dashboard.ui.SocialFeedFragment
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.posts.detail.ui.SocialPostDetailFragment
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment

@Module
abstract class SocialActivityModule {
    companion object {

        /**
         * Activity-scoped, so everything injected into one activity instance shares this
         * navigator.
         */
        @Provides
        @ActivityScope
        fun provideMultipleStackNavigator(activity: SocialActivity): MultipleStackNavigator {

            // Values marked with !! are required for their page: a missing postId or spaceId
            // throws here, and mySpaces needs a current user state. For example, page
            // navigate/postDetail with postId p1, spaceId s1 and no commentId gives a detail
            // screen that does not scroll to a comment.
            val fragment: Fragment = when (activity.intent.extras?.getString("page")) {
                "navigate/feed" -> SocialFeedFragment.newInstance()
                "navigate/mySpaces" -> SocialProfileAllSpacesFragment.newInstance(
                    true,
                    UserState.getUserState()!!.id
                )
                "navigate/postCreate" -> SocialCreatePostFragment.newInstance(
                    activity.intent.getStringExtra("spaceId"),
                    null,
                    source = "Native",
                    isFromForegroundSpace = true
                )
                "navigate/postDetail" -> SocialPostDetailFragment.newInstance(
                    postId = activity.intent.getStringExtra("postId")!!,
                    spaceId = activity.intent.getStringExtra("spaceId")!!,
                    shouldScrollToComment = !activity.intent.getStringExtra("commentId")
                        .isNullOrEmpty(),
                    commentId = activity.intent.getStringExtra("commentId")
                )
                "navigate/spaceCreate" -> SocialSpaceCreateFragment()
                "navigate/spaceDetail" -> SocialSpaceDetailFragment.newInstance(
                    activity.intent.getStringExtra("spaceId")!!
                )
                else -> SocialProfileDetailFragment.newInstance(
                    activity.intent.getStringExtra("keyProfileUsernameId")
                )
            }

            // The fragment is already built, so the factory returns that same instance each time
            // it is called.
            val fragmentList = listOf({ fragment })

            return MultipleStackNavigator(
                activity.supportFragmentManager,
                R.id.fragment_container_view,
                fragmentList,
                navigatorConfiguration = NavigatorConfiguration(0, true, NavigatorTransaction.ATTACH_DETACH)
            )
        }
    }
}
