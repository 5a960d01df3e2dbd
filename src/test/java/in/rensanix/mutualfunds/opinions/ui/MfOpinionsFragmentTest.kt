/*
 * Runs one mutual fund's opinions screen against the local Backend and checks what the screen
 * lists and where its rows lead. setUp starts and clears Backend and builds an MfOpinionsApi over
 * a plain OkHttpClient and Moshi. It then installs a ScreenHost injector that gives each
 * MfOpinionsFragment a presenter for its own fund id, and adds the fragment. rows() and row() read
 * only the list's attached children, so the tests see just the rows that are laid out.
 */
package `in`.rensanix.mutualfunds.opinions.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import `in`.rensanix.R
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.mutualfunds.opinions.business.MfOpinionPresenter
import `in`.rensanix.mutualfunds.opinions.business.MfOpinionVideo
import `in`.rensanix.mutualfunds.opinions.business.MfOpinionsApi
import `in`.rensanix.mutualfunds.opinions.videoscreen.ui.MfOpinionVideoActivity
import `in`.rensanix.network.NetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/**
 * The tall screen qualifier lets the whole list be laid out at once, because a RecyclerView's
 * childCount counts only attached rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h1600dp")
class MfOpinionsFragmentTest {

    private lateinit var host: ScreenHost
    private lateinit var screen: MfOpinionsFragment

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        val network = NetworkModule()
        val client = OkHttpClient()
        val api = network.provideRensanixApiRetrofit({ client }, network.provideMoshiConverterFactory(Moshi.Builder().build()))
            .create(MfOpinionsApi::class.java)
        host = ScreenHost.start()
        // The injector is set before the fragment is committed, so it is already in place when
        // injection runs at attach. The presenter takes getMfId() from the fragment's own
        // arguments.
        host.injector = { target ->
            if (target is MfOpinionsFragment) target.presenter = MfOpinionPresenter(target.getMfId(), api, Dispatchers.IO)
        }
        screen = MfOpinionsFragment.newInstance("M_PARO", AccessedFromPage.PAGE_MF, null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    private fun rows(): List<String> {
        val list = screen.requireView() as RecyclerView
        // A video row holds its title in videoTitleText. Opinion rows and the Load more row are
        // plain TextViews and are read directly.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row as? TextView ?: row.findViewById<TextView>(R.id.videoTitleText)!!).text.toString()
        }
    }

    private fun row(text: String): View {
        val list = screen.requireView() as RecyclerView
        // first throws NoSuchElementException when no laid-out row shows the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            (row as? TextView ?: row.findViewById<TextView>(R.id.videoTitleText)!!).text.toString() == text
        }
    }

    @Test
    fun showsEachVideoWithItsOpinionsAndLoadsTheNextPageOnRequest() {
        ScreenHost.waitFor { rows().isNotEmpty() }
        assertEquals(
            listOf("Why flexi cap now", "Diversified across market caps", "Low churn", "Fund manager interview", "Value tilt", "Load more"),
            rows()
        )

        row("Load more").performClick()
        ScreenHost.waitFor { rows().contains("Five year review") }
        // The list now ends with an opinion, so no Load more row follows the second page.
        assertEquals("Beat its benchmark in four of five years", rows().last())
        // Offsets go 0 then 2. The first page held two videos, each followed by its opinions, so
        // the next request starts after them.
        val pages = Backend.received.filter { it.path == "api/mutualfunds/M_PARO/opinions" }
        assertEquals(listOf("0", "2"), pages.map { it.query["offset"] })
    }

    @Test
    fun anOpinionOpensTheVideoItIsQuotedFrom() {
        ScreenHost.waitFor { rows().isNotEmpty() }
        // "Value tilt" sits under "Fund manager interview" in the list, so the started intent must
        // carry that video, v2.
        row("Value tilt").performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(MfOpinionVideoActivity::class.java.name, started.component!!.className)
        assertEquals("M_PARO", started.getStringExtra(MfOpinionVideoActivity.EXTRA_MF_ID))
        val video = IntentCompat.getParcelableExtra(started, MfOpinionVideoActivity.EXTRA_VIDEO, MfOpinionVideo::class.java)!!
        assertEquals("v2", video.id)
        assertEquals("Fund manager interview", video.title)
    }
}
