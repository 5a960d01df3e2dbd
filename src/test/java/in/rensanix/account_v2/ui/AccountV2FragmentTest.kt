/*
 * Checks the account screen of the ui package: its greeting, the profile or login panel, the
 * watchlist count, and the navigation its button and the onboarding walkthrough trigger.
 * Dependencies arrive through host.injector when the host injects the fragment. The presenter gets
 * the navigator and a WatchlistRepository preloaded with a chosen number of lists. The signed-in
 * test sets the profile before open(), so the screen finds it on its first render.
 */
package `in`.rensanix.account_v2.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.R
import `in`.rensanix.account_v2.presentation.AccountV2Presenter
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.onboarding.InfographicOnBoardingEvent
import `in`.rensanix.common.onboarding.InfographicOnBoardingViewModel
import `in`.rensanix.common.onboarding.InfographicOnBoardingViewModelFactory
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.portfolio.PortfolioFragment
import `in`.rensanix.watchlist.WatchlistFragment
import `in`.rensanix.watchlist.data.WatchlistRepository
import `in`.rensanix.watchlist.datamodel.WatchlistDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h1600dp")
class AccountV2FragmentTest {

    private lateinit var host: ScreenHost
    private lateinit var screen: AccountV2Fragment
    private lateinit var navigator: MultipleStackNavigator

    @Before
    fun setUp() = UserState.signOutUser()

    @After
    fun tearDown() = UserState.signOutUser()

    /**
     * watchlists sets how many entries are stored. With 2, the keys are w1 and w2, titled "List 1"
     * and "List 2". With 0, the range 1..0 is empty, so replaceAll gets an empty map and the count
     * reads "0 watchlists".
     */
    private fun open(watchlists: Int) {
        val repository = WatchlistRepository().apply {
            replaceAll((1..watchlists).associate { "w$it" to WatchlistDataModel("w$it", "List $it", "SECURITY", "*") })
        }
        host = ScreenHost.start()
        screen = AccountV2Fragment()
        navigator = MultipleStackNavigator(host.supportFragmentManager, android.R.id.content, listOf({ screen }))
        // The injector fills only an AccountV2Fragment. Any other fragment the navigator shows
        // later, such as the watchlist or portfolio screen, is left as it comes.
        host.injector = { target ->
            if (target is AccountV2Fragment) {
                target.multipleStackNavigator = navigator
                target.customTabsSession = dagger.Lazy { null }
                target.infographicOnBoardingViewModelFactory = InfographicOnBoardingViewModelFactory()
                target.presenter = AccountV2Presenter(RuntimeEnvironment.getApplication(), navigator, repository)
            }
        }
        navigator.initialize(null)
        ScreenHost.settle()
    }

    /**
     * Both helpers throw at the !! when an id is missing, so a layout change fails at the lookup.
     */
    private fun text(id: Int) = screen.requireView().findViewById<TextView>(id)!!.text.toString()
    private fun view(id: Int) = screen.requireView().findViewById<View>(id)!!

    @Test
    fun greetsTheSignedInUserWithTheirProfileAndWatchlistsAndOpensThePagesAsked() {
        UserState.setUserProfile(
            UserProfileDataModel(
                id = "u1", email = "asha@example.com", google = null, facebook = null, verified = true,
                profile = SocialUserProfileNetworkModel("asha", "Asha Rao", null, null, null, null, null, null, null),
                gateway = null, flags = null
            )
        )
        open(watchlists = 2)

        // The expected greeting takes only the first word of the profile's display name.
        assertEquals("Hi, Asha", text(R.id.nameTextView))
        assertEquals(View.VISIBLE, view(R.id.profileView).visibility)
        assertEquals("Asha Rao", text(R.id.profileNameText))
        assertEquals("asha@example.com", text(R.id.profileEmailText))
        assertEquals(View.GONE, view(R.id.loginView).visibility)
        assertEquals("2 watchlists", text(R.id.watchlistCountText))

        view(R.id.watchlistButton).performClick()
        ScreenHost.settle()
        assertTrue(navigator.getCurrentFragment() is WatchlistFragment)
    }

    @Test
    fun aSignedOutUserIsOfferedLoginAndTheEndOfTheWalkthroughOpensThePortfolio() {
        open(watchlists = 0)
        assertEquals("Hi there", text(R.id.nameTextView))
        assertEquals(View.VISIBLE, view(R.id.loginView).visibility)
        assertEquals(View.GONE, view(R.id.profileView).visibility)
        assertEquals("0 watchlists", text(R.id.watchlistCountText))

        // ViewModelProvider on the host returns the instance kept in the activity's store. Ending
        // the walkthrough here reaches the screen only if it shares that activity-scoped
        // ViewModel.
        ViewModelProvider(host, InfographicOnBoardingViewModelFactory())[InfographicOnBoardingViewModel::class.java]
            .onEnded(InfographicOnBoardingEvent.Completed)
        ScreenHost.settle()
        assertTrue(navigator.getCurrentFragment() is PortfolioFragment)
    }
}
