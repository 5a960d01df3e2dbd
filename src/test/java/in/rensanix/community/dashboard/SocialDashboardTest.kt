/*
 * Opens SocialDashboardFragment in a SpacesTestHost with one space in the Backend and waits for
 * its first rendering. It then clicks the Spaces item and waits for the spaces home to list that
 * space.
 */
package `in`.rensanix.community.dashboard

import android.app.Application
import `in`.rensanix.community.dashboard.models.SocialDashboardModels.SocialDashboardItem
import `in`.rensanix.community.dashboard.ui.SocialDashboardFragment
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spacesHome.SpacesTestHost
import `in`.rensanix.community.spacesHome.ui.SocialSpacesHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppTestRunner

/** The dashboard: it starts with its placeholder row, and its Spaces row opens the spaces home. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialDashboardTest {

    @Test
    fun showsThePlaceholderAndOpensTheSpacesHome() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        val host = SpacesTestHost.open { SocialDashboardFragment() }
        // waitFor idles the main looper until the text shows; the exact comparison next proves the
        // placeholder is the only text on screen.
        waitFor { host.texts().contains("Loading…") }
        assertEquals(listOf("Loading…"), host.texts())

        (host.navigator.getCurrentFragment() as SocialDashboardFragment).onViewClicked(SocialDashboardItem.Spaces)
        // The space added at the start is awaited here, so the test waits for the spaces home to
        // load, not only for the navigation.
        waitFor { host.texts().contains("Markets") }
        assertTrue(host.navigator.getCurrentFragment() is SocialSpacesHomeFragment)
    }
}
