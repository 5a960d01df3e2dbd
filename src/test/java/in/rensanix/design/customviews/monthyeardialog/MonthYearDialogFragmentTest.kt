/*
 * Checks that MonthYearDialogFragment, given the YEAR picker type and an anchor view, shows a Year
 * header, a five-column grid in its picker list, and a window gravity of top and end. The type and
 * anchor are set before show(), so they are in place when the dialog is created. The main looper
 * is then idled so the show transaction runs.
 */
package `in`.rensanix.design.customviews.monthyeardialog

import android.app.Application
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.design.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppTestRunner

/** The month-year picker opens beside its anchor with the grid of the kind asked for. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MonthYearDialogFragmentTest {

    @Test
    fun theYearPickerOpensAtTheTopEndWithFiveColumns() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The anchor fills the content view, giving the dialog an attached view to position
        // against.
        val anchor = View(activity).also { activity.setContentView(it) }
        val dialog = MonthYearDialogFragment().apply {
            pickerFragmentType = PickerFragmentType.YEAR
            this.anchorView = anchor
        }

        dialog.show(activity.supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("Year", view.findViewById<TextView>(R.id.header_text)!!.text.toString())
        val grid = view.findViewById<RecyclerView>(R.id.picker_list)!!.layoutManager as GridLayoutManager
        // Five spans is the grid width the YEAR type is expected to produce.
        assertEquals(5, grid.spanCount)
        // Gravity is read from the dialog window's layout attributes, where TOP and END are
        // combined as bit flags.
        assertEquals(Gravity.TOP or Gravity.END, dialog.dialog!!.window!!.attributes.gravity)
    }
}
