/*
 * Opens the netbanking bank list inside a MultipleStackNavigator whose root is a Caller fragment.
 * It checks the amount shown, the name filter and the bank code sent back to the caller. The
 * screen is the caller's target fragment with request code 7, so choosing a bank reports through
 * the caller's onActivityResult, and the navigator returns to the caller.
 */
package `in`.rensanix.pricing

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.R
import `in`.rensanix.main.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetbankingOptionsFragmentTest {

    /** The payment screen's place: it opens the bank list and gets the chosen bank back. */
    class Caller : Fragment() {
        val results = mutableListOf<Pair<Int, Intent?>>()

        @Deprecated("as the screen reports")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Only the result code and the intent are kept; the request code is dropped.
            results += resultCode to data
        }
    }

    private fun RecyclerView.rowTexts(): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.bankNameText)!!.text.toString() }

    @Suppress("DEPRECATION")
    @Test
    fun listsTheBanksFiltersThemByNameAndReturnsTheChosenBankCode() {
        val host = ScreenHost.start()
        val caller = Caller()
        // A single stack whose root is the caller, so once the screen closes the caller is the
        // current fragment again.
        val navigator = MultipleStackNavigator(host.supportFragmentManager, android.R.id.content, listOf({ caller }))
        navigator.initialize(null)
        val screen = NetbankingOptionsFragment.newInstance(
            hashMapOf("HDFC" to "HDFC Bank", "ICIC" to "ICICI Bank", "SBIN" to "State Bank of India"),
            49900.0
        )
        screen.multipleStackNavigator = navigator
        screen.setTargetFragment(caller, 7)
        navigator.start(screen)
        ScreenHost.settle()

        val view = screen.requireView()
        assertEquals("Amount payable: ₹499", view.findViewById<TextView>(R.id.amountPayableHeader)!!.text.toString())
        val list = view.findViewById<RecyclerView>(R.id.netbankingRecyclerView)!!
        // The rows are sorted before comparing because the banks come from a HashMap, whose
        // iteration order is not fixed.
        assertEquals(listOf("HDFC Bank", "ICICI Bank", "State Bank of India"), list.rowTexts().sorted())

        // Typing "state" keeps "State Bank of India", so the filter ignores case.
        view.findViewById<EditText>(R.id.netbankingSearchEdittext)!!.setText("state")
        ScreenHost.settle()
        assertEquals(listOf("State Bank of India"), list.rowTexts())

        list.getChildAt(0).performClick()
        ScreenHost.settle()
        assertEquals(1, caller.results.size)
        assertEquals(Activity.RESULT_OK, caller.results[0].first)
        // The result carries the bank's code, SBIN, not its name.
        assertEquals("SBIN", caller.results[0].second!!.getStringExtra("netbaking_option_selected"))
        assertSame(caller, navigator.getCurrentFragment())
    }
}
