/*
 * Shows a stock's investment checklist in a RecyclerView, loading either the pro or the basic
 * checklist according to the "position" argument and tallying items by state. After injection in
 * onAttach, onViewCreated binds the view, reads the arguments, sets up the list and loads the
 * checklist in a coroutine. For PRO access it then observes the user's access level, and each
 * change goes through onAccessLevelChanged to checkUserState. The accessLevel field remembers the
 * last level applied to the adapter, so the stock-specific pro checklist is fetched only when the
 * user moves into pro.
 */
package `in`.rensanix.singlestock.overview.invchecklist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.AccessLevel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.datamodel.InvestmentChecklistAccessType
import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistType
import `in`.rensanix.customviews.PremiumPopup
import `in`.rensanix.databinding.FragmentInvestmentChecklistBinding
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.EdgeSpacingDecoration
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.etf.overview.viewholders.InvestmentChecklistProUiModel
import `in`.rensanix.singlestock.InvestmentChecklistRecyclerViewAdapter
import `in`.rensanix.utils.extensions.dpToPx
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class InvestmentChecklistFragment :
    BaseFragment(R.layout.fragment_stock_investemnt_checklist) {

    @Inject
    lateinit var stockInvestmentChecklistRepo: StockInvestmentChecklistRepo


    private var stockId = ""
    private var accessType = InvestmentChecklistAccessType.BASIC

    /**
     * Tallies of the loaded checklist: CHECKED items, UNCHECKED items, and every other state in
     * otherCount. They are reset only before a pro reload.
     */
    private var uncheckedCount = 0
    private var checkedCount = 0
    private var otherCount = 0

    private var binding: FragmentInvestmentChecklistBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; at other times the !! throws.
     */
    private val binder get() = binding!!

    // Access level last applied to the adapter
    private var accessLevel: AccessLevel? = UserState.getAccessLevel().value

    private val adapter = InvestmentChecklistRecyclerViewAdapter(object :
        ClickListener<ListItemModel> {
        // Only pro placeholder rows react to clicks, by opening the premium popup. Other rows are
        // ignored.
        override fun onViewClicked(model: ListItemModel) {
            if (model is InvestmentChecklistProUiModel) {
                onProItemClicked()
            }
        }

    })

    private fun resetCounts() {
        uncheckedCount = 0
        checkedCount = 0
        otherCount = 0
    }

    private fun onProItemClicked() {
        showPremiumPopup()
    }

    private fun observeUserAccessState() {
        UserState.getAccessLevel().observe(viewLifecycleOwner, Observer { accessLevel ->
            onAccessLevelChanged(accessLevel)
        })
    }

    /**
     * The adapter is re-attached before checkUserState, so rows are rebound with whatever pro flag
     * checkUserState sets.
     */
    private fun onAccessLevelChanged(accessLevel: AccessLevel) {
        binder.recyclerView.adapter = adapter
        checkUserState()
    }

    private fun showPremiumPopup() {
        PremiumPopup.show(
            screenName = PremiumPopup.Companion.ScreenName.INVESTMENT_CHECKLIST,
            fm = childFragmentManager,
            null,
            accessedFromType = AccessedFromPage.PAGE_STOCK_OVERVIEW,
            accessedFromSection = SectionTags.INVESTMENT_CHECKLIST,
            subscriptionAccesedFromSection = SectionTags.INVESTMENT_CHECKLIST
        )
    }

    private fun checkUserState() {
        if (UserState.getAccessLevel().value is AccessLevel.ProUser) {
                // Skips the fetch when the remembered level is already ProUser, so repeated
                // emissions of a pro level do not reload the list.
                if (accessLevel !is AccessLevel.ProUser) {
                    resetCounts()
                    // Runs in the fragment's scope rather than the view's, and the tallies are
                    // counted before the list is submitted.
                    lifecycleScope.launch {
                        val checklist = stockInvestmentChecklistRepo.getLatestProChecklist(stockId)
                        checklist.forEach {
                            if (it.state == SingleStockInvestmentChecklistType.CHECKED.type) {
                                checkedCount++
                            } else if (it.state == SingleStockInvestmentChecklistType.UNCHECKED.type) {
                                uncheckedCount++
                            } else {
                                otherCount++
                            }
                        }
                        adapter.submitList(checklist)
                    }
                    // Set right after launch returns, before the fetch finishes, so a second
                    // emission meanwhile does not start another fetch.
                    accessLevel = UserState.getAccessLevel().value
                    adapter.setProUser(true)

                }
        } else {
            // A non-pro level is recorded, so a later move to pro passes the check above and
            // reloads the list.
            accessLevel = UserState.getAccessLevel().value
            adapter.setProUser(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInvestmentChecklistBinding.bind(view)
        val arguments = requireArguments()
        // A missing "SID" becomes an empty id.
        stockId = arguments.getString("SID").orEmpty()
        arguments.getString("TICKER")
        val type = arguments.getInt("position")
        // For example, position 1 gives PRO, while 0 or a missing key gives BASIC, because getInt
        // defaults to 0.
        accessType =
            if (type == 1) InvestmentChecklistAccessType.PRO else InvestmentChecklistAccessType.BASIC
        binder.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@InvestmentChecklistFragment.adapter
            addItemDecoration(EdgeSpacingDecoration(context.dpToPx(24).toInt()))
        }

        // Sets the pro flag before any data arrives, so rows are first bound with the level known
        // at construction.
        adapter.setProUser(accessLevel is AccessLevel.ProUser)

        // The view's scope cancels this load if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val checklist = if (accessType != InvestmentChecklistAccessType.BASIC) {
                stockInvestmentChecklistRepo.getProChecklist()
            } else {
                stockInvestmentChecklistRepo.getBasicChecklist()
            }
            checklist.forEach {
                if (it.state == SingleStockInvestmentChecklistType.CHECKED.type) {
                    checkedCount++
                } else if (it.state == SingleStockInvestmentChecklistType.UNCHECKED.type) {
                    uncheckedCount++
                } else {
                    otherCount++
                }
            }
            adapter.submitList(checklist)
            adapter.notifyDataSetChanged()
            // The access level is observed only after the first list is submitted, so a pro reload
            // replaces that list rather than racing it.
            if (accessType == InvestmentChecklistAccessType.PRO) {
                observeUserAccessState()
            }
        }
    }
}
