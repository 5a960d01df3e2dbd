/*
 * Tests the report content view model against the test Backend. setUp builds the view model for
 * post-9, which user-2 wrote, and starts recording its UI reactions. It then loads the reasons and
 * waits for the first list bind. One test picks a plain reason and checks the stored report. The
 * other picks the last reason, which first asks for text, and checks that nothing is sent until
 * that text is submitted.
 */
package `in`.rensanix.community.reportContent

import android.app.Application
import `in`.rensanix.community.common.analytics.SocialReportAnalytics
import `in`.rensanix.community.common.reportService.SocialReportApiInterface
import `in`.rensanix.community.common.reportService.SocialReportApiService
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.reportContent.models.SocialReportContentBottomEvent
import `in`.rensanix.community.reportContent.models.SocialReportContentUiReaction
import `in`.rensanix.community.reportContent.presentation.SocialReportContentMapper
import `in`.rensanix.community.reportContent.presentation.SocialReportContentViewModel
import `in`.rensanix.community.reportContent.ui.SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi
import `in`.rensanix.network.AppUtils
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
import start.AppTestRunner

/** Reporting a post: the reasons are shown, a pick is sent with the post, a reason that asks for more waits for the text. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialReportContentTest {
    private lateinit var vm: SocialReportContentViewModel
    private lateinit var reactions: MutableList<SocialReportContentUiReaction>

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityTestGraph.signIn()
        val graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
        val api = Retrofit.Builder().baseUrl(AppUtils.getSocialChannelBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(graph.moshi)).build().create(SocialReportApiInterface::class.java)
        // The report API goes to the social channel base URL, not the community one, while the
        // profile repository still comes from the shared graph.
        vm = SocialReportContentViewModel(
            "post-9", "post", "https://example.invalid/post-9", "https://example.invalid/u/asha", "user-2",
            SocialReportApiService(api, graph.logger), graph.resourceHelper, SocialReportContentMapper(), graph.profileRepo,
            SocialReportAnalytics(), SocialShareUtils(graph.resourceHelper)
        )
        // Recording starts before loadReasons, so the first RecyclerViewBind cannot be emitted
        // before anything is listening.
        reactions = vm.uiReactions.record()
        vm.loadReasons()
        waitFor { reactions.any { it is SocialReportContentUiReaction.RecyclerViewBind } }
    }

    @After
    fun tearDown() {
        vm.clear()
        Backend.reset()
    }

    /**
     * Takes the latest bind, since the list may be bound more than once, and keeps only the reason
     * rows among its items.
     */
    private fun reasons() = reactions.filterIsInstance<SocialReportContentUiReaction.RecyclerViewBind>().last()
        .list.filterIsInstance<SocialReportReasonUi>()

    @Test
    fun aPickedReasonIsSentWithThePost() {
        assertEquals(listOf("Spam", "Abuse", "Something else"), reasons().map { it.reason })

        // A plain reason is sent at once, and the screen closes (BackPressed) once the report is
        // stored.
        vm.onViewClicked(reasons().first())
        waitFor { reactions.any { it is SocialReportContentUiReaction.BackPressed } }

        val sent = Backend.list(CommunityAStore.REPORTS).single()
        assertEquals("post-9", sent.getString("contentID"))
        assertEquals("spam", sent.getString("reasonID"))
        assertEquals("post", sent.getString("contentType"))
    }

    @Test
    fun aReasonThatNeedsMoreIsSentOnlyWithTheText() {
        val other = reasons().last()
        vm.onViewClicked(other)
        // Picking this reason only asks for more text (ReportOtherReason). The empty report store
        // checked next shows that no request has gone out yet.
        waitFor { reactions.any { it is SocialReportContentUiReaction.ReportOtherReason } }
        assertTrue(Backend.list(CommunityAStore.REPORTS).isEmpty())

        // The submitted text goes out as the report's "reason" field.
        vm.onViewClicked(SocialReportContentBottomEvent.SubmitPressed("It is a scam link"))
        waitFor { Backend.list(CommunityAStore.REPORTS).isNotEmpty() }
        assertEquals("It is a scam link", Backend.list(CommunityAStore.REPORTS).single().getString("reason"))
    }
}
