/*
 * Tests the all-interests bottom sheet inside a Robolectric FragmentActivity. The first test shows
 * the sheet from a host fragment's child manager and checks the title count and one chip per
 * interest in order. It also checks that a tapped chip's model is recorded by the host fragment.
 * The second test stops the activity first, and checks that showDialogIfAbsent hands back the same
 * sheet without adding it.
 */
package `in`.rensanix.community.profileDetail

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.chip.Chip
import `in`.rensanix.community.R
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailAllInterestBottomSheet
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailAllInterestBottomSheet.InterestChipUiModel
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.AppTestRunner

/** The all-interests sheet: a chip per interest under the count; a tapped chip goes to the profile that opened it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialProfileDetailAllInterestTest {

    /**
     * The host fragment records every model passed to onViewClicked, so the test can see which
     * chip's model reached it.
     */
    class Profile : Fragment(), ItemClickHandler<LayoutProvider> {
        val clicked = mutableListOf<LayoutProvider>()
        override fun onViewClicked(model: LayoutProvider) {
            clicked += model
        }
    }

    @Test
    fun showsEachInterestAsAChip() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val profile = Profile()
        // commitNow attaches the host right away, so its childFragmentManager can be used below.
        activity.supportFragmentManager.beginTransaction().add(profile, "profile").commitNow()
        val stocks = InterestChipUiModel("stocks", "", "Stocks")
        val sheet = SocialProfileDetailAllInterestBottomSheet()
        // The interests are given to the sheet before it is shown, and its view is built from
        // them.
        sheet.showInterests(listOf(stocks, InterestChipUiModel("ipo", "", "IPOs")))
        sheet.show(profile.childFragmentManager, "interests")
        // Runs the pending show transaction on the main looper, so the sheet's view exists before
        // requireView.
        ShadowLooper.idleMainLooper()

        val view = sheet.requireView()
        // The title must carry the number of interests passed in, here 2.
        assertEquals("Interests (2)", view.requireViewById<TextView>(R.id.tvTitle).text.toString())
        val chips = view.requireViewById<ChipGroup>(R.id.chipGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip } }
        assertEquals(listOf("Stocks", "IPOs"), chips.map { it.text.toString() })
        chips.first().performClick()
        // The tap must hand the stocks model itself to the host, and nothing else.
        assertEquals(listOf<LayoutProvider>(stocks), profile.clicked)
    }

    @Test
    fun onceTheActivityIsStoppedTheSheetIsReturnedUnshownWhenNoneHoldsTheTag() {
        // After pause and stop, the activity's fragment manager has saved its state.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().pause().stop().get()
        val sheet = SocialProfileDetailAllInterestBottomSheet()

        // The call must return the very sheet it was given, while no fragment is added under the
        // interests tag.
        assertSame(sheet, activity.supportFragmentManager.showDialogIfAbsent(sheet, "interests"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("interests"))
    }
}
