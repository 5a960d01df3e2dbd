/*
 * Tests space creation two ways. The use case is driven directly against the test Backend, and the
 * full wizard is driven through AppHarness. setUp signs in, waits for the profile and spaces, and
 * builds the use case with an image uploader on the Backend's file API. The direct tests check the
 * trimmed fields, the creator's new membership, and the local refusals that send no request. The
 * wizard test fills the name, one topic and the about text, then reads the stored space.
 */
package `in`.rensanix.community.spaceCreate

import android.app.Application
import android.view.View
import android.widget.EditText
import com.example.tt_mob_rensanix_flutter.RensanixApplication
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.design.SocialAboutEditText
import `in`.rensanix.community.common.files.SocialFilesApiInterface
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spaceCreate.domain.SocialSpaceCreateUseCase
import `in`.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

/** Creating a space: the wizard's steps, the checks before the request, the request, and the new membership. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialSpaceCreateTest {
    private lateinit var graph: CommunityTestGraph
    private lateinit var useCase: SocialSpaceCreateUseCase

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityTestGraph.signIn()
        val app = RuntimeEnvironment.getApplication()
        graph = CommunityTestGraph(app)
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
        val files = Retrofit.Builder().baseUrl(Backend.url()).addConverterFactory(MoshiConverterFactory.create(graph.moshi))
            .build().create(SocialFilesApiInterface::class.java)
        val images = SocialSpaceImageUploadUseCase(SocialImageUploadUseCase(files, app, OkHttpClient(), graph.logger, FileHelper()), graph.resourceHelper)
        // The same FileHelper type is used by the image uploader and by the use case, but as two
        // separate instances.
        useCase = SocialSpaceCreateUseCase(app, graph.profileRepo, graph.spaceApi, images, graph.resourceHelper, FileHelper(), SocialSpaceAnalytics())
    }

    @After
    fun tearDown() = Backend.reset()

    /**
     * No image Uri, so creation never uploads a picture. The padded description checks that it is
     * trimmed before it is sent.
     */
    private fun model(name: String, interests: List<String>) = SocialSpaceCreationPresentationModel(
        spaceName = name, spaceImageStorageUri = null, spaceInterests = interests, spaceDescription = "  Long term investing  "
    )

    @Test
    fun aNewSpaceIsCreatedAndTheCreatorBecomesItsAdmin() = runBlocking {
        // The name has spaces on both sides, so the stored "Value investing" shows the name is
        // trimmed too.
        val result = useCase.get(model("  Value investing ", listOf("stocks")))

        val id = (result as Result.Success).data
        val space = CommunityAStore.space(Backend, id)!!
        assertEquals("Value investing", space.getString("name"))
        assertEquals("Long term investing", space.getString("summary"))
        assertEquals("stocks", space.getJSONArray("topics").getString(0))
        // The repository learns about the new space right after creation, with no second fetch in
        // the test.
        assertTrue(graph.profileRepo.isMemberOfSpace(id))
    }

    @Test
    fun aShortNameOrNoInterestIsRefusedBeforeAnyRequest() = runBlocking {
        val minName = graph.resourceHelper.getInteger(R.integer.space_name_min_length)
        // The name is one character short once trimmed, and padded with three spaces. Its raw
        // length is therefore two over the minimum, so it is refused only if trimming happens
        // before the length check.
        val shortName = useCase.get(model("a".repeat(minName - 1) + "   ", listOf("stocks")))
        val noInterest = useCase.get(model("Value investing", emptyList()))

        assertTrue(shortName is Result.Error)
        assertTrue(noInterest is Result.Error)
        // Neither bad input produced a create request, so both checks run locally.
        assertTrue(Backend.received.none { it.path == "social-community/spaces" })
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun theWizardTakesANameATopicFromItsListAndAnAbout() {
        // This test runs under RensanixApplication, so the real app starts. Its social screens get
        // tokens and then a navigation call, in that order.
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        app.call("rensanix/social", "navigate/spaceCreate", emptyMap<String, Any>())
        fun next() {
            // R.id.M moves the wizard on one step, and settle() lets the next page appear before
            // the test looks for it.
            app.top()!!.requireViewById<View>(R.id.M).performClick()
            app.settle()
        }

        app.top()!!.requireViewById<EditText>(R.id.G1).setText("Value investing")
        next()
        assertTrue(app.texts().toString(), app.tap("Stocks"))
        next()
        app.top()!!.requireViewById<SocialAboutEditText>(R.id.o3).getEditText().setText("Long term investing")
        next()

        val space = Backend.list(CommunityAStore.SPACES).single()
        assertEquals("Value investing", space.getString("name"))
        assertEquals("stocks", space.getJSONArray("topics").getString(0))
    }
}
