/*
 * Runs a stock prediction game screen. It shows an intro or an up/down stock picker, the pending
 * result of the last closed game with live day changes, past submissions, prize and reward lists,
 * a countdown to the next game and a leaderboard. Two LiveData sources drive it: the user's access
 * level chooses between the visitor layout and the logged-in loads, and the repository's status
 * sets the pending pager, countdown, prediction label and leaderboard button. Requests go to the
 * presenter, and results come back through the overridden view callbacks, which write into the
 * binding. All view access goes through getBinding, so this code works only between onViewCreated
 * and onDestroyView.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import `in`.rensanix.stockpickr.databinding.StockPickerBinding
import `in`.rensanix.auth.userprofile.AccessLevel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.helpers.buildCustomTabsIntent
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.network.AppUtils
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.stockpickr.datamodel.RewardsDataModel
import `in`.rensanix.stockpickr.datamodel.StockPickerStatus
import `in`.rensanix.stockpickr.datamodel.StockPickrPreviousPickDataModel
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.FirebaseRemoteConfigTweetMessageDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.utils.DateTimeUtils
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.formatTwoDecimals
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.showBottomSheetDialog
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.indiaZoneId
import dagger.Lazy
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.math.floor
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.share.ShareHelper
import `in`.rensanix.share.ShareItemListener
import `in`.rensanix.share.ShareType
import `in`.rensanix.design.tabs.TabLayoutStyler

/**
 * Fragment for the stock prediction game. It also acts as the view for the presenter's callbacks
 * and as the listener for the share sheet. It needs a host that implements StockPickerHost, and
 * onAttach enforces this by casting.
 */
