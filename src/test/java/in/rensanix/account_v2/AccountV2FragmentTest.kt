/*
 * Tests AccountV2Fragment's option list and profile header for a signed-out user and a signed-in
 * user. open builds the fragment's dependencies by hand: Retrofit services from NetworkModule over
 * a plain OkHttpClient and Moshi, the social profile repository, and an AccountV2Presenter on
 * Dispatchers.Main. It injects them as fields, then shows the fragment in ScreenHost through a
 * MultipleStackNavigator whose only root is that fragment. UserState holds the sign-in state
 * shared by the tests: it is signed out before and after each test, and signIn sets a profile the
 * screen must react to. The tall screen qualifier gives the options list room to lay out every
 * row, which matters because options and option read only laid-out children.
 */
package `in`.rensanix.account_v2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.squareup.moshi.Moshi
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.R
import `in`.rensanix.account.settings.SettingsFragment
import `in`.rensanix.analytics.SegmentAnalyticHandler
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.Logger
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.userprofile.SocialProfileApiInterface
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.helpers.TokenHelper
import `in`.rensanix.login.LoginActivity
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.watchlist.data.WatchlistRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h1600dp")
class AccountV2FragmentTest {

    private lateinit var host: ScreenHost
    private lateinit var screen: AccountV2Fragment
    private lateinit var navigator: MultipleStackNavigator

    @Before
    fun setUp() {
        // Start and reset the backend, then sign out, so no request log or profile from another
        // test carries over.
        Backend.start()
        Backend.reset()
        UserState.signOutUser()
    }

    @After
    fun tearDown() = UserState.signOutUser()

    private fun open() {
        val app = RuntimeEnvironment.getApplication()
        val network = NetworkModule()
        val client = OkHttpClient()
        val moshi = Moshi.Builder().build()
        val converter = network.provideMoshiConverterFactory(moshi)
        // The profile repository's service uses the social and auth APIs, both built on the same
        // client and converter.
        val profiles = SocialUserProfileRepo(
            SocialUserProfileService(
                network.provideSocialCommunityApiRetrofit({ client }, converter).create(SocialProfileApiInterface::class.java),
                Logger(),
                network.provideAuthApiRetrofit({ client }, converter).create(AuthAPIInterface::class.java)
            ),
            SocialSharedPrefRepo(app, MoshiProvider(moshi))
        )
        host = ScreenHost.start()
        screen = AccountV2Fragment()
        // The navigator's single root factory returns the already built fragment, so the test
        // keeps a handle on the instance it shows.
        navigator = MultipleStackNavigator(host.supportFragmentManager, android.R.id.content, listOf({ screen }))
        // The fields are set before initialize and settle bring the fragment up, so they are in
        // place when its view is created.
        screen.multipleStackNavigator = navigator
        // The lazy yields no custom tabs session.
        screen.customTabsSession = dagger.Lazy { null }
        screen.presenter = AccountV2Presenter(
            app, WatchlistRepository(), TokenHelper(), GoogleSignInClient(), SegmentAnalyticHandler(), profiles, Dispatchers.Main
        )
        navigator.initialize(null)
        ScreenHost.settle()
    }

    /**
     * Titles of the rows laid out in the options list, in screen order.
     */
    private fun options(): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvAccountOptions)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.optionTitle)!!.text.toString() }
    }

    /**
     * The first laid-out row whose title matches exactly; first throws if no row matches.
     */
    private fun option(title: String): View {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvAccountOptions)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.optionTitle)!!.text.toString() == title }
    }

    private fun signIn(name: String) = UserState.setUserProfile(
        UserProfileDataModel(
            id = "u1", email = "asha@example.com", google = null, facebook = null, verified = true,
            profile = SocialUserProfileNetworkModel(
                handle = "asha", name = name, interests = null, dpUrl = null, summary = null,
                expSince = null, badges = null, social = null, communication = null
            ),
            gateway = null, flags = null
        )
    )

    @Test
    fun aSignedOutUserSeesLoginAndSupportAndIsSentToThem() {
        open()
        // A signed-out user gets only Support, with the login button shown and the profile header
        // hidden.
        assertEquals(listOf("Support"), options())
        val view = screen.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnLogin)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.layoutProfile)!!.visibility)

        option("Support").performClick()
        ScreenHost.settle()
        // Support must open the help page in a browser through an ACTION_VIEW intent.
        val help = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://help.rensanix.in/", help.dataString)

        view.findViewById<View>(R.id.btnLogin)!!.performClick()
        ScreenHost.settle()
        // The login button must start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedInUserSeesTheirOptionsAndProfileAndOpensSettings() {
        open()
        signIn("Asha Rao")
        val view = screen.requireView()
        // the options follow the sign-in at once, the profile header once the profile stream has passed it on
        ScreenHost.waitFor { options().size == 5 && view.findViewById<View>(R.id.layoutProfile)!!.visibility == View.VISIBLE }

        // The five signed-in options, in this order.
        assertEquals(listOf("Go Pro", "Profile", "Settings", "Support", "Log out"), options())
        assertEquals("Asha Rao", view.findViewById<TextView>(R.id.tvProfileName)!!.text.toString())
        // The handle is waited for on its own, apart from the name.
        ScreenHost.waitFor { view.findViewById<TextView>(R.id.tvProfileHandle)!!.text.toString() == "@asha" }

        // Choosing Settings must push SettingsFragment as the navigator's current fragment.
        option("Settings").performClick()
        ScreenHost.settle()
        assertTrue(navigator.getCurrentFragment() is SettingsFragment)
    }
}
