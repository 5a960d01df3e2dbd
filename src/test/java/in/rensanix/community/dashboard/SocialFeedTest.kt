/*
 * Checks how the social feed's first page is built into UI rows. setUp starts and resets the
 * Backend, signs in, and waits until the test graph's profile repository holds a profile and
 * cached spaces. It then builds a SocialFeedApiRepo and a SocialFeedNetworkMapper from the graph's
 * parts. page() fetches page 0 through the repo and passes the cards to the mapper, so tests seed
 * the Backend first and then inspect the mapped models. The last test instead starts the full app
 * and calls the image-pick callbacks against the feed fragment's view model.
 */
package `in`.rensanix.community.dashboard

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.ViewModelProvider
import com.example.tt_mob_rensanix_flutter.RensanixApplication
import com.example.tt_mob_rensanix_flutter.SocialActivity
import `in`.rensanix.community.dashboard.domain.SocialFeedApiInterface
import `in`.rensanix.community.dashboard.domain.SocialFeedApiRepo
import `in`.rensanix.community.dashboard.presentation.ImagePickErrorCallback
import `in`.rensanix.community.dashboard.presentation.ImagePickedCallback
import `in`.rensanix.community.dashboard.presentation.SocialFeedNetworkMapper
import `in`.rensanix.community.dashboard.presentation.SocialFeedViewModel
import `in`.rensanix.community.dashboard.ui.SocialFeedFragment
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedSpacesListViewHolder
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.network.AppUtils
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppHarness
import start.AppTestRunner

/** The feed page: the cards of v3/feeds become post and space rows; an empty page shows the empty state. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialFeedTest {
    private lateinit var graph: CommunityTestGraph
    private lateinit var repo: SocialFeedApiRepo
    private lateinit var mapper: SocialFeedNetworkMapper

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        // Waiting here means the repo and mapper, which both take profileRepo, are built against
        // an already loaded profile and space cache.
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
        // Only the feed interface is created here, with the graph's Moshi. The post and space APIs
        // come from the graph.
        val api = Retrofit.Builder().baseUrl(AppUtils.getSocialCommunityBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(graph.moshi)).build().create(SocialFeedApiInterface::class.java)
        repo = SocialFeedApiRepo(api, graph.postApi, graph.spaceApi, graph.profileRepo, graph.prefs, graph.resourceHelper, graph.logger, graph.moshi)
        mapper = SocialFeedNetworkMapper(graph.profileRepo, graph.postNetworkMapper, graph.richContentListener, graph.logger, graph.resourceHelper, graph.moshiProvider)
    }

    @After
    fun tearDown() = Backend.reset()

    /**
     * Blocks on page 0 with a null second argument. The cast throws if the fetch returns anything
     * other than Result.Success. first takes the cards out of the returned pair.
     */
    private fun page() = runBlocking {
        val cards = (repo.fetchFeedData(0, null) as Result.Success).data.first
        mapper.mapNetworkModelToUiModel(emptyList(), cards, repo.educationalText, true, false)
    }

    @Test
    fun postsAndSpacesToJoinBecomeFeedRows() {
        // Kept so its stored name can be compared with the post's space name.
        val mine = CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityAStore.addPost(Backend, "space-1", "Nifty closes higher")
        CommunityAStore.addSpace(Backend, "space-2", "Options")
        // space-2 is made by another user and not joined: it is offered to join.
        Backend.list(CommunityAStore.MEMBERSHIPS).removeIf { it.getJSONObject("space").getString("id") == "space-2" }
        CommunityAStore.space(Backend, "space-2")!!.put("creator", CommunityAStore.user("user-2", "asha", "Asha"))

        val rows = page()

        // single() fails unless exactly one post row and exactly one spaces-list row are produced.
        val post = rows.filterIsInstance<SocialFeedPostViewHolder.SocialFeedPostUiModel>().single().postDetails
        assertEquals("Nifty closes higher", post.postContent.toString())
        assertEquals(mine.getString("name"), post.spaceName)
        val spaces = rows.filterIsInstance<SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel>().single().spacesList
        assertEquals(listOf("Options"), spaces.map { it.spaceName })
        assertEquals(listOf(false), spaces.map { it.isSpaceJoined })
        // Also checks that the page was requested on the v3 feeds path with page=0.
        assertTrue(Backend.received.any { it.path == "social-community/v3/feeds" && it.query["page"] == "0" })
    }

    @Test
    fun anEmptyFeedShowsTheEmptyState() {
        // With nothing seeded, the mapper still returns rows, and the last one is the empty-state
        // model.
        assertTrue(page().last() is EmptyDataViewHolder.EmptyDataUiModel)
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun aPickedPictureAndAPickErrorAreListedWhenTheirCallbacksReturn() {
        val app = AppHarness.start()
        app.call("rensanix/social", "navigate/feed", emptyMap<String, Any>())
        // After navigate/feed, the feed fragment is the current fragment of the activity's
        // multi-stack navigator.
        val feed = (app.top() as SocialActivity).multipleStackNavigator.getCurrentFragment() as SocialFeedFragment
        // A ViewModelProvider scoped to the fragment returns the instance the fragment already
        // holds, so the callbacks act on the same view model.
        val viewModel = ViewModelProvider(feed)[SocialFeedViewModel::class.java]
        val images = mutableListOf<BaseViewModel>()
        val errors = mutableListOf<String>()

        // what the file helper calls, on the picking worker's dispatcher, for a picture and for a file of another kind
        ImagePickedCallback(viewModel, images)(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "file:///chart.png", "png")
        ImagePickErrorCallback(viewModel, errors)(FileHelper.Companion.ImagePickErrors.WRONG_FORMAT)

        // Expects one image entry for the 40×30 bitmap, and the WRONG_FORMAT error turned into its
        // user-facing message.
        assertEquals(1, images.size)
        assertEquals(listOf("This image format is not supported"), errors)
    }
}
