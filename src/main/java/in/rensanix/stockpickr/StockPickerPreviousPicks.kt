/*
 * A custom LinearLayout that shows previous stock submissions as pages in a ViewPager, with left
 * and right arrow images that dim at the ends. Inflating the binding during construction wires the
 * prev/next buttons and a page listener that updates the arrows. setSubmissions then creates or
 * refreshes the StockPickerPagerAdapter, jumps to the last page and adds a second listener that
 * moves a nested pager to the repository's selectedPage. The adapter gets onPageAdded as a
 * callback so it can shift the visible page after it adds pages, and setLastPickedRank reports
 * ranks only once setSubmissions has stored the repository.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.databinding.StockPickerPreviousPicksBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.stockpickr.datamodel.StockPickrPreviousPickDataModel

class StockPickerPreviousPicks(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var repository : StockPickerRepository? = null
    private var adapter: StockPickerPagerAdapter? = null
    private lateinit var binding: StockPickerPreviousPicksBinding

    init {
        initBinding()
    }

    /**
     * Clearing both the field and the pager's adapter makes the next setSubmissions call build a
     * new adapter instead of updating the old one.
     */
    fun releaseAdapter() {
        adapter = null
        binding.viewpager.adapter = null
    }

    fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding = StockPickerPreviousPicksBinding.inflate(inflater, this, true)
        setupNavigation()

        binding.viewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Index 0 is the first page, so there is nothing to go back to and the left arrow
                // is dimmed.
                if (position == 0) {
                    setNavButtonState(binding.viewpagerNavLeft, false)
                } else {
                    setNavButtonState(binding.viewpagerNavLeft, true)
                }

                if (position == 2) {
                    adapter?.onPageChanged()
                }

                // The last index is count - 1; with 5 pages, position 4 dims the right arrow and
                // positions 0 to 3 keep it active.
                if (position == binding.viewpager.adapter!!.count - 1) {
                    setNavButtonState(binding.viewpagerNavRight, false)
                } else {
                    setNavButtonState(binding.viewpagerNavRight, true)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Moves the pager forward by offset from its current index, so current 2 with offset 3 lands
     * on 5; the move runs 50 ms later and without animation.
     */
    private fun onPageAdded(offset: Int) {
        val newPage = binding.viewpager.currentItem + offset
        binding.viewpager.postDelayed({setCurrentPage(newPage)},50L)
    }

    private fun setCurrentPage(pageNum: Int) {
        binding.viewpager.setCurrentItem(pageNum,false)
    }

    /**
     * Active arrows get the active background and full image alpha 255; inactive ones get the
     * inactive background and alpha 50 out of 255.
     */
    private fun setNavButtonState(img: ImageView, active: Boolean) {
        img.background =
            if (active) ContextCompat.getDrawable(context, R.drawable.view_previous_pick_nav_active)
            else ContextCompat.getDrawable(context, R.drawable.view_previous_pick_nav_inactive)
        if (active)
            img.imageAlpha = 255
        else
            img.imageAlpha = 50
    }

    private fun setupNavigation() {
        binding.prevButton.setOnClickListener(::goToPreviousPage)
        binding.nextButton.setOnClickListener(::goToNextPage)
        // During construction no adapter is set yet, so the count is null and this branch is
        // skipped; setSubmissions repeats the single-page check once an adapter exists.
        if (binding.viewpager.adapter?.count == 1){
            setNavButtonState(binding.viewpagerNavLeft, false)
            setNavButtonState(binding.viewpagerNavRight, false)
        }
    }

    private fun goToPreviousPage(view: View) {
        if (binding.viewpager.currentItem > 0) {
            binding.viewpager.currentItem = binding.viewpager.currentItem - 1
        }
    }

    private fun goToNextPage(view: View) {
        if (binding.viewpager.currentItem < (binding.viewpager.adapter?.count ?: 0)) {
            binding.viewpager.currentItem = binding.viewpager.currentItem + 1
        }
    }

    /**
     * Each loop stops at the first submission with a non-null detail: the first up pick's rank
     * goes to onPageScrollStateChanged and the first down pick's rank goes to onPageSelected.
     * Submissions without that detail are skipped, and nothing is reported while the repository is
     * null.
     */
    private fun setLastPickedRank(submissions: List<PreviousSubmissionViewPagerData>) {
        for(submission in submissions) {
            val upPickDetail = submission.upPickDetail?: continue
            repository?.onPageScrollStateChanged(upPickDetail.rank)
            break
        }
        for(submission in submissions) {
            val downPickDetail = submission.downPickDetail?: continue
            repository?.onPageSelected(downPickDetail.rank)
            break
        }
    }

    fun setSubmissions(
        submissions: List<PreviousSubmissionViewPagerData>,
        stockPickerRepository: StockPickerRepository,
        voucherCallback: (String, String) -> Unit,
        stockWidgetCallback: (StockPickrPreviousPickDataModel) -> Unit,
        paginate: () -> Unit
    ) {
        // On the first call the repository's page is set to the submission count and the adapter
        // receives the list reversed, so [A, B, C] becomes [C, B, A]. Later calls pass the list
        // unreversed to updateSubmissions.
        if (adapter == null) {
            stockPickerRepository.page = submissions.size
            adapter = StockPickerPagerAdapter(
                context, submissions.asReversed().toList(), stockPickerRepository,
                voucherCallback, stockWidgetCallback, paginate, ::onPageAdded
            )
        } else
            adapter!!.updateSubmissions(submissions)
        repository = stockPickerRepository
        binding.viewpager.adapter = adapter
        // Selects the last index, so 3 submissions open on page 2, which holds the first
        // submission of the reversed list.
        binding.viewpager.currentItem = submissions.size - 1
        if (submissions.size == 1) {
            setNavButtonState(binding.viewpagerNavLeft, false)
            setNavButtonState(binding.viewpagerNavRight, false)
        }

        binding.viewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                val contestId = adapter?.getPickData(position)?.contestId
                // The nested pager for the selected contest is tagged with its contest id
                val vpr: ViewPager? =
                    binding.viewpager.findViewWithTag<ViewPager>(contestId)
                // If no view carries that contest id as its tag, vpr is null and nothing moves.
                vpr?.setCurrentItem(stockPickerRepository.selectedPage.ordinal, false)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        setLastPickedRank(submissions)
    }
}
