/*
 * Tests the social profile edit use cases against the test Backend with a signed-in user. setUp
 * builds the shared CommunityTestGraph and waits until the profile and cached spaces have loaded.
 * It then builds an edit API service on the auth base URL. The first test runs handles through the
 * username check and records which ones reached the server. The second saves a full profile and
 * checks that the repository's current profile now shows the sent fields.
 */
package `in`.rensanix.community.profileEdit

import android.app.Application
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics
import `in`.rensanix.community.common.files.SocialFilesApiInterface
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileImageUploadUseCase
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase
import `in`.rensanix.network.AppUtils
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.Backend
import standin.backend.CommunityBStore
import start.AppTestRunner

/** Editing the social profile: the username check, then the saved profile. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialProfileEditTest {
    private lateinit var graph: CommunityTestGraph
    private lateinit var editApi: SocialProfileEditApiService

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        // The use cases read the current profile from the repository, so both it and the cached
        // spaces must be loaded before any test runs.
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
        val auth = Retrofit.Builder().baseUrl(AppUtils.getAuthBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(graph.moshi)).build().create(AuthAPIInterface::class.java)
        editApi = SocialProfileEditApiService(graph.logger, auth)
    }

    @After
    fun tearDown() = Backend.reset()

    /**
     * The cast to Result.Success makes a failed check throw instead of reading as "not available".
     */
    private fun check(name: String) = runBlocking {
        (SocialProfileEditUsernameSanityUseCase(graph.profileRepo, editApi, graph.resourceHelper).get(name) as Result.Success).data.isAvailable
    }

    @Test
    fun theUsernameIsCheckedLocallyThenWithTheServer() {
        // The handle asha.k now belongs to another user, so the server reports it as taken.
        Backend.list(CommunityBStore.PROFILES).add(org.json.JSONObject().put("id", "user-2").put("handle", "asha.k"))

        assertTrue(check("rensanix.user"))
        assertFalse(check("Bad Name"))
        assertFalse(check("ab"))
        assertFalse(check("asha.k"))
        assertTrue(check("market.watcher"))
        // Only asha.k and market.watcher reach the server. The user's current handle, the name
        // with a space and upper case, and the two-letter name are all decided without a status
        // request.
        val asked = Backend.received.map { it.path }.filter { it.endsWith("/status") }
        assertEquals(listOf("auth/profile/handle/asha.k/status", "auth/profile/handle/market.watcher/status"), asked)
    }

    @Test
    fun theSavedProfileIsSentAndBecomesTheCurrentOne() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val files = Retrofit.Builder().baseUrl(Backend.url()).addConverterFactory(MoshiConverterFactory.create(graph.moshi))
            .build().create(SocialFilesApiInterface::class.java)
        val images = SocialProfileImageUploadUseCase(
            SocialImageUploadUseCase(files, app, OkHttpClient(), graph.logger, FileHelper()), graph.profileRepo, graph.resourceHelper
        )
        // No new bitmap and no deletion, so the image upload use case has nothing to send and only
        // the profile fields go out.
        val result = SocialProfileUpdateUseCase(graph.profileRepo, editApi, images, SocialProfileAnalytics()).get(
            SocialProfileUpdateUseCase.SocialProfileUpdateUseCaseInputModel(
                userName = "Rensanix Trader", userHandle = "rensanix.trader", userAbout = "Swing trades",
                expSince = 2018, topicsList = listOf("stocks"), updateImageBitmap = null, isImageDeleted = false
            )
        )

        assertTrue(result is Result.Success)
        // The current profile is replaced by what the server returned, so the fields checked below
        // come back from the saved record.
        val profile = graph.profileRepo.getCurrentProfile()!!
        assertEquals("rensanix.trader", profile.handle)
        assertEquals("Swing trades", profile.summary)
        assertEquals(2018, profile.expSince)
        assertEquals(listOf("stocks"), profile.interests)
    }
}
