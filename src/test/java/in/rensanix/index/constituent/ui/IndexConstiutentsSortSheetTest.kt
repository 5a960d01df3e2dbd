/*
 * Tests the index constituents sort sheet opened in a ScreenHost. It must list four sorts, mark
 * only the selected one with its order, hand taps back through an ItemClickHandler, and ask for a
 * refresh from the done button only after a delay. open() applies an optional selection before
 * show() and then settles the looper so the sheet's view exists. Every reported model lands in
 * clicked, which the tests compare in order.
 */
package `in`.rensanix.index.constituent.ui

import android.view.View
import android.widget.TextView
import `in`.rensanix.R
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.index.constituent.repo.IndexConstiutentSortOptionPresentationModel
import `in`.rensanix.index.constituent.repo.IndexConstiutentSortOptionRefreshUiModel
import `in`.rensanix.index.constituent.repo.IndexConstiutentsSortOptions
import `in`.rensanix.main.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexConstiutentsSortSheetTest {

    /**
     * Filled by the listener and read by the assertions; JUnit builds a new test instance per
     * method, so it starts empty in each test.
     */
    private val clicked = mutableListOf<LayoutProvider>()
    private val listener = object : ItemClickHandler<LayoutProvider> {
        override fun onViewClicked(model: LayoutProvider) {
            clicked += model
        }
    }

    private fun open(selected: IndexConstiutentSortOptionPresentationModel? = null): View {
        val host = ScreenHost.start()
        val sheet = IndexConstiutentsSortSheet.newInstance(listener)
        // The selection is pushed before show(), so the sheet is drawn with it from the start.
        selected?.let { sheet.updateSortSheetForNewSelectedSort(it) }
        sheet.show(host.supportFragmentManager, "sort")
        ScreenHost.settle()
        return sheet.requireView()
    }

    /**
     * Both helpers force-unwrap, so a missing id fails the test at once.
     */
    private fun View.row(id: Int): View = findViewById<View>(id)!!
    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsTheFourSortsWithTheSelectedOneMarkedAndReportsTaps() {
        val view = open(
            IndexConstiutentSortOptionPresentationModel(IndexConstiutentsSortOptions.INDEX_WEIGHT_CHANGE, isAsc = false)
        )

        assertEquals("1D change", view.row(R.id.sortOneDayChange).text(R.id.sortTypeText))
        assertEquals("Return attribution", view.row(R.id.sortReturn).text(R.id.sortTypeText))
        assertEquals("Index weight", view.row(R.id.sortIndexWeight).text(R.id.sortTypeText))
        assertEquals("Free float marketcap", view.row(R.id.sortFreeFloatMarketcap).text(R.id.sortTypeText))

        // Only the selected row shows its order, here descending.
        val weightOrder = view.row(R.id.sortIndexWeight).findViewById<TextView>(R.id.sortOrderText)!!
        assertEquals(View.VISIBLE, weightOrder.visibility)
        // Descending order reads 9 - 1, with two leading spaces kept in the text.
        assertEquals("  9 - 1", weightOrder.text.toString())
        // Unselected rows hide their order text entirely with GONE, not INVISIBLE.
        assertEquals(View.GONE, view.row(R.id.sortOneDayChange).findViewById<View>(R.id.sortOrderText)!!.visibility)

        // A tap on the selected row hands back the selection as it is; another row a new ascending sort.
        view.row(R.id.sortIndexWeight).performClick()
        // The expected second model leaves isAsc at its constructor default.
        view.row(R.id.sortReturn).performClick()
        assertEquals(
            listOf(
                IndexConstiutentSortOptionPresentationModel(IndexConstiutentsSortOptions.INDEX_WEIGHT_CHANGE, isAsc = false),
                IndexConstiutentSortOptionPresentationModel(IndexConstiutentsSortOptions.RETURN_ATTRIBUTION_CHANGE)
            ),
            clicked
        )
    }

    @Test
    fun doneAsksForARefreshOnceItsArrowHasTurned() {
        val view = open()
        view.findViewById<View>(R.id.doneButton)!!.performClick()
        // Nothing is reported at the moment of the click; the refresh waits for the arrow to turn.
        assertTrue(clicked.isEmpty())

        // Moving the clock on 1000 ms runs the delayed work, after which exactly one refresh model
        // has arrived.
        ScreenHost.settle(1000)
        assertEquals(1, clicked.size)
        assertTrue(clicked[0] is IndexConstiutentSortOptionRefreshUiModel)
    }
}
