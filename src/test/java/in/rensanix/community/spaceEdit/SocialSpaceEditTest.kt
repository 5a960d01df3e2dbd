/*
 * Exercises space editing and premium-membership setup against the Backend. setUp seeds space-1,
 * signs in and waits for the test graph's profile and cached spaces; tearDown resets the Backend.
 * Some tests call SocialSpaceUpdateUseCase or SocialSpacePremiumSettingsViewModel directly, built
 * from the graph's APIs and helpers, and then check the stored space. Others start the full app
 * through openFromSpaceMenu, fill in the edit or premium page through its binding, and wait until
 * the Backend holds the result. The premium-page tests add a config entry to the Backend before
 * the app opens.
 */
package `in`.rensanix.community.spaceEdit

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import com.example.tt_mob_rensanix_flutter.RensanixApplication
import com.example.tt_mob_rensanix_flutter.SocialActivity
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.files.SocialFilesApiInterface
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.community.databinding.FragmentPremiumSpaceSettingsBinding
import `in`.rensanix.community.databinding.FragmentSpaceEditBinding
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase
import `in`.rensanix.community.spaceEdit.domain.SocialSpaceUpdateUseCase
import `in`.rensanix.community.spaceEdit.models.SocialSpacePremiumReaction
import `in`.rensanix.community.spaceEdit.models.SocialSpacesPremiumUiEvents
import `in`.rensanix.community.spaceEdit.models.SpaceEditUiModel
import `in`.rensanix.community.spaceEdit.presentation.SocialSpacePremiumSettingsViewModel
import `in`.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment
import `in`.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONArray
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppHarness
import start.AppTestRunner

