/*
 * Checks MonthYearDialogFragment shown from a bare FragmentActivity. The picker type, the anchor
 * view and, through newInstance, the month or year list are set before show, and idling the main
 * looper afterwards lets the dialog build its view. The tests read the header, the grid of
 * R.id.picker_list and the window gravity, and they click a row to see the index passed to
 * MonthYearSelectedListener. A final test recreates the activity to check that the fragment
 * manager brings back the dialog under its tag with the same list.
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
        val anchor = View(activity).also { activity.setContentView(it) }
        // Set as properties with no list, so only the type and the anchor shape this dialog.
        val dialog = MonthYearDialogFragment().apply {
            pickerFragmentType = PickerFragmentType.YEAR
            this.anchorView = anchor
        }

        dialog.show(activity.supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("Year", view.findViewById<TextView>(R.id.header_text)!!.text.toString())
        val grid = view.findViewById<RecyclerView>(R.id.picker_list)!!.layoutManager as GridLayoutManager
        // The year grid has five columns, and the window sits at the top end of the screen.
        assertEquals(5, grid.spanCount)
        assertEquals(Gravity.TOP or Gravity.END, dialog.dialog!!.window!!.attributes.gravity)
    }

    @Test
    fun theMonthPickerListsItsMonthsAndReportsThePickedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<Pair<Int, PickerFragmentType>>()
        // Three months, with Feb flagged as selected; the flag does not change which index a click
        // reports.
        val months = listOf("Jan", "Feb", "Mar").map { SelectedMonthYearUiModel(it, it == "Feb") }
        val dialog = MonthYearDialogFragment.newInstance(PickerFragmentType.MONTH, months).apply {
            anchorView = View(activity).also { activity.setContentView(it) }
            selectedListener = object : MonthYearSelectedListener {
                override fun onMonthYearSelected(selected: Int, type: PickerFragmentType) { picked.add(selected to type) }
            }
        }

        dialog.show(activity.supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.picker_list)!!
        // measure(0, 0) leaves both sizes unspecified; the 1000 by 1000 layout then adds the rows
        // as children so getChildAt can reach them.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Jan", "Feb", "Mar"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.R)!!.text.toString() })
        list.getChildAt(2).performClick()
        // The third row reports the zero-based index 2, together with the MONTH type.
        assertEquals(listOf(2 to PickerFragmentType.MONTH), picked)
    }

    @Test
    fun theYearPickerKeepsItsYearsWhenThePhoneTurns() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val years = listOf("2023", "2024").map { SelectedMonthYearUiModel(it, false) }
        MonthYearDialogFragment.newInstance(PickerFragmentType.YEAR, years).apply {
            anchorView = View(controller.get()).also { controller.get().setContentView(it) }
        }.show(controller.get().supportFragmentManager, "picker")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The restored instance is found again by the "picker" tag; the test gives it no new
        // anchor, yet the header and both years come back.
        val view = (controller.get().supportFragmentManager.findFragmentByTag("picker") as MonthYearDialogFragment).requireView()
        assertEquals("Year", view.findViewById<TextView>(R.id.header_text)!!.text.toString())
        assertEquals(2, view.findViewById<RecyclerView>(R.id.picker_list)!!.adapter!!.itemCount)
    }
}
