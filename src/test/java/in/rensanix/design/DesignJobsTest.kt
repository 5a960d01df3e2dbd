/*
 * Exercises shared design components inside a bare FragmentActivity built by host(), which also
 * attaches a Host fragment that records every model delivered to its onClick. Each test shows or
 * binds a component, then calls idle() to run the work posted to the main looper before reading
 * views. List tests also measure and lay out so that rows exist. The checks cover a confirmation
 * sheet answering through the Host, two snackbars, a recycler adapter choosing holders by view
 * type, the quantity counter's clicks, and whether the custom views can be built from code and
 * measured.
 */
package `in`.rensanix.design

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.watchlist.WatchlistSnackBar
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppTestRunner

/** The design module's shared pieces as screens use them: a confirmation sheet, a snackbar, a list. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DesignJobsTest {

    /**
     * The sheet is shown on this fragment's childFragmentManager, and the test expects its answer
     * to land in clicks, in order.
     */
    class Host : Fragment(), ViewOnClickListener<BaseViewModel> {
        val clicks = mutableListOf<BaseViewModel>()
        override fun onClick(model: BaseViewModel) {
            clicks.add(model)
        }
    }

    /**
     * Runs every task queued on the main looper, such as showing a dialog or a snackbar, so later
     * view lookups find the result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(): Pair<FragmentActivity, Host> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches Host synchronously, so its childFragmentManager can show the sheet
        // straight away.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        return activity to host
    }

    @Test
    fun confirmationSheetReportsTheAnswerWithItsTag() {
        val (_, host) = host()
        val sheet = ConfirmationRedActionSheetFragment.newInstance("Delete post?", "It cannot be undone", "Keep", "Delete", "delete-post", null)
        sheet.show(host.childFragmentManager, "confirm")
        idle()

        val view = sheet.requireView()
        assertEquals("Delete post?", view.findViewById<TextView>(R.id.message_text)!!.text.toString())
        assertEquals("Delete", view.findViewById<TextView>(R.id.cancel_button)!!.text.toString())
        // The button with id cancel_button carries the fourth argument, "Delete"; clicking it
        // reports an ActionModel with true and the "delete-post" tag.
        view.findViewById<View>(R.id.cancel_button)!!.performClick()
        idle()

        assertEquals(listOf(ConfirmationRedActionSheetFragment.ActionModel(true, "delete-post", null)), host.clicks)
        // A sheet that is still being removed and one that is already detached both count as
        // dismissed.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun snackbarsShowTheirMessageAndAction() {
        val (activity, _) = host()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        RensanixSnackBarV2.make(root, "Saved to watchlist", RensanixSnackBarV2Type.POSITIVE).show()
        idle()

        val texts = mutableListOf<String>()
        // Walks the views depth-first from the decor view and gathers every TextView's text, so
        // the message is found wherever the snackbar attached itself.
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.toString(), "Saved to watchlist" in texts)

        var opened = 0
        val watchlistBar = WatchlistSnackBar.make(root, "Added to Favourites", 0, action = { opened++ })
        watchlistBar.show()
        idle()
        // Clicking the view with id c must run the action exactly once and take the bar off
        // screen, as the two checks below require.
        watchlistBar.view.findViewById<View>(R.id.c)!!.performClick()
        idle()
        assertEquals(1, opened)
        assertTrue(!watchlistBar.isShown || !watchlistBar.isShownOrQueued)
    }

    @Test
    fun recyclerAdapterBindsEachRowWithItsLayoutsHolder() {
        val (activity, _) = host()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = object : BaseRecyclerAdapter<BaseViewModel>() {
            // The loading row is expected to report its layout id as its view type; every other
            // type falls back to EmptyDataViewHolder.
            override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
                R.layout.tt_loading_item_layout -> TTLoadingViewHolder(view)
                else -> EmptyDataViewHolder(view)
            }
        }
        list.adapter = adapter
        adapter.submitList(listOf(EmptyDataViewHolder.EmptyDataUiModel("No Results Found"), TTLoadingUiModel()))
        idle()
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind its
        // rows; before that, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, adapter.itemCount)
        assertTrue(list.findViewHolderForAdapterPosition(0) is EmptyDataViewHolder)
        assertTrue(list.findViewHolderForAdapterPosition(1) is TTLoadingViewHolder)
        val message = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.m)!!
        assertEquals("No Results Found", message.text.toString())
        @Suppress("UNUSED_VARIABLE") val unused = LayoutInflater.from(activity)
    }

    @Test
    fun quantityCounterButtonsRaiseAndLowerTheQuantity() {
        val (activity, _) = host()
        val counter = QuantityCounterView(activity, null)
        val changes = mutableListOf<Int>()
        counter.setUp(2, object : QuantityCounterView.QuantityCounterListener {
            override fun onQuantityChanged(quantity: Int) { changes.add(quantity) }
            override fun onQuantityTextChanged(quantity: Int?) {}
        })
        val binding = `in`.rensanix.design.databinding.QuantityCounterLayoutBinding.bind(counter)
        binding.incrementButton.performClick()
        binding.decrementButton.performClick()
        binding.decrementButton.performClick()
        // setUp(2) reports 2 at once, then the increment gives 3 and the two decrements give 2 and
        // 1, which the input box then shows.
        assertEquals(listOf(2, 3, 2, 1), changes)
        assertEquals("1", binding.quantityInput.text.toString())
    }

    @Test
    fun customViewsThatLayoutsUseCanBeCreated() {
        val (activity, _) = host()
        val views = listOf(
            RensanixButton(activity).apply { text = "Buy" },
            LinkButton(activity),
            QuantityCounterView(activity, null),
            RensanixCheckBox(activity),
            `in`.rensanix.design.customviews.EmptyDataView(activity),
            `in`.rensanix.design.customviews.CommentaryView(activity),
            `in`.rensanix.design.customviews.RoundedBackgroundTextView(activity),
            `in`.rensanix.mixtape.atoms.MixtapeButton(activity).apply { text = "Continue" },
            IconButton(activity), ColoredTextView(activity), NestedRecyclerView(activity),
            `in`.rensanix.design.otpView.OtpTextView(activity), `in`.rensanix.design.waveview.WaveView(activity),
        )
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        views.forEach { root.addView(it) }
        // Width is exact at 1080 and height is at most 1920; the test passes if building,
        // measuring and laying out all thirteen views throws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        assertEquals(views.size, root.childCount)
    }
}