/** Editing a space and setting up its premium membership. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialSpaceEditTest {
    private lateinit var graph: CommunityTestGraph
    /**
     * A getter, so each read returns the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(app)
        // The use cases and view model take profileRepo, so the tests start only once it has
        // loaded.
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
    }

    @After
    fun tearDown() = Backend.reset()

    /**
     * Builds a fresh use case on each call: a files API on Backend.url(), an image-upload chain
     * over it with a new OkHttpClient and FileHelper, and the graph's space API.
     */
    private fun updateUseCase(): SocialSpaceUpdateUseCase {
        val files = Retrofit.Builder().baseUrl(Backend.url()).addConverterFactory(MoshiConverterFactory.create(graph.moshi))
            .build().create(SocialFilesApiInterface::class.java)
        val images = SocialSpaceImageUploadUseCase(SocialImageUploadUseCase(files, app, OkHttpClient(), graph.logger, FileHelper()), graph.resourceHelper)
        return SocialSpaceUpdateUseCase(graph.spaceApi, images, SocialSpaceAnalytics())
    }

    @Test
    fun anEditSavesTheNameAboutAndInterests() = runBlocking {
        // original holds the space's values before the edit.
        val original = SpaceEditUiModel(dpUrl = null, displayName = "Markets", about = "Markets space", interestsList = emptyList())
        val result = updateUseCase().get(
            SocialSpaceUpdateUseCase.SocialSpaceUpdateUseCasePresentationModel(
                "space-1", "Markets daily", "Daily market talk", listOf("stocks"), null, false, original
            )
        )

        // The use case must return Success carrying true. The stored space then has its name,
        // summary and topics replaced.
        assertEquals(true, (result as Result.Success).data)
        val space = CommunityAStore.space(Backend, "space-1")!!
        assertEquals("Markets daily", space.getString("name"))
        assertEquals("Daily market talk", space.getString("summary"))
        // displayName is stored as name, about as summary, and interests as topics.
        assertEquals("stocks", space.getJSONArray("topics").getString(0))
    }

    @Test
    fun aWidePictureIsUploadedAtItsOwnShape() = runBlocking {
        val original = SpaceEditUiModel(dpUrl = null, displayName = "Markets", about = "Markets space", interestsList = emptyList())
        // Sends a 1600×400 bitmap, four times as wide as it is tall.
        updateUseCase().get(
            SocialSpaceUpdateUseCase.SocialSpaceUpdateUseCasePresentationModel(
                "space-1", "Markets", "Markets space", emptyList(), Bitmap.createBitmap(1600, 400, Bitmap.Config.ARGB_8888), false, original
            )
        )

        // Exactly one file is uploaded, and its stored bytes are decoded to read back the size.
        val bytes = Backend.list(CommunityAStore.FILES).single().get("bytes") as ByteArray
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The upload arrives as 800×200: both sides are halved, so the 4:1 shape is kept.
        assertEquals(800 to 200, uploaded.width to uploaded.height)
    }

    /**
     * Signs in, opens space-1's page and taps [item] in its menu, once the menu offers it (after the
     * user's config has come in); returns the app and the page the item opened.
     */
    private fun openFromSpaceMenu(item: String): Pair<AppHarness, Fragment?> {
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to "space-1"))
        // The item appears only after the user's config has arrived. Each round opens the menu
        // and, if the item is not there yet, backs out so the next round can try again, until
        // waitFor's timeout.
        waitFor { app.tap("Menu") && (item in app.texts()).also { if (!it) app.back() } }
        assertTrue(app.tap(item))
        // Returns whatever fragment the navigator now shows, which may be null.
        return app to (app.top() as SocialActivity).multipleStackNavigator.getCurrentFragment()
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun anAboutTypedBackToItsOldTextIsSavedAsItShows() {
        // Seeds a topic so the edit page opens with a non-empty interests list.
        CommunityAStore.space(Backend, "space-1")!!.put("topics", JSONArray().put("stocks"))
        val (app, page) = openFromSpaceMenu("Edit space")
        assertTrue(page.toString(), page is SocialSpaceEditFragment)
        val binding = FragmentSpaceEditBinding.bind(page!!.requireView())
        // Waits for the loaded name before typing, so that the load cannot overwrite what is
        // typed.
        waitFor { binding.nameInput.text.toString() == "Markets" }

        binding.nameInput.setText("Markets daily")
        binding.aboutInput.getEditText().setText("Daily market talk")
        app.settle()
        // The about text is first changed and then typed back to its old value, with a settle
        // after each, so the page sees both edits.
        binding.aboutInput.getEditText().setText("Markets space")
        app.settle()
        assertTrue(app.texts().toString(), app.tap("Save"))

        waitFor { CommunityAStore.space(Backend, "space-1")!!.getString("name") == "Markets daily" }
        // Even though about ends up equal to the original, it is saved as shown, together with the
        // new name.
        assertEquals("Markets space", CommunityAStore.space(Backend, "space-1")!!.getString("summary"))
    }

    /**
     * The view model for space-1, named Markets. The false and null arguments are passed as they
     * stand.
     */
    private fun premiumViewModel() = SocialSpacePremiumSettingsViewModel(
        "space-1", "Markets", false, null, null, null,
        graph.spaceApi, graph.resourceHelper, graph.profileRepo, SocialPremiumAnalytics()
    )

    @Test
    fun settingUpPremiumSendsThePlanAndMarksTheSpacePremium() {
        val vm = premiumViewModel()
        // record() returns the list that the later checks read the emitted reactions from.
        val reactions = vm.reactionsLiveData.record()
        val minPrice = graph.resourceHelper.getInteger(R.integer.b)

        // The price is sent as a string, the way it would be typed on the page.
        vm.onUserEventPerformed(SocialSpacesPremiumUiEvents.PrimaryCtaClicked("Weekly stock ideas for members", "$minPrice"))
        // The stored space is checked only after a Dismiss reaction arrives.
        waitFor { reactions.any { it is SocialSpacePremiumReaction.Dismiss } }

        val plan = CommunityAStore.space(Backend, "space-1")!!.getJSONObject("plan")
        assertEquals(minPrice.toDouble(), plan.getDouble("price"), 0.0)
        assertEquals("Weekly stock ideas for members", plan.getString("description"))
        // Afterwards the profile repository reports the user as admin of space-1.
        assertTrue(graph.profileRepo.isSpaceAdmin("space-1"))
    }

    @Test
    fun aPriceOutsideTheLimitsIsRefusedWithoutARequest() {
        val vm = premiumViewModel()
        val reactions = vm.reactionsLiveData.record()
        val low = graph.resourceHelper.getInteger(R.integer.b) - 1
        val high = graph.resourceHelper.getInteger(R.integer.o) + 1

        // low and high lie one past the two integer resources. Each must bring a Snackbar, and the
        // wait needs exactly two.
        vm.onUserEventPerformed(SocialSpacesPremiumUiEvents.PrimaryCtaClicked("Weekly stock ideas for members", "$low"))
        vm.onUserEventPerformed(SocialSpacesPremiumUiEvents.PrimaryCtaClicked("Weekly stock ideas for members", "$high"))
        waitFor { reactions.count { it is SocialSpacePremiumReaction.Snackbar } == 2 }

        // No request was made to any path ending in /premium.
        assertTrue(Backend.received.none { it.path.endsWith("/premium") })
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun withMonetisationTheSpaceMenuOpensThePremiumSetupPageWhichSavesAPlan() {
        // Adds a config entry with monetisation on, tax 18 and platform fee 10. With it, the menu
        // offers Set up premium.
        Backend.list(CommunityAStore.CONFIG).add(JSONObject().put("socialMonetisation", true).put("tax", 18).put("platformFee", 10))
        val (app, page) = openFromSpaceMenu("Set up premium")
        assertTrue(page.toString(), page is SocialSpacePremiumSettingsFragment)
        val binding = FragmentPremiumSpaceSettingsBinding.bind(page!!.requireView())
        // On this page the price goes into nameEdit and the description into aboutEdit.
        binding.nameEdit.setText("199")
        binding.aboutEdit.setText("Weekly stock ideas for members")
        assertTrue(app.texts().toString(), app.tap("Start membership"))

        waitFor { CommunityAStore.space(Backend, "space-1")!!.optJSONObject("plan") != null }
        val plan = CommunityAStore.space(Backend, "space-1")!!.getJSONObject("plan")
        assertEquals(199.0, plan.getDouble("price"), 0.0)
        assertEquals("Weekly stock ideas for members", plan.getString("description"))
        // back on the space page, the menu offers the plan's settings without the space being opened again
        waitFor { app.tap("Menu") && ("Premium settings" in app.texts()).also { if (!it) app.back() } }
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun inADecimalCommaLocaleThePremiumSetupPageShowsTheTaxFeeAndPayout() {
        val locale = Locale.getDefault()
        // German formatting writes decimals with a comma, yet the expected labels below use a
        // point.
        Locale.setDefault(Locale.GERMANY)
        try {
            Backend.list(CommunityAStore.CONFIG).add(JSONObject().put("socialMonetisation", true).put("tax", 18).put("platformFee", 10))
            val (_, page) = openFromSpaceMenu("Set up premium")
            val binding = FragmentPremiumSpaceSettingsBinding.bind(page!!.requireView())

            binding.nameEdit.setText("149")

            // 18% tax and 10% fee of 149, each rounded up to two decimals, and what is left
            waitFor { binding.labelThree.text.toString() == "\u20B9107.28" }
            assertEquals("\u20B926.82", binding.labelOne.text.toString())
            assertEquals("\u20B914.90", binding.labelTwo.text.toString())
        } finally {
            // Restored even when an assertion fails, so later tests use the original locale.
            Locale.setDefault(locale)
        }
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun theInterestSheetKeepsItsTopicsWhenThePhoneTurns() {
        val (app, _) = openFromSpaceMenu("Edit space")
        // Taps the view whose id name is tagsButton, which opens the interest sheet.
        assertTrue(app.tap("#tagsButton"))
        // Waits for the four topics to load before the activity is recreated.
        waitFor { app.texts().containsAll(listOf("Markets", "Stocks", "Trading", "IPOs")) }

        app.top()!!.recreate()
        app.settle()

        // The same four topics are shown again after recreation.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Markets", "Stocks", "Trading", "IPOs")))
    }
}
