/*
 * Runs UserState as one process-wide object across calls. The access level comes from a
 * subscription compared with the plans passed to setPlans. Because all of this outlives a test,
 * tearDown signs out, sets an empty plan list and clears JwtStore. Otherwise a later test would
 * start signed in or with these plans.
 */
package `in`.rensanix.auth

import android.app.Application
import android.os.Looper
import `in`.rensanix.auth.userprofile.AccessLevel
import `in`.rensanix.auth.userprofile.ProductPlan
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.SubscriptionDataModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.helpers.TokenHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppTestRunner

/** The in-memory user state: profile, access level from the subscription, sign-out and its token clean-up. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UserStateTest {

    private val profile = UserProfileDataModel(
        id = "user-1", google = null, facebook = null, verified = true,
        profile = SocialUserProfileNetworkModel("standin_user", "Stand-in User", null, null, null, null, null, null, null),
        gateway = null, flags = null
    )

    private fun subscription(subsId: String, trialConsumed: List<String> = emptyList()) = SubscriptionDataModel(
        date = null, product = null, method = null, paymentMode = null, renewal = "2030-01-01", subsDate = "2029-01-01",
        subsId = subsId, time = "1y", updated = null, currentTrial = false, cancelledDate = null,
        trialConsumed = trialConsumed, wasProBefore = null
    )

    @After
    fun tearDown() {
        UserState.signOutUser()
        UserState.setPlans(emptyList())
        JwtStore.clear()
    }

    @Test
    fun signOutClearsTheProfileAndTheStoredTokens() {
        JwtStore.setCredentials("jwt-1", "csrf-1")
        val tokens = TokenHelper()
        UserState.setUserProfile(profile)
        assertTrue(UserState.isUserLoggedIn())
        assertTrue(tokens.hasStoredTokens())

        UserState.signOutUser()
        // The token clean-up may finish after signOutUser returns. So the loop idles the main
        // looper every 10 ms for up to 5 seconds until no tokens remain. If time runs out, the
        // assertion below still fails.
        val end = System.currentTimeMillis() + 5_000
        while (tokens.hasStoredTokens() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertFalse(UserState.isUserLoggedIn())
        assertNull(UserState.getUserProfile().value)
        assertEquals(AccessLevel.Visitor, UserState.getAccessLevelValue())
        assertFalse(tokens.hasStoredTokens())
    }

    @Test
    fun accessLevelFollowsTheSubscriptionsPlan() {
        UserState.setPlans(listOf(ProductPlan(access = UserState.UserAccess.PRO.id, id = "P012", name = "Pro yearly", referenceId = "R012")))

        // B001 is not the plan's referenceId R012, and the user is expected to stay basic. The
        // plan id P012 listed in trialConsumed is what gives TrialExhausted.
        UserState.setSubscription(subscription("B001", trialConsumed = listOf("P012")))
        assertTrue(UserState.isUserBasic())
        assertEquals(AccessLevel.BasicUser.TrialExhausted, UserState.getAccessLevelValue())

        // With subsId equal to the plan's referenceId R012, the expected level turns to Pro. Only
        // the ProUser.TrialExhausted type is checked, through is, not its contents.
        UserState.setSubscription(subscription("R012"))
        assertTrue(UserState.isUserPremium())
        assertTrue(UserState.getAccessLevelValue() is AccessLevel.ProUser.TrialExhausted)
        // Idles the main looper so anything posted by the level changes runs before tearDown.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
