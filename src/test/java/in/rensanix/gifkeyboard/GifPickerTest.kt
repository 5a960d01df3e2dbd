/*
 * Walks the GIF picker sheet from opening to picking. It must load four trending GIFs from Backend
 * with the configured API key, search once the user types and a delay passes, and show one result.
 * Tapping that result must report GiphySelected, carrying the GIF's original URL, to the Host
 * fragment that opened the sheet. A local waitFor keeps idling the main looper and sleeping,
 * because results are fetched over the network and only show up in the grid after being posted
 * back.
 */
package `in`.rensanix.gifkeyboard

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.giphy.sdk.ui.views.GiphyGridView
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.gifkeyboard.ui.GiphyBottomSheetFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend
import start.AppTestRunner

/** The GIF picker sheet: trending GIFs from the stand-in GIPHY API, debounced search, the pick. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GifPickerTest {

    /** The screen that opens the picker and hears the picked GIF. */
    class Host : Fragment(), ViewOnClickListener<BaseViewModel> {
        /**
         * Every model the sheet reports lands here in arrival order.
         */
        val picked = mutableListOf<BaseViewModel>()
        override fun onClick(model: BaseViewModel) {
            picked.add(model)
        }
    }

    /**
     * Polls for up to 10 seconds, idling the looper between checks so posted results get
     * delivered; on timeout the error names what it was waiting for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchingAndPickingAGifReportsItsUrlToTheOpeningScreen() {
        // Constructed before the sheet opens and not kept, so only what its constructor sets up
        // matters here.
        GiphyProvider(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val sheet = GiphyBottomSheetFragment.newInstance()
        sheet.show(host.childFragmentManager, "gifs")
        shadowOf(Looper.getMainLooper()).idle()

        val grid = sheet.requireView().findViewById<GiphyGridView>(R.id.gif_grid_view)!!
        waitFor("trending gifs") { grid.items.size == 4 }
        // Backend.received logs each request; the first trending call must carry this api_key
        // query value.
        assertEquals("standin-giphy-key", Backend.received.first { it.path == "giphy/v1/gifs/trending" }.query["api_key"])

        sheet.requireView().findViewById<android.widget.EditText>(R.id.search_edit_text)!!.setText("rocket")
        // The looper clock is moved on 1.5 s so the search delay has passed before the test waits
        // for results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        waitFor("search results") { grid.items.size == 1 }
        assertEquals("rocket", Backend.received.last { it.path == "giphy/v1/gifs/search" }.query["q"])

        // Laying the grid out creates its row views, so findViewHolderForAdapterPosition(0) below
        // is non-null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // The URL is read from the grid's only item before the click, so the reported value can be
        // compared with it.
        val rocket = grid.items.single().images.original!!.gifUrl!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(rocket, rocket.endsWith("giphy/media/rocket.gif"))
        assertEquals(listOf(GiphyBottomSheetFragment.GiphyBottomSheetUi.GiphySelected(rocket)), host.picked)
    }
}
