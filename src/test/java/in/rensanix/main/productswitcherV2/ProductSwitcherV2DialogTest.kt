/*
 * Tests the product switcher popup. With the bts flag it lists product, tool and read/share
 * entries, marks the entry for the fragment on top, shows the contest row and reports each tap as
 * a SwitcherItemType. Without flags it hides that row, and its toggle changes the main list's
 * layout manager. Flags feeds a fixed FeatureFlags to the dialog. open() shows the dialog against
 * an anchor, then measures and lays out its content by hand so the RecyclerViews create their
 * rows.
 */
package `in`.rensanix.main.productswitcherV2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.R
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.firebase.firebase_models.FeatureFlags
import `in`.rensanix.common.firebase.firebase_models.OnboardingWalkThroughConfig
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.mmi.MMIFragment
import `in`.rensanix.screener.ScreenerPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h1600dp")
class ProductSwitcherV2DialogTest {

    /**
     * Only getFeatureFlags returns data; the config map and the walkthrough config are always null
     * here.
     */
    private class Flags(private val flags: FeatureFlags?) : IFirebaseRemoteConfigStore {
        override suspend fun getConfigMap(): Map<String, String>? = null
        override suspend fun getOnboardingWalkThroughConfig(): OnboardingWalkThroughConfig? = null
        override suspend fun getFeatureFlags(): FeatureFlags? = flags
    }

    /**
     * Collects every pick in tap order for the final assertion.
     */
    private val picked = mutableListOf<SwitcherItemType>()
    private val listener = object : ProductSwitcherV2Dialog.ItemClickListener {
        override fun onViewClicked(model: SwitcherItemType) {
            picked += model
        }
    }

    private fun open(flags: FeatureFlags?, onTop: androidx.fragment.app.Fragment?): View {
        val host = ScreenHost.start()
        val switcher = ProductSwitcherV2Dialog(host, listener, Flags(flags))
        val anchor = View(host)
        host.setContentView(anchor)
        // Settling after setContentView lets the anchor attach before the popup is shown against
        // it.
        ScreenHost.settle()
        // onTop decides which entry is marked, so MMIFragment here leads to Market mood being
        // selected below.
        switcher.show(anchor, 200, onTop, ScreenerPageType.STOCK)
        val content = switcher.contentView
        // Width is exactly 1000 and height up to 4000, leaving room for every list row to be
        // created.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        ScreenHost.settle()
        return content
    }

    private fun View.titles(id: Int): List<String> {
        val list = findViewById<RecyclerView>(id)!!
        // Each list is measured and laid out again so its children cover all rows, not only those
        // the outer pass made.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // Titles come from laid-out children in order, so only rows actually bound appear in the
        // list.
        return (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).findViewById<TextView>(R.id.switcherTitle)!!.text.toString() }
    }

    private fun View.entry(id: Int, title: String): View {
        val list = findViewById<RecyclerView>(id)!!
        // first throws NoSuchElementException when no row carries that title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.switcherTitle)!!.text.toString() == title }
    }

    @Test
    fun showsTheProductsAndToolsMarksThePageOnTopAndReportsThePick() {
        // FeatureFlags(bts = true) turns on the contest row that is checked below.
        val content = open(FeatureFlags(bts = true), MMIFragment())

        assertEquals(listOf("Stocks", "Mutual funds", "Portfolio", "Watchlist"), content.titles(R.id.majorsRecyclerViewProductSwitcherV2))
        assertEquals(listOf("Stock screener", "MF screener", "Market mood", "Stock deals"), content.titles(R.id.minorRecyclerViewProductSwitcherV2))
        assertEquals(listOf("Read", "Share"), content.titles(R.id.recyclerViewReadShare))
        assertTrue(content.entry(R.id.minorRecyclerViewProductSwitcherV2, "Market mood").isSelected)
        assertEquals(View.VISIBLE, content.findViewById<View>(R.id.layoutBtsProductSwitcher)!!.visibility)
        // The home title goes back home; here the page on top is not the home page, so it is enabled.
        assertTrue(content.findViewById<TextView>(R.id.popupTitle)!!.isEnabled)

        content.entry(R.id.minorRecyclerViewProductSwitcherV2, "Stock deals").performClick()
        content.findViewById<View>(R.id.layoutBtsProductSwitcher)!!.performClick()
        content.findViewById<View>(R.id.popupTitle)!!.performClick()
        // Picks are reported in tap order: the Stock deals row, the contest layout, then the home
        // title.
        assertEquals(listOf(SwitcherItemType.StockDeals, SwitcherItemType.Bts, SwitcherItemType.Home), picked)
    }

    @Test
    fun hidesTheContestWithoutItsFlagAndListsNamesWhenToggled() {
        // Passing null gives no feature flags at all and no fragment on top.
        val content = open(null, null)
        assertEquals(View.GONE, content.findViewById<View>(R.id.layoutBtsProductSwitcher)!!.visibility)

        // Setting isChecked calls any checked-change listener right away, so no settle is needed
        // before reading the layout manager.
        content.findViewById<SwitchCompat>(R.id.toggleGroup)!!.isChecked = true
        val majors = content.findViewById<RecyclerView>(R.id.majorsRecyclerViewProductSwitcherV2)!!
        // The grid check comes first because GridLayoutManager extends LinearLayoutManager, so the
        // second check alone could not tell them apart.
        assertTrue(majors.layoutManager !is androidx.recyclerview.widget.GridLayoutManager)
        assertTrue(majors.layoutManager is LinearLayoutManager)
    }
}
