/*
 * Runs one direction, up or down, of a stock-pick contest. The user searches for stocks, adds up
 * to five picks, follows their live percentage change and submits them, or views a set that was
 * already submitted. Typed text passes through a debounced subject to the presenter, and the
 * presenter's callbacks (search results, stock added, submitted stocks loaded, submit outcome)
 * rebuild the row container and restyle the submit button. Two insertion-ordered maps keyed by
 * stock id hold the picks: one stores the latest live quote, or null until a quote arrives, and
 * the other stores the last known percentage change. Together they drive the average line, the
 * hint, the five-pick limit and the list that gets submitted. Repository status LiveData chooses
 * between the empty, in-progress and submitted layouts. Tapping the search field slides the parent
 * fragment's second child upward, and a global layout listener slides it back when the keyboard
 * closes.
 */
package `in`.rensanix.stockpickr

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.children
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import `in`.rensanix.stockpickr.databinding.FragmentStockSearchPickBinding
import `in`.rensanix.auth.userprofile.AccessLevel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.search.SearchResponseDataModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.stockpickr.QuoteRequestType
import `in`.rensanix.stockpickr.StockPickerPages
import `in`.rensanix.stockpickr.StockPickerPages.DOWN_TICK
import `in`.rensanix.stockpickr.StockPickerPages.UP_TICK
import `in`.rensanix.stockpickr.SubmitButtonState
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.stockpickr.datamodel.StockPicksSubmitDataModel
import `in`.rensanix.stockpickr.datamodel.SubmissionData
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.stockpickr.verification.OtpVerificationBottomSheet
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.utils.DateTimeUtils
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.formatTwoDecimals
import `in`.rensanix.utils.extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class StockSearchPickFragment :
    BaseFragment(R.layout.fragment_stock_search_pick),
    StockSearchPickView {

    /**
     * Assigned in onViewCreated and set back to null in onDestroyView, so every binding!! access
     * assumes the view is still alive.
     */
    private var binding: FragmentStockSearchPickBinding? = null
    private val debounceMillis = 300L
    /**
     * Upper bound on picks: the search bar hides once this many are held, and the submit button
     * only becomes complete at exactly this count.
     */
    private val maxSelections = 5
    /**
     * Distance in dp that the parent content is lifted; each animation converts it to pixels with
     * dpToPx.
     */
    private val shiftDp = 100
    /**
     * Lives as long as the fragment and is disposed in onDestroy, so the search subscription
     * outlives any single view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again; a disposed CompositeDisposable would dispose anything added later.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Kept so that onDestroyView can unregister the listener added by runOnGlobalLayout.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Picked stock ids in the order they were added, each mapped to its latest live quote, or null
     * until one arrives. Its keys form the submitted list, set the pick count and filter search
     * results.
     */
    private val selectedStockTicks =
        LinkedHashMap<String, SingleStockQuote?>()

    /**
     * Last known percentage change per picked id; computeAverageChange falls back to it for ids
     * whose quote is still null.
     */
    private val selectedStocksChangeData = LinkedHashMap<String, Double>()

    /**
     * True while the parent content is lifted; it ensures the lift and the drop each animate only
     * once.
     */
    private var searchBarShifted = false

    private lateinit var viewNameEditText: TextInputEditText
    private var inputMethodManager: InputMethodManager? = null

    /**
     * These colours resolve on first read and use requireContext, so the first read has to happen
     * while the fragment is attached.
     */
    private val upPickSubmitColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.up_pick)
    }

    private val downPickSubmitColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.down_pick)
    }

    private val disabledButtonColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.disabled_button)
    }

    lateinit var activity : StockPickerFragment.StockPickerHost

    /**
     * Set in onViewCreated from the pageName argument; it must not be read before then.
     */
    lateinit var stockPickerPageType : StockPickerPages

    /**
     * These lateinit dependencies have to be assigned before onViewCreated, which already calls
     * the presenter and both repositories.
     */
    lateinit var stockPickerRepository : StockPickerRepository

    lateinit var liveResponseRepository : LiveResponseRepository

    lateinit var resourceHelper: ResourceHelper

    lateinit var stockSearchPickPresenter: StockSearchPickPresenter

    private val searchSubject = PublishSubject.create<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement StockPickerHost.
        activity = context as StockPickerFragment.StockPickerHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Debounce sends only the last query after 300 ms without input: typing "a" and then "ab"
        // within 300 ms leads to a single search for "ab".
        disposables.add(
            searchSubject
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    onSearchQueryChanged(query)
                }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStockSearchPickBinding.bind(view)
        stockSearchPickPresenter.loadUserDetails()
        inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val pageType = requireArguments().getString("pageName")!!
        binding!!.stockpickerSearchbar.onTextChangedListener { text ->
            searchSubject.onNext(text)
        }

        // The same et_search field is used for the keyboard token, click handling and the hint
        // text.
        viewNameEditText = binding!!.stockpickerSearchbar.findViewById<TextInputEditText>(R.id.et_search)!!
        binding!!.contentContainer.setOnTouchListener { v, event ->
            onTouchOutside(v, event)
        }

        viewNameEditText.setOnClickListener {
            onSearchFieldClicked(it)
        }

        // The listener stays registered until onDestroyView, so this keyboard check runs on every
        // layout pass.
        runOnGlobalLayout(viewNameEditText) {
            val rootView = viewNameEditText.rootView
            val keyboardHidden = isKeyboardHidden(rootView)
            // Move the shifted content back once the keyboard has gone away
            if (keyboardHidden && searchBarShifted) {
                // The drop animation only runs when the parent fragment's view is a ViewGroup; its
                // child at index 1 is the view that was lifted.
                if (parentFragment?.view is ViewGroup) {
                    val parentView = (parentFragment?.view as ViewGroup).getChildAt(1)
                    // Animates translationY from the lifted offset back to 0 over 300 ms,
                    // reversing the lift done in onSearchFieldClicked.
                    ObjectAnimator
                        .ofFloat(
                            parentView,
                            "translationY",
                            -dpToPx(requireContext(), shiftDp),
                            0f
                        ).apply {
                            duration = 300
                            start()
                        }

                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.hideSoftInputFromWindow(viewNameEditText.windowToken, 0)

                    // Clearing the flag stops later layout passes from animating the drop again.
                    searchBarShifted = false

                    binding!!.stockpickerSearchbar.dismissDropdown()
                }
            }
        }

        // Only the Visitor level is acted on, and it wipes all local picks.
        UserState.getAccessLevel().observe(viewLifecycleOwner) {
            onAccessLevelChanged(it)
        }

        liveResponseRepository.getQuoteSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                logSubscriptionError(it)
            }
            .subscribe({
            onQuotesUpdated(it)
        }, {}).let {
            viewDisposables.add(it)
        }

        binding!!.submitPicksButton.setOnClickListener {
            onSubmitClicked(pageType, it)
        }

        // Any pageName other than the up-tick title is treated as down: for example, both the
        // down-tick title and an unknown string give DOWN_TICK.
        stockPickerPageType = if (pageType != UP_TICK.title) DOWN_TICK else UP_TICK
        stockPickerRepository.statusLiveData.observe(viewLifecycleOwner) {
            handleStockPickerStatus(it)
        }

        // Tints the start-pick button, not the submit button, based on the page title.
        tintSubmitButton(pageType)

        setupSearchSelection()

        binding!!.startPickButton.setOnClickListener {
            onStartPickClicked(it)
        }
    }

    /**
     * Expects the remove icon's direct parent to carry the SubmittedStockItemDataModel tag.
     * findViewWithTag then finds the container row whose tag equals that model.
     */
    private fun removeSelectedRow(view: View) {
        val model = ((view.parent as View).tag as SubmittedStockItemDataModel)
        binding!!.selectedStocksContainer.removeView(binding!!.selectedStocksContainer.findViewWithTag(model))
    }

    private fun setupSearchSelection() {
        // Dims the content while the quote for the chosen stock loads; onStockAdded or
        // onQuoteLoadFailed sets it back to full opacity.
        binding!!.stockpickerSearchbar.onOptionSelected { selectedStock ->
            setOverlayAlpha(0.5f)
            stockSearchPickPresenter.requestQuotes(listOf(selectedStock.sid), QuoteRequestType.SEARCH_RESULT)
        }
    }

    /**
     * Lets other code push queries into the same debounced stream.
     */
    fun getSearchSubject(): PublishSubject<String> = searchSubject

    /**
     * A null response passes null to the spinner; otherwise stocks that are already picked are
     * removed first.
     */
    override fun onSearchResults(model: SearchResponseDataModel?) {
        val filteredModel = model?.let(::filterOutSelected)
        binding!!.stockpickerSearchbar.setSpinnerData(filteredModel)
    }

    private fun filterOutSelected(model: SearchResponseDataModel): SearchResponseDataModel {
        // For example, results A, B and C with B already picked become A and C; copy keeps every
        // other field of the response.
        val filtered = model.items.filterNot {
            selectedStockTicks.containsKey(it.id)
        }
        return model.copy(items = filtered)
    }

    override fun onUserProfileLoaded(userDataModel: UserProfileDataModel) {
        // A profile with no phone number sets isDataLoaded to true, which sends onSubmitClicked
        // down the OTP verification path.
        stockPickerRepository.isDataLoaded = userDataModel.phone.isNullOrEmpty()
    }

    /**
     * Rebuilds the container from an existing submission, following the order of the requested
     * ids. An id with no matching row item gets the suspended-row layout and no live subscription.
     */
    override fun onSubmittedStocksLoaded(requestedStockDetails: List<String>, stocksRowItems: List<SubmittedStockItemDataModel>) {
        binding!!.selectedStocksContainer.removeAllViews()
        showSummaryViews()
        var averageChange = 0.0
        requestedStockDetails.forEach {
            val item = stocksRowItems.firstOrNull { item ->
                item.sid == it
            }
            if (item != null) {
                liveResponseRepository.subscribePageStock(SubscriptionPage.BTS, item.sid)
            }
            addSelectedRow(item)
        }
        // The average is the plain mean of the loaded items' changes: for example, 1.0 and 3.0
        // give 2.0 before formatting.
        stocksRowItems.forEach {
            averageChange += it.change
        }
        binding!!.averageChangeTextView.show()
        setAverageChange(
            averageChange.div(
                stocksRowItems.size
            ).formatTwoDecimals(true).formatPercent(true)
        )

        // Submitted ids are registered with null quotes, so onQuotesUpdated starts refreshing them
        // and onSubmitClicked would resend them.
        stocksRowItems.forEach {
            selectedStockTicks[it.sid] = null
        }
        updateSubmitButton(SubmitButtonState.SUBMITTED)
    }

    override fun onQuoteLoadFailed() {
        showErrorSnackbar()
        setOverlayAlpha(1f)
    }

    /**
     * Adds a removable row tagged with the whole model. It records the change, recomputes the mean
     * over all stored changes and subscribes the id to live quotes.
     */
    override fun onStockAdded(stockItem: SubmittedStockItemDataModel) {
        setOverlayAlpha(1f)
        val selectedRow = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.stocks_picked_row, null)

        selectedRow.findViewById<TextView>(R.id.stock_name_textView)!!.text = stockItem.name
        selectedRow.findViewById<TextView>(R.id.stock_ticker_textView)!!.text = stockItem.ticker
        selectedRow.findViewById<TextView>(R.id.stock_change_textView)!!.text =
            stockItem.change.formatTwoDecimals().formatPercent(true)
        liveResponseRepository.subscribePageStock(SubscriptionPage.BTS, stockItem.sid)
        selectedRow.findViewById<ImageView>(R.id.remove_stock_imageView)!!.setOnClickListener {
            onRemoveStockClicked(
                stockItem,
                it
            )
        }

        selectedRow.tag = stockItem
        selectedRow.setOnClickListener { onSubmittedRowClicked(it) }
        selectedStocksChangeData[stockItem.sid] = stockItem.change

        setAverageChange(
            selectedStocksChangeData.values.average().formatTwoDecimals(true).formatPercent(true)
        )
        selectedStockTicks[stockItem.sid] = null
        updateHintText()

        // The bar hides once the count reaches the limit: with maxSelections at 5, the fifth pick
        // gives 5 > 4, which hides the search bar and the keyboard.
        if (selectedStockTicks.size > maxSelections - 1) {
            binding!!.stockpickerSearchbar.hide()
            inputMethodManager?.hideSoftInputFromWindow(viewNameEditText.windowToken, 0)
        }
        updateSubmitVisibility()
        binding!!.selectedStocksContainer.addView(selectedRow)
    }

    /**
     * When the animation ends, the opacity is restored, the remove icons are hidden and the
     * contest status is requested again.
     */
    override fun onSubmissionSucceeded(data: SubmissionData) {
        binding!!.lottieSubmittedAnimation.show()
        binding!!.lottieSubmittedAnimation.playAnimation()
        binding!!.lottieSubmittedAnimation.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    setOverlayAlpha(1f)
                    hideRemoveButtons()
                    fetchUpdatedStockStatus()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
    }

    override fun onSubmitFailed() {
        setOverlayAlpha(1f)
        showErrorSnackbar()
    }

    override fun onKeyboardStateChanged(isVisible: Boolean) {}

    private fun onStartPickClicked(it: View) {
        setEmptyStateVisible(false)
        setSearchBarVisible(true)
    }

    /**
     * Drops the lifted content when the user touches the content area outside the field.
     */
    private fun onTouchOutside(v: View, event: MotionEvent): Boolean {
        if (searchBarShifted) {
            (parentFragment?.view as ViewGroup).getChildAt(1).scrollTo(0, 0)
            val parentView =
                (parentFragment?.view as ViewGroup).getChildAt(1)

            ObjectAnimator
                .ofFloat(
                    parentView,
                    "translationY",
                    -dpToPx(requireContext(), shiftDp),
                    0f
                ).apply {
                    duration = 300
                    start()
                }

            searchBarShifted = false

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(viewNameEditText.windowToken, 0)
        }

        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false
    }

    private fun setSearchBarVisible(visible: Boolean) {
        if (visible) {
            binding!!.stockpickerSearchbar.show()
        } else {
            binding!!.stockpickerSearchbar.hide()
        }
    }

    private fun onSearchQueryChanged(query: String) {
        stockSearchPickPresenter.searchStocks(query)
    }

    /**
     * Hands the current text back to the search bar, then lifts the parent's second child by
     * shiftDp unless it is already lifted.
     */
    private fun onSearchFieldClicked(view: View) {
        val text = viewNameEditText.text
        if (text?.isNotBlank() != null) {
            binding!!.stockpickerSearchbar.setTextChangeListener(text.toString())
        }
        // The flag keeps repeated taps from stacking lifts; only a drop clears it.
        if (!searchBarShifted) {

            val location = IntArray(2)

            (parentFragment?.view as ViewGroup).getChildAt(1).scrollTo(0, 0)
            (parentFragment?.view as ViewGroup).getChildAt(1).getLocationOnScreen(location)

            val parentView =
                (parentFragment?.view as ViewGroup).getChildAt(1)

            // Lift the parent's content so the search bar stays above the keyboard
            ObjectAnimator
                .ofFloat(
                    parentView,
                    "translationY",
                    0f,
                    -dpToPx(requireContext(), shiftDp)
                ).apply {
                    duration = 300
                    start()
                }
            searchBarShifted = true
        }
    }

    // Runs the action on every layout pass until onDestroyView unregisters it
    private fun runOnGlobalLayout(view: View, onLayout: () -> Unit) {
        val viewTreeObserver = view.viewTreeObserver
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onLayout()
            }
        }
        // Only the most recent listener is remembered, so only that one can be removed in
        // onDestroyView.
        globalLayoutListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    // True when the visible window frame reaches to within 100dp of the view's bottom
    private fun isKeyboardHidden(view: View): Boolean {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        // Threshold in pixels: at density 2.0 it is 200 px, so a root bottom of 2000 with a
        // visible frame bottom of 1200 gives 800, and the keyboard counts as shown.
        val heightDiff = view.resources.displayMetrics.density * 100
        return view.bottom - r.bottom < heightDiff
    }

    private fun onAccessLevelChanged(level: AccessLevel) {
        if (level == AccessLevel.Visitor) {
            selectedStockTicks.clear()
            selectedStocksChangeData.clear()
            binding!!.selectedStocksContainer.removeAllViews()
            setEmptyStateVisible(true)
            updateHintText()
            updateSubmitVisibility()
        }
    }

    /**
     * Refreshes the live change for each picked id that appears in the quote map and leaves ids
     * missing from the map untouched.
     */
    private fun onQuotesUpdated(map: ConcurrentHashMap<String, SingleStockQuote>) {
        val keysList = selectedStockTicks.keys
        keysList.forEach { key ->
            val actualView = map[key] ?: return@forEach
            var changeInPercentage = 0.0

            // Rows added during picking are tagged with the model, while rows rebuilt from a
            // submission are tagged with the id string, so both forms are matched.
            val selectedView =
                binding!!.selectedStocksContainer.children.lastOrNull {
                    (it.tag is SubmittedStockItemDataModel && (it.tag as SubmittedStockItemDataModel).sid == key) ||
                        (it.tag is String && it.tag == key)
                }

            // The percentage is change divided by close: for example, a change of 5 on a close of
            // 200 gives 2.5.
            changeInPercentage = (actualView.change.toDouble() / actualView.close) * 100

            selectedView?.findViewById<TextView>(R.id.stock_change_textView)?.let {
                it.text = changeInPercentage.formatTwoDecimals(true).formatPercent(true)
            }

            // Assigning to keys that already exist does not change the structure of an
            // insertion-ordered LinkedHashMap, so iterating its key set stays valid.
            selectedStockTicks[key] = map[key]
            selectedStocksChangeData[key] = changeInPercentage
        }

        // With no picks, the average text is left as it is.
        if (keysList.size > 0)
            setAverageChange(
                computeAverageChange(selectedStockTicks).formatTwoDecimals(true).formatPercent(true)
            )
    }

    /**
     * Sends the picks in the order they were chosen, with the direction taken from the page type.
     * The list is captured at click time, so it is the list sent when the sheet is confirmed.
     */
    private fun onSubmitClicked(
        pageType: String,
        view: View
    ) {
        val submitStockList = selectedStockTicks.keys.toList()
        val submitDataModel = StockPicksSubmitDataModel(
            when (stockPickerPageType) {
                UP_TICK -> "UP"
                DOWN_TICK -> "DOWN"
            },
            submitStockList
        )

        // Both sheets dim the content and submit the same model on confirmation; only the sheet
        // type and its arguments differ.
        if (stockPickerRepository.isDataLoaded) {
            val bottomSheet = OtpVerificationBottomSheet()
            bottomSheet.arguments = Bundle().apply {
                putString("buttonText", binding!!.submitPicksButton.text.toString())
            }
            bottomSheet.setConfirmCallback {
                setOverlayAlpha(0.5f)
                stockSearchPickPresenter.submitSelectedStocks(submitDataModel)
            }
            bottomSheet.show(childFragmentManager, "OtpVerificationBottomSheet")
        } else {
            val bottomSheet = ConfirmStockSubmissionBottomSheet()
            bottomSheet.arguments = Bundle().apply {
                putString("pageName", pageType)
            }
            bottomSheet.setOnConfirmListener {
                setOverlayAlpha(0.5f)
                stockSearchPickPresenter.submitSelectedStocks(submitDataModel)
            }
            bottomSheet.show(childFragmentManager, "ConfirmStockSubmissionBottomSheet")
        }
    }

    private fun logSubscriptionError(exception: Throwable) =
        Timber.d("Failed observing $exception")

    /**
     * Used by rows rebuilt from a submission, which carry the id string as their tag, so the model
     * comes from the closure.
     */
    private fun onSelectedRowClicked(stockItem: SubmittedStockItemDataModel, view: View) {
        openStockDetails(stockItem)
    }

    /**
     * Used by rows added during picking, whose tag is the model itself.
     */
    private fun onSubmittedRowClicked(view: View) {
        openStockDetails(view.tag as SubmittedStockItemDataModel)
    }

    private fun openStockDetails(stockItem: SubmittedStockItemDataModel) {
        activity.showStockDetail(
            childFragmentManager,
            stockItem.sid,
            stockItem.name,
            stockItem.ticker
        )
    }

    private fun onRemoveStockClicked(stockItem: SubmittedStockItemDataModel, view: View) {
        removeSelectedRow(view)
        selectedStockTicks.remove(stockItem.sid)
        selectedStocksChangeData.remove(stockItem.sid)
        updateHintText()
        if (selectedStockTicks.size < maxSelections)
            binding!!.stockpickerSearchbar.show()
        updateSubmitVisibility()
    }

    /**
     * With nothing picked, the default hint appears; otherwise the remaining count is both the
     * plural quantity and the format argument. For example, two picks give a remaining count of 3.
     */
    private fun updateHintText() {
        val businessHint: EditText = binding!!.stockpickerSearchbar.findViewById<EditText>(R.id.et_search)!!
        val remaining = maxSelections - selectedStockTicks.keys.size
        businessHint.hint = if (remaining == maxSelections) {
            getString(R.string.search_stock_hint)
        } else {
            resourceHelper.getQuantityString(
                R.plurals.remaining_picks_hint,
                remaining,
                remaining
            )
        }
    }

    /**
     * Adds each pick's percentage, live when a quote exists and stored otherwise, with 0 for
     * unknown ids, then divides by the pick count. For example, 2.0 plus 4.0 over two picks gives
     * 3.0.
     */
    private fun computeAverageChange(map: LinkedHashMap<String, SingleStockQuote?>): Double {
        var averageChange = 0.0
        map.entries.forEach {
            averageChange += if (it.value == null) {
                selectedStocksChangeData[it.key] ?: 0.0
            } else {
                (it.value!!.change.toDouble() / it.value!!.close) * 100
            }
        }

        // The division is skipped for an empty map, which keeps the result at 0.0; a zero sum
        // gives 0.0 in any case.
        if (map.size != 0 && averageChange != 0.0)
            averageChange /= map.size

        return averageChange

    }

    /**
     * The label is appended as plain text and the value is appended in bold.
     */
    private fun setAverageChange(avgChange: String) {
        binding!!.averageChangeTextView.text = SpannableStringBuilder()
            .append(getString(R.string.average_day_change_stockpicker))
            .bold {
                append(avgChange)
            }
    }

    /**
     * A page title that matches neither direction leaves the button untinted.
     */
    private fun tintSubmitButton(pageType: String) {
        when (pageType) {
            UP_TICK.title -> binding!!.startPickButton.background.setTint(upPickSubmitColor)
            DOWN_TICK.title -> binding!!.startPickButton.background.setTint(downPickSubmitColor)
        }
    }

    /**
     * The first format argument is "best" for up pages and "worst" for down pages; the date is
     * parsed and then formatted, and stays null when the date is missing.
     */
    private fun setDescription(date: String?) {
        val s = if (stockPickerPageType == UP_TICK) "best" else "worst"
        binding!!.pickrDescription.text = getString(
            R.string.pickr_description,
            s,
            date?.let {
                DateTimeUtils.parseDate(it)
            }?.run {
            DateTimeUtils.formatDateOrTime(this)
        })
    }

    /**
     * Picks the layout: an existing submission for this direction shows submitted picks, and no
     * submission with no local picks resets to the empty state. A submission for the other
     * direction only, or local picks in progress, leaves the layout untouched. The description and
     * submit date are updated in every case.
     */
    private fun handleStockPickerStatus(status: StockPickerStatus) {
        val activeSubmission = status.userSubmission?.activeSubmission
        if (activeSubmission != null) {
            val list = if (stockPickerPageType == UP_TICK) {
                activeSubmission.up?.sids
            } else {
                activeSubmission.down?.sids
            }
            if (list == null && selectedStockTicks.size == 0) {
                setEmptyStateVisible(true)
                updateSubmitVisibility()
            } else if (list != null) {
                setEmptyStateVisible(false)
                // Quotes are requested with the SUBMITTED_PICKS type, which is the type used for
                // rebuilding a submission.
                requestSubmittedQuotes(list)
                updateSubmitButton(SubmitButtonState.SELECTION_COMPLETE)
                binding!!.lottieSubmittedAnimation.hide()
            }
        } else if (selectedStockTicks.size == 0) {
            selectedStocksChangeData.clear()
            setEmptyStateVisible(true)
            binding!!.selectedStocksContainer.removeAllViews()
            updateSubmitVisibility()
            updateSubmitButton(SubmitButtonState.SELECTION_PENDING)
        }
        setDescription(status.active.date)
        updateSubmitDate(status.active.date?.run {
            DateTimeUtils.parseDate(this)?.run {
                DateTimeUtils.formatDate(this, true)
            }
        })
    }

    /**
     * A null item means the requested id had no matching data, so a suspended-row placeholder is
     * added in its place.
     */
    private fun addSelectedRow(stockItem: SubmittedStockItemDataModel?) {
        val selectedRow = if (stockItem == null) {
            LayoutInflater
                .from(requireContext())
                .inflate(R.layout.stock_suspended_row, null)
        } else {
            LayoutInflater
                .from(requireContext())
                .inflate(R.layout.stocks_picked_row, null)
                .apply {
                    findViewById<TextView>(R.id.stock_name_textView)!!.text = stockItem.name
                    findViewById<TextView>(R.id.stock_ticker_textView)!!.text = stockItem.ticker
                    findViewById<TextView>(R.id.stock_change_textView)!!.text =
                        stockItem.change.formatTwoDecimals().formatPercent(true)

                    val removeView = findViewById<View>(R.id.remove_stock_imageView)!!
                    removeView.hide()

                    // Tags the row with the id string rather than the model, which is why
                    // onQuotesUpdated matches both tag kinds.
                    tag = stockItem.sid

                    setOnClickListener {
                        onSelectedRowClicked(stockItem, it)
                    }
                }
        }

        binding!!.selectedStocksContainer.addView(selectedRow)
    }

    /**
     * Every row in the container has to contain a remove icon, or the non-null assertion throws.
     */
    private fun hideRemoveButtons() {
        binding!!.selectedStocksContainer.children.forEach { view ->
            view.findViewById<ImageView>(R.id.remove_stock_imageView)!!.hide()
        }
    }

    /**
     * Hiding the empty state does not show the search bar; callers choose its visibility
     * separately.
     */
    private fun setEmptyStateVisible(visible: Boolean) {
        if (visible) {
            binding!!.emptyStockPickerImageView.show()
            binding!!.stockpickerSearchbar.hide()
            binding!!.pickrDescription.show()
            binding!!.startPickButton.show()
        } else {
            binding!!.emptyStockPickerImageView.hide()
            binding!!.pickrDescription.hide()
            binding!!.startPickButton.hide()
        }
    }

    private fun requestSubmittedQuotes(stockIdList: List<String>) {
        setEmptyStateVisible(false)
        setSearchBarVisible(false)
        stockSearchPickPresenter.requestQuotes(stockIdList, QuoteRequestType.SUBMITTED_PICKS)
    }

    /**
     * Hides the average and the submit button when nothing is picked, and marks the selection
     * complete only at exactly maxSelections picks.
     */
    private fun updateSubmitVisibility() {
        val visibility = if (selectedStockTicks.size == 0) View.GONE else View.VISIBLE
        binding!!.averageChangeTextView.visibility = visibility
        binding!!.submitPicksButton.visibility = visibility
        if (selectedStockTicks.size == maxSelections)
            updateSubmitButton(SubmitButtonState.SELECTION_COMPLETE)
        else
            updateSubmitButton(SubmitButtonState.SELECTION_PENDING)
    }

    /**
     * Both page types pass the date through unchanged.
     */
    private fun updateSubmitDate(date: String?) {
        val stringToDisplay = when (stockPickerPageType) {
            UP_TICK -> date
            DOWN_TICK -> date
        }

        setSubmitText(stringToDisplay)
    }

    private fun setSubmitText(date: String?) {
        binding!!.submitPicksButton.text = String.format(
            getString(R.string.submit_for_date),
            date
        )
    }

    /**
     * The date comes from the repository's current status and falls back to an empty string when
     * it is missing or cannot be parsed. The button text is rebuilt on every state change.
     */
    private fun updateSubmitButton(state: SubmitButtonState) {
        val dateString = stockPickerRepository
            .statusLiveData.value?.active?.date
        val dateToSet = dateString?.let {
            DateTimeUtils.parseDate(it)
        }?.let {
            DateTimeUtils.formatDate(it, true)
        } ?: ""
        when (state) {
            SubmitButtonState.SELECTION_COMPLETE -> {
                binding!!.submitPicksButton.isClickable = true
                setSubmitText(dateToSet)
                binding!!.submitPicksButton.alpha = 1f
                binding!!.submitPicksButton.setTextColor(resourceHelper.getColor(R.color.button_contrast))
                // The direction colour is only applied when all picks are held; otherwise the
                // background keeps whatever was set before.
                if (selectedStockTicks.size == maxSelections) {

                    if (stockPickerPageType == UP_TICK)
                        binding!!.submitPicksButton.background.setTint(upPickSubmitColor)
                    else
                        binding!!.submitPicksButton.background.setTint(downPickSubmitColor)
                }
            }
            // Shows the disabled look: not clickable, icon cleared, grey background and 40%
            // opacity.
            SubmitButtonState.SELECTION_PENDING -> {
                binding!!.submitPicksButton.isClickable = false
                binding!!.submitPicksButton.icon = null
                binding!!.submitPicksButton.setBackgroundColor(disabledButtonColor)
                binding!!.submitPicksButton.alpha = 0.4f
                binding!!.submitPicksButton.setTextColor(resourceHelper.getColor(R.color.button_contrast))
                setSubmitText(dateToSet)
            }
            // Shows the outlined submitted look, with the text, icon tint and 2 px stroke in the
            // page's direction colour.
            SubmitButtonState.SUBMITTED -> {
                binding!!.submitPicksButton.setBackgroundColor(resourceHelper.getColor(R.color.button_contrast))
                binding!!.submitPicksButton.icon = resourceHelper.getDrawable(R.drawable.ic_submitted)
                binding!!.submitPicksButton.isClickable = false
                binding!!.submitPicksButton.text = String.format(
                    getString(R.string.submitted_for_date),
                    dateToSet
                )
                if (stockPickerPageType == UP_TICK) {
                    binding!!.submitPicksButton.setTextColor(upPickSubmitColor)
                    binding!!.submitPicksButton.setIconTintResource(R.color.up_pick)
                    binding!!.submitPicksButton.strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.up_pick_stroke)
                    binding!!.submitPicksButton.strokeWidth = 2
                } else {
                    binding!!.submitPicksButton.setTextColor(downPickSubmitColor)
                    binding!!.submitPicksButton.setIconTintResource(R.color.down_pick)
                    binding!!.submitPicksButton.strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.down_pick_stroke)
                    binding!!.submitPicksButton.strokeWidth = 2
                }
            }
        }
    }

    /**
     * Values below 1 mark that a request is in progress; every success or failure callback sets it
     * back to 1.
     */
    private fun setOverlayAlpha(alpha: Float) {
        binding!!.contentContainer.alpha = alpha
    }

    private fun showErrorSnackbar() {
        // The hosting activity's layout must contain a view with the coordinator id.
        val rootView = requireActivity().findViewById<View>(R.id.coordinator)!!
        RensanixSnackBar.make(
            rootView,
            getString(R.string.stock_picker_error), 1, Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun showSummaryViews() {
        binding!!.averageChangeTextView.show()
        binding!!.submitPicksButton.show()
    }

    private fun fetchUpdatedStockStatus() {
        // Runs in a scope of its own on the main dispatcher instead of the fragment's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            stockPickerRepository.getContestStatus()
        }
    }

    override fun onDestroyView() {
        // The view is already off the window here, so the listener is removed from the window's own observer.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
        // Stops quote delivery before the binding is released, since onQuotesUpdated accesses the
        // binding.
        viewDisposables.clear()
        binding!!.selectedStocksContainer.removeAllViews()
        binding!!.stockpickerSearchbar.dismissDropdown()
        // The binding is nulled last because the lines before it still use it.
        binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Closes any open result dropdown so it does not stay visible over other content while
            // this page is hidden.
            binding!!.stockpickerSearchbar.dismissDropdown()
        }
    }
}
