/*
 * Opens the voucher bottom sheet with the given string arguments and checks the voucher it loads
 * from Backend. open() builds a fresh repository and injects it, along with a custom tabs session
 * that yields null, then shows the sheet and settles the main looper. The tests then read the code
 * and prize texts and the requests Backend recorded.
 */
package `in`.rensanix.stockpickr

import android.widget.TextView
import androidx.core.os.bundleOf
import `in`.rensanix.main.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoucherBottomSheetTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
    }

    private fun open(vararg args: Pair<String, String>): VoucherBottomSheet {
        val repository = StockpickrTestKit.repository()
        val host = ScreenHost.start()
        host.injector = { target ->
            if (target is VoucherBottomSheet) {
                target.stockPickerRepository = repository
                // The Lazy yields null, so the sheet has no custom tabs session in these tests.
                target.customTabsSession = dagger.Lazy { null }
            }
        }
        // The pairs are spread straight into the bundle, so a test can leave contest_id out
        // entirely.
        val sheet = VoucherBottomSheet().apply { arguments = bundleOf(*args) }
        sheet.show(host.supportFragmentManager, "voucher")
        ScreenHost.settle()
        return sheet
    }

    private fun VoucherBottomSheet.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theWonVoucherOfTheContestAndSegmentIsShown() {
        val sheet = open("contest_id" to "C2", "segment" to "up")
        // The code is loaded after the sheet opens, so the test waits until its text is filled in.
        ScreenHost.waitFor { sheet.text(R.id.redeem_code_text).isNotEmpty() }

        assertEquals("AMZ-C2-UP-7731", sheet.text(R.id.redeem_code_text))
        // Only the formatted amount with its grouping separator is checked, not the whole prize
        // text.
        assertTrue(sheet.text(R.id.prize_amount_text), sheet.text(R.id.prize_amount_text).contains("3,000"))
        // the segment is asked in upper case whatever the caller passed
        assertEquals("UP", Backend.received.single { it.path == "api/stockpickr/contests/C2/voucher" }.query["segment"])
    }

    @Test
    fun withoutAContestNothingIsAskedAndNoCodeIsShown() {
        val sheet = open("segment" to "up")

        // Without contest_id no request under api/stockpickr is made and the code view stays
        // empty.
        assertTrue(Backend.received.none { it.path.startsWith("api/stockpickr") })
        assertEquals("", sheet.text(R.id.redeem_code_text))
    }
}
