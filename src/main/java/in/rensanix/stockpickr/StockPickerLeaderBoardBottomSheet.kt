/*
 * Shows leaderboard entries as swipeable pages in a half-expanded bottom sheet, with one tab per
 * period. The first pages come from stockPickerRepository.leaderboard; later ones come from the
 * presenter, which answers through onLeaderboardLoaded, updateLeaderboardPages or showError.
 * Switching tabs first stores the pager position and entries of the period being left in
 * leaderboardCache, then either restores the new period from that cache or asks the presenter for
 * offset 0. The page-change listener keeps the title and arrows in step, and asks for more entries
 * when page 2 is reached. selectedLeaderboardPeriod decides both what is requested and which
 * replies are accepted.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.databinding.StockPickerLeaderboardBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import dagger.android.DispatchingAndroidInjector
import `in`.rensanix.design.BaseBottomSheetFragment
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardCacheDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.leaderboard.LeaderboardPagerAdapter
import `in`.rensanix.stockpickr.leaderboard.LeaderboardPresenter
import `in`.rensanix.stockpickr.leaderboard.LeaderboardView
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.Locale

class StockPickerLeaderBoardBottomSheet : BaseBottomSheetFragment(), LeaderboardView,
    HasAndroidInjector, CoroutineScope {
    @Inject
    lateinit var presenter: LeaderboardPresenter

    @Inject
    lateinit var stockPickerRepository: StockPickerRepository

    private lateinit var periodicLeaderboardAdapter: LeaderboardPagerAdapter
    private lateinit var progressIndicator: View
    private val job = Job()
    private lateinit var selectedLeaderboardPeriod: LeaderboardPeriod
    private var binding: StockPickerLeaderboardBinding? = null

    /**
     * Per-period snapshot of the pager index and entries, so returning to a tab needs no new
     * request; entries are only written on tab switches.
     */
    private val leaderboardCache = mutableMapOf<LeaderboardPeriod, LeaderboardCacheDataModel>()

    /**
     * Must run while selectedLeaderboardPeriod still names the tab being left, otherwise the
     * snapshot is filed under the new period.
     */
    private fun saveCurrentPageState() {
        leaderboardCache[selectedLeaderboardPeriod] = LeaderboardCacheDataModel(
            pageIndex = viewPager.currentItem,
            leaderBoards = periodicLeaderboardAdapter.getEntries()
        )
    }

    private fun restorePeriodData(period: LeaderboardPeriod) {
        val cacheData = leaderboardCache[period]

        if (cacheData != null) {
            // ✅ Cached data found - restore it
            periodicLeaderboardAdapter.setEntries(cacheData.leaderBoards.toMutableList())
            periodicLeaderboardAdapter.notifyDataSetChanged()
            // Pager index is read back afterwards because setCurrentItem clamps an out-of-range
            // index to the adapter's bounds.
            viewPager.setCurrentItem(cacheData.pageIndex, false)

            val currentIndex = viewPager.currentItem
            val adapterCount = periodicLeaderboardAdapter.getEntries().size

            // setCurrentItem(…, false) to the item already selected does not call onPageSelected,
            // so the title and arrows are set here by hand.
            updateTitle(currentIndex)
            setNavArrowEnabled(binding!!.ivNavLeft, currentIndex > 0)
            setNavArrowEnabled(binding!!.ivNavRight, currentIndex < adapterCount - 1)
        } else {
            // ❌ No cache - request the leaderboard from the presenter
            fetchDefaultLeaderboard()
        }
    }


    /**
     * Throws between onDestroyView and the next onViewCreated, when binding is null.
     */
    private fun requireBinding(): StockPickerLeaderboardBinding = binding!!

    override fun onLeaderboardLoaded(leaderboardList: MutableList<LeaderboardPeriodEntry>) {
        // An answer for a period the user has since left is not shown under the selected tab.
        if (leaderboardList.firstOrNull()?.period?.equals(selectedLeaderboardPeriod.value, ignoreCase = true) == false) {
            // The spinner is cleared even for a dropped reply, so it does not stay up after a
            // stale answer.
            hideProgressIndicator()
            return
        }
        // Reversed so the presenter's first entry ends on the last page, where
        // setupViewPagerAdapter places the pager; for example [A, B, C] becomes [C, B, A] and page
        // 2 shows A.
        setupViewPagerAdapter(leaderboardList.reversed())
        hideProgressIndicator()
    }

    private fun hideProgressIndicator() {
        progressIndicator.hide()
    }

    /**
     * Follow-up request for more pages of the current period, with count as the offset; unlike
     * fetchDefaultLeaderboard it shows no spinner.
     */
    private fun fetchLeaderboard(count: Int) {
        presenter.fetchLeaderboard(
            period = selectedLeaderboardPeriod.value,
            offset = count
        )
    }

    /**
     * Passed to the adapter as scrollOffsetListener; moves the pager by offset without animation,
     * for example from page 2 with offset 5 to page 7.
     */
    private fun onPageAdded(offset: Int) {
        val currentItem = viewPager.currentItem
        viewPager.setCurrentItem(currentItem + offset, false)
    }

    override fun updateLeaderboardPages(leaderboardList: List<LeaderboardPeriodEntry>) {
        periodicLeaderboardAdapter?.updatePages(leaderboardList)
    }

    private fun onPreviousClick(v: View) {
        viewPager.setCurrentItem(viewPager.currentItem - 1)
    }

    private fun onNextClick(v: View) {
        viewPager.setCurrentItem(viewPager.currentItem + 1)
    }

    /**
     * Enabled arrows get full icon alpha 255, disabled ones 50; nothing changes while the fragment
     * has no context.
     */
    private fun setNavArrowEnabled(arrow: ImageView, enabled: Boolean) {
        context?.apply {
            arrow.background = if (enabled) {
                ContextCompat.getDrawable(this, R.drawable.bg_nav_arrow_enabled)
            } else {
                ContextCompat.getDrawable(this, R.drawable.bg_nav_arrow_disabled)
            }
            if (enabled) {
                arrow.imageAlpha = 255
            } else {
                arrow.imageAlpha = 50
            }
        }
    }

    private fun selectPeriodTab(period: LeaderboardPeriod) {
        clearTabSelection()
        when (period) {
            LeaderboardPeriod.DAILY -> requireBinding().tabDaily.isSelected =true
            LeaderboardPeriod.WEEKLY -> requireBinding().tabWeekly.isSelected =true
            LeaderboardPeriod.MONTHLY -> requireBinding().tabMonthly.isSelected =true
            LeaderboardPeriod.ALLTIME -> requireBinding().tabAllTime.isSelected =true
            else -> {}
        }
    }

    /**
     * Each tab goes through the same steps: highlight, save the old period, switch
     * selectedLeaderboardPeriod, then restore or fetch.
     */
    private fun bindPeriodTabClicks() {
        requireBinding().tabDaily.setOnClickListener { onDailyTabClick(it) }
        requireBinding().tabWeekly.setOnClickListener { onWeeklyTabClick(it) }
        requireBinding().tabMonthly.setOnClickListener { onMonthlyTabClick(it) }
        requireBinding().tabAllTime.setOnClickListener { onAllTimeTabClick(it) }
    }

    private fun onDailyTabClick(v: View) {
        clearTabSelection()
        v.isSelected = true

        saveCurrentPageState()  // ✅ Save current state
        selectedLeaderboardPeriod = LeaderboardPeriod.DAILY
        restorePeriodData(LeaderboardPeriod.DAILY)
    }

    private fun onWeeklyTabClick(v: View) {
        clearTabSelection()
        v.isSelected = true

        saveCurrentPageState()
        selectedLeaderboardPeriod = LeaderboardPeriod.WEEKLY
        restorePeriodData(LeaderboardPeriod.WEEKLY)
    }

    private fun onMonthlyTabClick(v: View) {
        clearTabSelection()
        v.isSelected = true

        saveCurrentPageState()
        selectedLeaderboardPeriod = LeaderboardPeriod.MONTHLY
        restorePeriodData(LeaderboardPeriod.MONTHLY)
    }

    private fun onAllTimeTabClick(v: View) {
        clearTabSelection()
        v.isSelected = true

        saveCurrentPageState()
        selectedLeaderboardPeriod = LeaderboardPeriod.ALLTIME
        restorePeriodData(LeaderboardPeriod.ALLTIME)
    }

    /**
     * Replaces the adapter on every call, so earlier entries are dropped. The up/down segment
     * comes from the arguments and defaults to true.
     */
    private fun setupViewPagerAdapter(leaderboardList: List<LeaderboardPeriodEntry>) {
        periodicLeaderboardAdapter = LeaderboardPagerAdapter(
            leaderboardList.toMutableList(),
            isPeriodic = true,
            scrollOffsetListener = ::onPageAdded,
            rewardsList = stockPickerRepository.rewards
        )
        periodicLeaderboardAdapter.setUpSegment(
            requireArguments().getBoolean(
                EXTRA_IS_UP_PICKS_SELECTED,
                true
            )
        )
        viewPager.adapter = periodicLeaderboardAdapter
        // Opens on the last page; an empty list asks for -1, which the pager clamps to 0.
        viewPager.setCurrentItem(leaderboardList.size - 1, false);
        val selectedTabIndex = viewPager.currentItem
        val itemCount = periodicLeaderboardAdapter.getEntries().size;
        // On page 0 the title and arrows are set here, as in restorePeriodData, because
        // onPageSelected is not relied on when the pager stays on its first item; with a single
        // entry both arrows end up disabled.
        if (selectedTabIndex == 0) {
            updateTitle(0)
            setNavArrowEnabled(requireBinding().ivNavLeft, false)
            setNavArrowEnabled(requireBinding().ivNavRight, itemCount > 1)
        }
    }

    private fun showProgressIndicator() {
        progressIndicator.show()
    }

    private lateinit var viewPager: ViewPager
    /**
     * Main-thread scope tied to job, so cancelling job in onDestroyView cancels coroutines started
     * in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private fun clearTabSelection() {
        requireBinding().tabDaily.isSelected = false
        requireBinding().tabWeekly.isSelected =false
        requireBinding().tabMonthly.isSelected =false
        requireBinding().tabAllTime.isSelected =false
    }
    /**
     * Initial request for the selected period; the spinner stays up until onLeaderboardLoaded
     * runs.
     */
    private fun fetchDefaultLeaderboard() {
        presenter.fetchLeaderboard(
            period = selectedLeaderboardPeriod.value,
            offset = 0
        )
        showProgressIndicator()
    }

    private fun updateTitle(position: Int) {
        requireBinding().tvPeriodTitle.text =
            if (selectedLeaderboardPeriod == LeaderboardPeriod.ALLTIME) {
                // All-time has one fixed title instead of the adapter's per-page title; the
                // literal is used only when no context is attached.
                context?.getString(R.string.all_time) ?: "All time"
            } else {
                periodicLeaderboardAdapter.getPageTitle(position)
            }
    }

    override fun onAttach(context: Context) {
        // Dagger injection happens before super.onAttach, so the injected fields are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LeaderboardBottomSheetTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.stock_picker_leaderboard, container)
    }

    override fun onDestroyView() {
        job.cancel()
        // From here on requireBinding and the binding!! calls throw until the view is created
        // again.
        binding =null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The cast assumes the dialog from the base class is a BottomSheetDialog; otherwise it
        // throws ClassCastException.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        // The sheet opens half expanded, at 0.6 of the height.
        bottomSheetBehavior.setHalfExpandedRatio(0.6f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StockPickerLeaderboardBinding.bind(view)
        val pageIndex = requireArguments().getInt("position", 0)
        progressIndicator = view.findViewById<View>(R.id.progress_indicator)!!
        viewPager = view.findViewById<ViewPager>(R.id.view_pager)!!
        // Placeholder value only; it is overwritten from the repository list a few lines below.
        selectedLeaderboardPeriod = LeaderboardPeriod.DAILY

        bindPeriodTabClicks()

        requireBinding().layoutNavLeft.setOnClickListener { onPreviousClick(it) }
        requireBinding().layoutNavRight.setOnClickListener { onNextClick(it) }

        // Added once to the pager, so it keeps working for every adapter that
        // setupViewPagerAdapter or restorePeriodData installs later.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {/*universal page scroll listener for every adapter instance*/
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setNavArrowEnabled(binding!!.ivNavLeft, false)
                } else {
                    setNavArrowEnabled(binding!!.ivNavLeft, true)
                }
                // Reaching page 2 requests more entries with the current page count as the offset;
                // for example, with 10 pages the offset is 10.
                if (position == 2) {
                    fetchLeaderboard(count = viewPager.adapter!!.count)
                }
                viewPager.adapter!!.let {
                    if (position == it.count - 1) {
                        setNavArrowEnabled(binding!!.ivNavRight, false)
                    } else {
                        setNavArrowEnabled(binding!!.ivNavRight, true)
                    }
                }
                updateTitle(position)

                // Finds the child pager tagged with this entry's id and moves it to inner page 0
                // for the up segment or 1 otherwise, so it matches the segment choice.
                periodicLeaderboardAdapter.getEntryAt(position).id.let {
                    viewPager.findViewWithTag<ViewPager>(it)?.setCurrentItem(
                        if (!periodicLeaderboardAdapter.isUpSegment()) 1 else 0,
                        false
                    )
                }
            }

        })
        val initialLeaderboardList =
            stockPickerRepository.leaderboard ?: listOf()
        // The period string is upper-cased to match a constant name, for example "weekly" becomes
        // WEEKLY; valueOf throws for a string that names no constant, and an empty list falls back
        // to DAILY.
        selectedLeaderboardPeriod =
            LeaderboardPeriod.valueOf(
                initialLeaderboardList.firstOrNull()?.period?.uppercase(Locale.ROOT)
                    ?: "DAILY"
            )
        setupViewPagerAdapter(initialLeaderboardList)
        selectPeriodTab(selectedLeaderboardPeriod)
        // Scroll to the given page, specified by the extra
        viewPager.adapter = periodicLeaderboardAdapter
        // Overrides the last-page default from setupViewPagerAdapter with the "position" argument,
        // which defaults to 0.
        viewPager.setCurrentItem(pageIndex, false)
    }

    override fun showError() {
        // The snackbar is anchored on the activity's content view rather than this sheet's own
        // view.
        val snackBarView = requireActivity().findViewById<View>(android.R.id.content)!!
        RensanixSnackBar.make(
            snackBarView,
            this.getString(R.string.leaderboard_error).orEmpty(),
            1,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
        @Inject set

    override fun androidInjector() = androidInjector

    companion object {
        /**
         * Argument key for the up/down segment choice, read in setupViewPagerAdapter with a
         * default of true.
         */
        const val EXTRA_IS_UP_PICKS_SELECTED = "EXTRA_IS_UP_PICKS_SELECTED"
    }

}