class StockPickerFragment : BaseFragment(R.layout.stock_picker),StockPickerView, ShareItemListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it holds no views after they are
     * destroyed. Read it through getBinding.
     */
    private var binding : StockPickerBinding?=null

    @Inject
    lateinit var presenter: StockPickerContract
    @Inject
    lateinit var stockPickerSelectorAdapter: StockPickerSelectorAdapter

    @Inject
    lateinit var customTabsSession: Lazy<CustomTabsSession>

    @Inject
    lateinit var stockPickerRepository: StockPickerRepository
    @Inject
    lateinit var liveResponseRepository: LiveResponseRepository

    @Inject
    lateinit var segmentBtsAnalytics: BtsAnalytics

    @Inject
    lateinit var firebaseRemoteConfigStore: IFirebaseRemoteConfigStore

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var moshi: Moshi

    /**
     * Lazy, so the colour is resolved on first use. The fragment must be attached by then, or
     * requireContext throws. It tints up-direction tabs, text and indicators.
     */
    private val greenColor by lazy { ContextCompat.getColor(requireContext(), R.color.ciColorFeedbackPositive) }

    /**
     * Tints down-direction tabs, text and indicators. Like greenColor, it resolves on first use
     * and needs an attached context.
     */
    private val redColor by lazy { ContextCompat.getColor(requireContext(), R.color.ciColorFeedbackNegative) }

    // Page currently selected in the pending results pager
    private var selectedPage = 0

    /**
     * Assigned in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity : StockPickerHost

    /**
     * Navigation the fragment hands off to its activity: opening a stock's detail and sending a
     * visitor to login.
     */
    interface StockPickerHost {
        fun showStockDetail(fragmentManager: FragmentManager, sid : String, name : String, ticker : String)
        fun navigateToLogin(accessedFromPage: AccessedFromPage)
    }


    /**
     * Records the selected page of the pending results pager in selectedPage. Other page events
     * are ignored.
     */
    private fun attachPagerListener() {
        getBinding().stockPickerPendingLayout.pendingViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(page: Int) {
                // setting the page number in member var
                selectedPage = page
            }
        })
    }

    /**
     * Tied to the view lifecycle, so updates stop at onDestroyView. LiveData delivers the latest
     * status once the view lifecycle starts.
     */
    private fun observeStockPickerStatus() {
        stockPickerRepository.statusLiveData.observe(viewLifecycleOwner, Observer {stockPickerStatus ->
             onStockPickerStatusChanged(stockPickerStatus)
        })
    }

    /**
     * Refreshes the pending-result block first, then the tutorial/picker switch, then the
     * countdown. Each step reads the same status object.
     */
    private fun onStockPickerStatusChanged(stockPickerStatus: StockPickerStatus) {
        showPendingResult(stockPickerStatus)

        // update ui
        UserState.getUserState()?.flags?.get("stockPickrTutor")?.let { isTutorial ->
            if(isTutorial){
                // With the tutorial on and no active submission, the intro stays and the predict
                // button shows the active game's date. Once picks exist, the intro is replaced by
                // the picker.
                if(stockPickerStatus.userSubmission?.activeSubmission == null){
                    showPredictionDate(stockPickerStatus.active.date)
                } else{
                    updateViewPagerVisibility(false)
                }
            } else{
                updateViewPagerVisibility(false)
            }
        }
        updateNextEventVisibility(stockPickerStatus)
    }

    /**
     * Shows the pending block only when the previous game is "CLOSED", the user has a previous
     * submission and is logged in. Otherwise it hides the block and detaches the pager adapter.
     */
    private fun showPendingResult(stockPickerStatus: StockPickerStatus) {
        val previousSubmission = stockPickerStatus.userSubmission?.previousSubmission
        if(stockPickerStatus.previous.status == "CLOSED" && previousSubmission != null && UserState.isUserLoggedIn()){
            // The heading shows the previous game's date, parsed and reformatted by DateTimeUtils.
            // A null date passes null into the format.
            getBinding().stockPickerPendingLayout.pendingResultText.text = String.format(
                getString(
                    R.string.pending_result_for_date),
                stockPickerStatus.previous.date?.let { DateTimeUtils.parseDateTime(it) }?.let { DateTimeUtils.formatDate(it, true) }
            )
            val upSids = previousSubmission.up?.sids
            val downSids = previousSubmission.down?.sids
            // Merges up and down picks without duplicates. For example, up [A, B] and down [B, C]
            // give [A, B, C]. If only one side is present, that list is used as is.
            val allSids = if(upSids != null && downSids != null){
                (upSids + downSids).distinct()
            } else {
                upSids ?: downSids
            }
            // For every merged sid it requests quotes once and subscribes each sid to live updates
            // on the BTS page. If both lists are null, nothing is fetched, but the block is still
            // not hidden.
            allSids?.let {
                presenter.fetchPendingQuotes(it)
                it.forEach { sid -> liveResponseRepository.subscribePageStock(SubscriptionPage.BTS, sid) }
                attachPagerListener()
            }
            // Skips the hide below, so an earlier state of the pending block is kept until the
            // quotes callback rebuilds it.
            return
        }
        getBinding().stockPickerPendingLayout.root.hide()
        getBinding().stockPickerPendingLayout.pendingViewpager.adapter = null
    }

    /**
     * The countdown appears only when the active submission has at least one up pick and at least
     * one down pick. For example, 3 up and 0 down hide it.
     */
    private fun updateNextEventVisibility(stockPickerStatus: StockPickerStatus) {
        val submission = stockPickerStatus.userSubmission?.activeSubmission
        val upCount = submission?.up?.sids?.size ?: 0
        val downCount = submission?.down?.sids?.size ?: 0
        if(upCount != 0 && downCount != 0){
            showNextEventCountdown(stockPickerStatus.next.date)
        } else{
            getBinding().nextEventLayout.root.hide()
        }
    }

    /**
     * Unlike updateNextEventVisibility, this checks only that the up and down pick lists exist,
     * not that they are non-empty. An empty list still counts.
     */
    private fun updateLeaderboardFromStatus(stockPickerStatus: StockPickerStatus) {
        val submission = stockPickerStatus.userSubmission?.activeSubmission
        if(submission?.up != null && submission.down != null ){
            getBinding().stockPickerLeaderboard.setNextGameVisible(true)
            getBinding().stockPickerLeaderboard.setDateForNextEvent(stockPickerStatus.next.date)
        }
        else{
            getBinding().stockPickerLeaderboard.setNextGameVisible(false)
        }
    }


    /**
     * Access-level changes drive the visitor/member switch for the whole screen. Only the view
     * lifecycle's observer is registered.
     */
    private fun observeAccessLevel() {
        UserState.getAccessLevel().observe(viewLifecycleOwner, Observer { value -> onAccessLevelChanged(value) })
    }

    /**
     * updateForAccessLevel runs first and starts the loads. Then the leaderboard button text is
     * set. onPreviousSubmissionFetched may later replace that text when past submissions arrive.
     */
    private fun onAccessLevelChanged(accessLevel : AccessLevel) {
        updateForAccessLevel()
        if(accessLevel == AccessLevel.Visitor) {
            getBinding().stockPickerLeaderboard.setNextGameVisible(false)
            getBinding().stockPickerLeaderboard.setButtonText(getString(R.string.login_to_win))
        }
        else {
            getBinding().stockPickerLeaderboard.setButtonText(getString(R.string.beat_the_competition))
        }
    }

    /**
     * Reads the current access level value, not the one passed to onAccessLevelChanged. Both
     * branches end with a page-0 leaderboard fetch and a refresh of the tweet templates.
     */
    private fun updateForAccessLevel() {

        when(UserState.getAccessLevelValue()){
            // For visitors it shows the intro and full rules, hides past submissions and the
            // pending block, and resets paging in the repository and the pager. The predict button
            // then reads "know more".
            AccessLevel.Visitor -> {
                updateViewPagerVisibility(true)
                updateRulesVisibility(true)
                getBinding().pastSubmissionViewpager.hide()
                getBinding().stockPickerPendingLayout.root.hide()
                stockPickerRepository.resetPage()
                getBinding().pastSubmissionViewpager.releaseAdapter()
                getBinding().predictButton.text = getString(R.string.know_more)
            }
            else -> {
                val userProfile = UserState.getUserState()
                userProfile?.let { info ->
                    val flags = info.flags
                    // A missing tutorial flag means the tutorial is shown. A present flag with a
                    // null value means it is not.
                    val shouldSeeTutorial = if(flags?.containsKey("stockPickrTutor") == true){
                        info.flags?.getValue("stockPickrTutor") ?: false
                    } else {
                        true
                    }
                    // Uses the status already held by the repository, if any. A status that
                    // arrives later is handled by onStockPickerStatusChanged.
                    val status = stockPickerRepository.statusLiveData.value
                    status?.let {
                        showPredictionDate(it.active.date)
                    }

                    // Starts paged loading of past submissions and the submission fetch. The
                    // shouldSeeTutorial value then decides between intro and picker, and between
                    // expanded rules and the rules button.
                    presenter.loadNextPage()
                    presenter.loadSubmissions()
                    updateViewPagerVisibility(shouldSeeTutorial)
                    updateRulesVisibility(shouldSeeTutorial)
                }
            }
        }

        //fetch leaderboard with or without registering the user
        presenter.fetchLeaderboardPage(getBinding().stockPickerLeaderboard.getPeriodSelection().value,0)
        getBinding().stockPickerLeaderboard.tweetMessageDataModel = parseTweetMessageConfig()
    }

    /**
     * Turns the remote-config JSON into the leaderboard's tweet templates with Moshi. A JSON null
     * literal gives null. Malformed JSON makes fromJson throw, and nothing here catches it.
     */
    private fun parseTweetMessageConfig(): FirebaseRemoteConfigTweetMessageDataModel? {
        val templates = firebaseRemoteConfigStore.getTweetMessageTemplates()
        return moshi.adapter(FirebaseRemoteConfigTweetMessageDataModel::class.java).fromJson(templates)
    }

    /**
     * For logged-in users it switches the picker pager to the down tab (1) once up picks exist, or
     * to the up tab (0) otherwise, then scrolls the page root to the pager's scrollY. Visitors are
     * tracked and sent to login.
     */
    private fun onClickLeaderboardButton() {
        if(UserState.isUserLoggedIn()){
            val status = stockPickerRepository.statusLiveData.value
            if(status?.userSubmission?.activeSubmission?.up==null){
                getBinding().stockPickerViewpager.stockpickerSearchViewpager.currentItem = 0
            }else {
                getBinding().stockPickerViewpager.stockpickerSearchViewpager.currentItem = 1
            }
            getBinding().layoutRoot.smoothScrollTo(0, getBinding().stockPickerViewpager.stockpickerSearchViewpager.scrollY)
        }else{
            segmentBtsAnalytics.trackLoginRequested()
            mainActivity.navigateToLogin(AccessedFromPage.PAGE_BTS)
        }
    }

    //open winner stock details
    private fun onShowStockWidgetForLeaderboard(bodyItem : LeaderboardWinnerPickedStockItem){
        showStockWidget(bodyItem.sid, bodyItem.stockName, bodyItem.stockTicker)
    }

    /**
     * Opens a fixed article in a Custom Tab coloured with the primary interactive colour, using
     * the injected session. It then records the card click.
     */
    private fun openBlogPost(){
        val context = requireContext().applicationContext
        val tabIntent = context.buildCustomTabsIntent(ContextCompat.getColor(requireContext(), R.color.ciColorInteractivePrimary), customTabsSession.get())
        tabIntent.openCustomTab(requireContext(), Uri.parse("https://www.stockapp.example/blog/beat-the-street-you-could-be-the-next-winner-prizes-worth-rs-3000-to-be-given-away"))
        segmentBtsAnalytics.trackCardClicked()
    }

    /**
     * Reloads page 0 for the selected period and shows the loader. showContent hides the loader
     * again on success, error or contest details.
     */
    private fun refreshLeaderboard(){
        presenter.fetchLeaderboardPage(getBinding().stockPickerLeaderboard.getPeriodSelection().value,0)
        showLottie()
    }

    companion object {
        /**
         * Builds the fragment with optional source and section tags in its arguments. The branch
         * link is always stored, even when null. onViewCreated reads "keyAccessedFrom" back for
         * page-view tracking.
         */
        fun createInstance(source: AccessedFromPage?, section: SectionTags?, branchLink: String? = null) : StockPickerFragment{
            val dashboardFragment = StockPickerFragment()
            val args = Bundle()
            source?.let { args.putSerializable("keyAccessedFrom", it) }
            section?.let { args.putSerializable("section_tag", it) }
            args.putString("branch_link", branchLink)
            dashboardFragment.arguments = args
            return dashboardFragment
        }
    }

    /**
     * The rules button opens the rules sheet. Predict switches a logged-in user from the intro to
     * the picker and sends a visitor to login. The educational card opens the blog post.
     */
    private fun setupClickListeners(){
        getBinding().stockPickerRulesButton.setOnClickListener {
            PickerRulesBottomSheet().show(childFragmentManager,"")
        }
        getBinding().predictButton.setOnClickListener{
            if(UserState.isUserLoggedIn()){
                updateViewPagerVisibility(false)
            }else{
                mainActivity.navigateToLogin(AccessedFromPage.PAGE_BTS)
            }
        }
        getBinding().educationalCard.setOnClickListener{
            openBlogPost()
        }
    }

    /**
     * Parses the game date and writes it into the predict button's label. A null date skips
     * parsing and formatting.
     */
    private fun showPredictionDate(predDate : String?){
        val predictionTime = predDate?.let { DateTimeUtils.parseDateTime(it) }
        getBinding().predictButton.text = String.format(
            getString(
                R.string.predict_for_date),
            predictionTime?.let { DateTimeUtils.formatDate(it, true) }
        )
    }

    /**
     * Builds "Next game starts in <time>, get ready!" with the time in bold and the warning
     * colour. A zero or negative difference hides the banner, and a null date leaves it unchanged.
     */
    private fun showNextEventCountdown(date : String?) {
        // parseDateTime gives India wall-clock time, so the current time is taken in India too.
        val indiaTime = LocalDateTime.now(indiaZoneId)
        val submitTime = date?.let { DateTimeUtils.parseDateTime(it) }
        val timeDifference = submitTime?.let { DateTimeUtils.minutesBetween(it, indiaTime) }
        timeDifference?.let{ minutes ->
            if(minutes<=0){
                getBinding().nextEventLayout.root.hide()
            }else{
                getBinding().nextEventLayout.root.show()
                // For example, 1565 minutes give hour = 26, day = 1, minute = 5, so the text is
                // "1d 2h 5m". Zero parts are left out, so 60 minutes give "1h ".
                val hour = floor(minutes.toDouble() / 60.0)
                val day = floor(hour / 24.0)
                val minute = minutes % 60
                val timeString = StringBuilder()
                if((day % 365).toInt() > 0){
                    timeString.append("${(day % 365).toInt()}d ")
                }
                if((hour % 24).toInt() > 0){
                    timeString.append("${(hour%24).toInt()}h ")
                }
                if(minute > 0){
                    timeString.append("${minute}m")
                }
                val colorFG3 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.ciColorFeedbackWarning))
                val bSpanStar =  SpannableStringBuilder().append("Next game starts in ")
                // The spans cover only the appended time, from the end of the prefix to the
                // current length, so neither the prefix nor the suffix is styled.
                val spanToggleStart = bSpanStar.length
                val bSpanBold = StyleSpan(Typeface.BOLD)
                bSpanStar.append(timeString)
                bSpanStar.setSpan(bSpanBold, spanToggleStart, bSpanStar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                bSpanStar.setSpan(colorFG3, spanToggleStart, bSpanStar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                bSpanStar.append(", get ready!")
                getBinding().nextEventLayout.nextEventText.text = bSpanStar
            }
        }
    }

    /**
     * Adds one inflated row per string in the rules array to rulesEmptyLayout. Calling it again
     * appends the rows a second time.
     */
    private fun populateRules(){
        //fetch rules from array
        val rulesList = requireContext().resources.getStringArray(R.array.stock_picker_rules).toList()
        for (rule in rulesList){
            val ruleView = layoutInflater.inflate(R.layout.item_stock_picker_rule,null)
            ruleView.findViewById<TextView>(R.id.rule_text)!!.text = rule
            getBinding().rulesEmptyLayout.addView(ruleView)
        }
    }

    /**
     * Fills the fixed prize cards first, then the fixed rank rows for the other winners. Both come
     * from resource arrays.
     */
    override fun onPrizeListLoaded(){
        populatePrizeAmounts()
        populatePrizeWinners()
    }

    /**
     * The first five rewards become prize cards and the rest become rows, so each reward appears
     * once.
     */
    override fun onRewardsFetched(rewards : List<RewardsDataModel>){
        populateRewardCards(rewards)
        addRewardRows(rewards)
    }

    /**
     * A non-empty list shows the past-submission pager with callbacks for the voucher sheet, stock
     * detail and paging. An empty list only resets the button text by login state and leaves the
     * pager as it was.
     */
    override fun onPreviousSubmissionFetched(submissions: List<PreviousSubmissionViewPagerData>) {
        if(submissions.isNotEmpty()){
            getBinding().stockPickerLeaderboard.setButtonText(getString(R.string.get_back_on_the_street))
            getBinding().pastSubmissionViewpager.show()
            getBinding().pastSubmissionViewpager.setSubmissions(submissions,stockPickerRepository,
                ::showVoucherBottomSheet,
                ::showStockWidgetForPreviousSubmission,
                ::paginateItems)
        }
        else{
            if(UserState.isUserLoggedIn()){
                getBinding().stockPickerLeaderboard.setButtonText(getString(R.string.beat_the_competition))
            }else{
                getBinding().stockPickerLeaderboard.setButtonText(getString(R.string.login_to_win))
            }
        }
    }

    /**
     * The time argument is stored as "contest_id" and gameNumber as "segment" for the voucher
     * sheet.
     */
    private fun showVoucherBottomSheet(time: String,gameNumber:String) {
        val dialog = VoucherBottomSheet()
        val bundle = Bundle()
        bundle.putString("contest_id",time)
        bundle.putString("segment", gameNumber)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "")
    }

    /**
     * Passed to the past-submission pager, so scrolling it requests the presenter's next page.
     */
    private fun paginateItems() {
        presenter.loadNextPage()
    }

    /**
     * Pairs each rank label with the prize at the same index. The prize array must have at least
     * as many entries as the rank array, or winners[position] throws.
     */
    private fun populatePrizeWinners() {
        val winners = requireContext().resources.getStringArray(R.array.other_winners_stockpicker_prize_amount).toList()
        val ranks = requireContext().resources.getStringArray(R.array.other_winners_rank).toList()
        for(position in ranks.indices){
            val rankView = layoutInflater.inflate(R.layout.item_other_winner,getBinding().otherWinnersLayout,false) as ViewGroup
            rankView.findViewById<TextView>(R.id.rank_text)!!.text = ranks[position]
            rankView.findViewById<TextView>(R.id.prize_text)!!.text = getString(R.string.reward, winners[position])
            getBinding().otherWinnersLayout.addView(rankView)
        }
    }

    private fun addRewardRows(rewards : List<RewardsDataModel>) {
        // Rewards from index 5 onward become rows; the first five are shown as cards by
        // populateRewardCards. Fewer than five rewards add no rows.
        for ((index, reward) in rewards.drop(5).withIndex()) {
            val rankView = layoutInflater.inflate(R.layout.item_other_winner,getBinding().otherWinnersLayout,false) as ViewGroup
            // The rank text is a colored range from the reward's low to high rank, for example
            // ranks 6 to 10, followed by its value.
            rankView.findViewById<TextView>(R.id.rank_text)!!.text = getString(R.string.reward_rank_colored,reward.low,reward.high)
            rankView.findViewById<TextView>(R.id.prize_text)!!.text = getString(R.string.reward,reward.value.toString())
            getBinding().otherWinnersLayout.addView(rankView)
        }
    }

    /**
     * True shows the expanded rules list with its title and divider and hides the rules button.
     * False collapses to just the button.
     */
    private fun updateRulesVisibility(visibility : Boolean){
        if(visibility){
            getBinding().rulesContainer.gravity = Gravity.START
            getBinding().rulesTitleTextView.show()
            getBinding().rulesEmptyLayout.show()
            getBinding().stockPickerRulesButton.hide()
            getBinding().viewRules.show()
        }else{
            getBinding().rulesContainer.gravity = Gravity.START
            getBinding().rulesTitleTextView.hide()
            getBinding().rulesEmptyLayout.hide()
            getBinding().stockPickerRulesButton.show()
            getBinding().viewRules.hide()
        }
    }

    /**
     * The flag controls the intro, not the picker. True shows the header, predict button and
     * banner, and hides the picker pager. False hides the intro and shows the picker.
     */
    private fun updateViewPagerVisibility(visibility : Boolean){
        val x = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val baseUrl = AppUtils.getBaseUrl()
        getBinding().predictHeader.visibility = x
        getBinding().predictButton.visibility = x
        if (visibility) {
            getBinding().stockPickerViewpager.root.hide()
            // The banner is loaded from the current base URL, so it follows whichever backend
            // AppUtils points to.
            Glide
                .with(requireContext())
                .load("$baseUrl/images/banner-images/BTSWebIllustration.jpg")
                .into(getBinding().illustrationImage)
            getBinding().illustrationImage.visibility = x
        } else {
            getBinding().stockPickerViewpager.root.show()
            getBinding().illustrationImage.visibility = x
        }
    }

    /**
     * Gives the picker tabs arrow icons and colours: tab 0 is up and green, tab 1 is down and red.
     * It needs the tabs that setupWithViewPager creates in onViewCreated.
     */
    private fun setupTabLayouts(){
        // A TabLayout's first child is its strip of TabViews. This code depends on that internal
        // layout.
        val tabStrip = getBinding().stockPickerViewpager.stockpickerSearchTablayout.getChildAt(0) as ViewGroup
        getBinding().stockPickerViewpager.stockpickerSearchTablayout.getTabAt(0)?.apply {
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrow_up_s)
            icon!!.setTint(greenColor)
        }
        getBinding().stockPickerViewpager.stockpickerSearchTablayout.getTabAt(1)?.apply {
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrow_down_s)
            icon!!.setTint(redColor)
        }
        // Colours any TextView among the first two children of each TabView. Tab 0 gets green and
        // every later tab gets red.
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as TabLayout.TabView
            for(j in 0 until 2){
                val tabColor = if(i == 0) {
                    greenColor
                } else{
                    redColor
                }
                if(tabView.getChildAt(j) is TextView){
                    (tabView.getChildAt(j) as TextView).setTextColor(tabColor)
                }
            }
        }

        // Keeps the selection indicator in the selected tab's colour: red for tab 1, green
        // otherwise.
        getBinding().stockPickerViewpager.stockpickerSearchTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab?.position == 1) {
                    getBinding().stockPickerViewpager.stockpickerSearchTablayout.setSelectedTabIndicatorColor(redColor)
                } else {
                    getBinding().stockPickerViewpager.stockpickerSearchTablayout.setSelectedTabIndicatorColor(greenColor)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Adds one prize card per amount, numbered by position. For example, index 0 is labelled rank
     * 1.
     */
    private fun populatePrizeAmounts() {
        val prizeAmounts = requireContext().resources.getStringArray(R.array.stockpicker_prize_amount).toList()
        for((index, prizeAmount) in prizeAmounts.withIndex()){
            val rankView = layoutInflater.inflate(R.layout.item_prize,getBinding().prizeLayout,false)
            rankView.findViewById<TextView>(R.id.prize_text)!!.text = getString(R.string.reward,prizeAmount)
            rankView.findViewById<TextView>(R.id.rank_title_text)!!.text = getString(R.string.rank,index + 1)
            getBinding().prizeLayout.addView(rankView)
        }
    }

    /**
     * Shows at most five rewards as cards, titled by each reward's lowest rank rather than its
     * position.
     */
    private fun populateRewardCards(rewards : List<RewardsDataModel>) {
        for ((index, reward) in rewards.take(5).withIndex()) {
            val rankView = layoutInflater.inflate(R.layout.item_prize,getBinding().prizeLayout,false)
            rankView.findViewById<TextView>(R.id.prize_text)!!.text = getString(R.string.reward,reward.value.toString())
            rankView.findViewById<TextView>(R.id.rank_title_text)!!.text = getString(R.string.rank,reward.low)
            getBinding().prizeLayout.addView(rankView)
        }
    }

    /**
     * Rebuilds the pending block from the repository's current previous submission and the quote
     * map. If that submission is null, the block is hidden.
     */
    override fun onStockQuotesForPendingFetched(pendingStockMap: HashMap<String, SubmittedStockItemDataModel>) {
        val data = stockPickerRepository.statusLiveData.value?.userSubmission?.previousSubmission
        data?.let {prevSubmissions ->
            getBinding().stockPickerPendingLayout.root.show()

            getBinding().stockPickerPendingLayout.pendingViewpager.adapter =
                PendingStocksAdapter(
                    requireContext(),
                    prevSubmissions,
                    pendingStockMap,
                    ::showStockWidgetForPendingResult)

            // The first page is the up list, so the initial average uses the up picks. The page
            // listener below recalculates when the user swipes.
            if(prevSubmissions.up != null && prevSubmissions.up!!.sids.isNotEmpty()){

                averageDayChange(
                    prevSubmissions.up!!.sids,
                    pendingStockMap
                )
            }

            // Tabs are created from the adapter's pages here, so setupPendingTabs must come after
            // this call.
            getBinding().stockPickerPendingLayout.pendingTabLayout.setupWithViewPager(getBinding().stockPickerPendingLayout.pendingViewpager)
            setupPendingTabs()
            getBinding().stockPickerPendingLayout.pendingViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Page 0 averages the up picks and any other page the down picks. A missing list
                // leaves the last average shown.
                override fun onPageSelected(position: Int) {
                    val stockList = if(position == 0){
                        prevSubmissions.up?.sids
                    }else{
                        prevSubmissions.down?.sids
                    }

                    stockList?.let {
                        averageDayChange(it,pendingStockMap)
                    }
                }
            })

            // Refresh the live day change of the stocks on the visible pending page
            presenter.getStockQuoteData().observe(viewLifecycleOwner, Observer { quotes ->
                if(getBinding().stockPickerPendingLayout.root.visibility == View.VISIBLE){
                    for (i in 0 until getBinding().stockPickerPendingLayout.pendingViewpager.childCount) {
                        val page = getBinding().stockPickerPendingLayout.pendingViewpager.getChildAt(i) as ViewGroup
                        var totalDayChange = 0.0
                        if(i == getBinding().stockPickerPendingLayout.pendingViewpager.currentItem){
                            page.forEach { stockView ->
                                if(stockView.tag is SubmittedStockItemDataModel){
                                    // Each stock row carries its SubmittedStockItemDataModel as a
                                    // tag, and the sid in that tag looks up its live quote.
                                    val quote = quotes[(stockView.tag as SubmittedStockItemDataModel).sid]
                                    if(quote != null){
                                        // Day change in percent. For example, change 5 on close
                                        // 200 gives 2.5%.
                                        val dayChange = quote.change.toDouble() / quote.close * 100
                                        stockView.findViewById<TextView>(R.id.day_change_text)!!.text = dayChange.formatTwoDecimals().formatPercent(true)
                                        totalDayChange += dayChange
                                    }
                                }
                            }
                            getBinding().stockPickerPendingLayout.averageDayChangeText.text = SpannableStringBuilder().append(getString(R.string.average_day_change_stockpicker)).apply {
                                val valueSpan = StyleSpan(Typeface.BOLD)
                                val styleStart = length
                                // The sum is always divided by 5, whatever the number of quotes
                                // found. For example, two stocks at 2.5% show 1.00%.
                                append((totalDayChange / 5).formatTwoDecimals().formatPercent(true))
                                setSpan(valueSpan, styleStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            })
        } ?: run {
            getBinding().stockPickerPendingLayout.root.hide()
        }
    }

    /**
     * Averages the stored change over all given ids. Ids missing from the map add nothing but
     * still count. For example, A 1.5, B -0.5 and C missing give 1.0 / 3 ≈ 0.33%. An empty list
     * shows 0.
     */
    private fun averageDayChange(selectedItemIds: List<String>, pendingStockMap: HashMap<String, SubmittedStockItemDataModel> ){
        var totalDayChange = 0.0
        selectedItemIds.forEach { stockId->
            val stockItem = pendingStockMap[stockId]
            stockItem?.let {
                val dayChange = it.change
                totalDayChange += dayChange

            }
        }
        if(selectedItemIds.isNotEmpty()){
            totalDayChange /= selectedItemIds.size
        }

        getBinding().stockPickerPendingLayout.averageDayChangeText.text = SpannableStringBuilder().apply {
            val text = getString(R.string.average_day_change_stockpicker)
            append(text)
            val valueSpan = StyleSpan(Typeface.BOLD)
            val styleStart = length
            val value = totalDayChange.formatTwoDecimals().formatPercent(true)
            append(value)
            setSpan(valueSpan, styleStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * Gives the pending tabs arrow icons and up/down colours, as setupTabLayouts does for the
     * picker. The !! calls throw unless the adapter has created at least two tabs.
     */
    private fun setupPendingTabs(){
        val pageTabLayout = getBinding().stockPickerPendingLayout.pendingTabLayout
        pageTabLayout.getTabAt(0)!!.apply {
            this.icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrow_up_s)
            this.icon!!.setTint(greenColor)
        }
        pageTabLayout.getTabAt(1)!!.apply {
            this.icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_arrow_down_s)
            this.icon!!.setTint(redColor)
        }

        for (i in 0 until (pageTabLayout.getChildAt(0) as ViewGroup).childCount) {
            val tabView = (pageTabLayout.getChildAt(0) as ViewGroup).getChildAt(i) as TabLayout.TabView
            for(j in 0 until 2){
                val tabColor = if(i == 0) {
                    greenColor
                }else{
                    redColor
                }

                if(tabView.getChildAt(j) is TextView){
                    (tabView.getChildAt(j) as TextView).setTextColor(tabColor)
                }
            }
        }

        pageTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(tab.position == 1) {
                    getBinding().stockPickerPendingLayout.pendingTabLayout.setSelectedTabIndicatorColor(redColor)
                } else {
                    getBinding().stockPickerPendingLayout.pendingTabLayout.setSelectedTabIndicatorColor(greenColor)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * The full list is handed over through the shared repository. The Bundle carries only the
     * tapped rank and whether up picks are selected.
     */
    private fun showAllWinnersBottomSheet(rank: Int, up : Boolean, leaderboardList : List<LeaderboardPeriodEntry>) {
        stockPickerRepository.leaderboard = leaderboardList.toMutableList()
        childFragmentManager.showBottomSheetDialog(
                StockPickerLeaderBoardBottomSheet::class.java,
                "LeaderBoardBottomSheet",
                Bundle().apply {
                    putInt("position", rank)
                    putBoolean("EXTRA_IS_UP_PICKS_SELECTED",up)
                }
        )

    }

    /**
     * Opens stock detail for a tapped pending-result stock.
     */
    private fun showStockWidgetForPendingResult(stockItem : SubmittedStockItemDataModel){
        showStockWidget(stockItem.sid,stockItem.name,stockItem.ticker)
    }

    /**
     * Opens stock detail for a stock from a past submission.
     */
    private fun showStockWidgetForPreviousSubmission(stockItem : StockPickrPreviousPickDataModel){
        showStockWidget(stockItem.sid,stockItem.name,stockItem.ticker)
    }

    /**
     * Each stock-detail path ends here and passes the child fragment manager to the host.
     */
    private fun showStockWidget(sid : String, name : String, ticker : String){
        mainActivity.showStockDetail(childFragmentManager,sid,name,ticker)
    }

    override fun onContentLoaded() {
        showContent()
    }

    /**
     * Swaps the loading animation for the content. Success, error and contest-detail callbacks all
     * go through here.
     */
    private fun showContent(){
        getBinding().lottieView.hide()
        getBinding().layoutRoot.show()
    }

    /**
     * Shows the leaderboard and passes the rewards held in the repository along with every
     * callback the leaderboard widget uses.
     */
    override fun onLeaderboardFetchSuccess(leaderboardList: List<LeaderboardPeriodEntry>) {
        showContent()
        getBinding().stockPickerLeaderboard.show()
        getBinding().stockPickerLeaderboard.setData(
            leaderboardList,
            stockPickerRepository.rewards,
            ::refreshLeaderboard,
            ::showAllWinnersBottomSheet,
            ::loadNextLeaderboardPage,
            ::viewStockPicks,
            ::getUserLeaderboardRank,
            ::onShowStockWidgetForLeaderboard,
            ::onPeriodChanged,
            ::onPeriodicViewChanged,
            ::onClickLeaderboardButton
        )
    }

    /**
     * Replaces only the list and keeps the callbacks set by onLeaderboardFetchSuccess.
     */
    override fun onLeaderboardUpdated(leaderboardList: List<LeaderboardPeriodEntry>) {
        getBinding().stockPickerLeaderboard.setLeaderboardList(leaderboardList)
    }

    /**
     * Hides the loader before showing the snackbar on the activity's content view, so an error
     * never leaves the spinner up.
     */
    override fun showError() {
        showContent()
        RensanixSnackBar.make(requireActivity().findViewById<View>(android.R.id.content)!!,getString(R.string.some_error_has_occurred), 1, Snackbar.LENGTH_SHORT).show()
    }

    override fun showContestDetails(contestId : String, userId : String, showTime: Boolean, winner:Boolean, winners: List<LeaderboardWinnerPickedStockItem>?) {
        getBinding().stockPickerLeaderboard.setWinnerData(contestId, userId, showTime, winner, winners)
        showContent()
    }

    /**
     * Winners' picks need a request, so the loader shows until the presenter answers. Other users'
     * details show at once with no winner list.
     */
    private fun viewStockPicks(contestId: String, userId: String, showTime: Boolean, winner: Boolean){
        if(winner){
            submitStockPicks(contestId,userId,showTime, winner)
        }else {
            showContestDetails(contestId,userId,showTime,winner,null)
        }
    }

    override fun onUserRankLoaded(response: Result<LeaderboardUserRankResponse>) {
        getBinding().stockPickerLeaderboard.onUserRankResult(response)
    }

    /**
     * Only logged-in users trigger a rank request. For visitors the widget gets no
     * onUserRankLoaded from this call.
     */
    private fun getUserLeaderboardRank(submissionSegment: String) {
        if(UserState.isUserLoggedIn())
            presenter.fetchUserRank(submissionSegment)
    }


    /**
     * Fetches the requested page for the currently selected period.
     */
    private fun loadNextLeaderboardPage(page : Int) {
        presenter.fetchLeaderboardPage(getBinding().stockPickerLeaderboard.getPeriodSelection().value,page)
    }

    private fun onPeriodChanged(period: LeaderboardPeriod) {
    }

    private fun onPeriodicViewChanged(period: LeaderboardPeriod, previousPeriod: LeaderboardPeriod) {
    }


    /**
     * The first argument is the contestId passed in by viewStockPicks.
     */
    private fun submitStockPicks(page: String, userId: String, showTime: Boolean, winner:Boolean){
        presenter.submitPicks(page, userId, showTime, winner)
        showLottie()
    }

    private fun showLottie(){
        getBinding().lottieView.show()
    }

    /**
     * The binding is set before any helper runs, since they all read it. Observers are registered
     * before the pickers are wired, and LiveData replays the latest values only once the view
     * lifecycle starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = StockPickerBinding.bind(view)

        presenter.onCreate()
        setupClickListeners()
        observeAccessLevel()
        observeStockPickerStatus()
        populateRules()
        // The picker pager gets its adapter before the tab layout links to it, because the tabs
        // are built from the adapter's pages.
        getBinding().stockPickerViewpager.stockpickerSearchViewpager.adapter = stockPickerSelectorAdapter
        getBinding().stockPickerViewpager.stockpickerSearchTablayout.setupWithViewPager(getBinding().stockPickerViewpager.stockpickerSearchViewpager)
        TabLayoutStyler.style(getBinding().stockPickerViewpager.stockpickerSearchTablayout)
        getBinding().stockPickerViewpager.stockpickerSearchTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(tab.position == 1) {
                    getBinding().stockPickerViewpager.stockpickerSearchTablayout.setSelectedTabIndicatorColor(redColor)
                } else {
                    getBinding().stockPickerViewpager.stockpickerSearchTablayout.setSelectedTabIndicatorColor(greenColor)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })


        setupTabLayouts()
        // Tracks the page view with the source passed to createInstance, falling back to the
        // homepage when none was given.
        segmentBtsAnalytics.trackPageView(arguments?.getSerializable("keyAccessedFrom") as? AccessedFromPage
            ?: AccessedFromPage.PAGE_HOMEPAGE)

        getBinding().shareButton.setOnClickListener{
            ShareHelper.showShareOptions(it, this)
        }

        // A second status observer keeps the leaderboard's next-game state in step with the active
        // submission.
        stockPickerRepository.statusLiveData.observe(viewLifecycleOwner, Observer { updateLeaderboardFromStatus(it) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement StockPickerHost.
        mainActivity = context as StockPickerHost
    }

    override fun onDestroy() {
        // The presenter is cleared only when the fragment itself is destroyed, not on view
        // destruction, so it survives view recreation.
        presenter.onCleared()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the view references. Any later getBinding call throws until the next
        // onViewCreated.
        binding = null
        super.onDestroyView()
    }

    /**
     * Records the chosen platform with a fixed short link, then shares the marketing text through
     * ShareHelper.
     */
    override fun onClickShareItem(shareType: ShareType) {
        segmentBtsAnalytics.trackShare(shareType.platformName, "https://short.example/bts")
        val text = getString(R.string.bts_marketing_text)
        ShareHelper.share(shareType, text, null, requireActivity())
    }

    /**
     * Throws a NullPointerException outside the window between onViewCreated and onDestroyView.
     */
    private fun getBinding() = binding!!
}
