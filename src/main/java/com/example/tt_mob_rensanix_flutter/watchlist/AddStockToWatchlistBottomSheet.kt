/*
 * Lets the user choose which watchlists of one asset class should hold one or more given assets,
 * and sends the changes to AddWatchlistViewModel. onViewCreated reads the arguments set by
 * newInstance, wires the buttons and asks the view model for all watchlists. The states it emits
 * on createStateLiveData then drive the rest. renderWatchlistRows builds one row per watchlist,
 * tagged with its id. markPreselectedWatchlists records each watchlist's starting membership and
 * checks or dims its row. Row clicks keep only the differences from that starting state in
 * selectedWatchlists, which Done submits; update states show a snackbar, call onWatchlistUpdated
 * and dismiss.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.example.tt_mob_rensanix_flutter.databinding.AddStockToWatchlistLayoutBinding
import com.example.tt_mob_rensanix_flutter.databinding.AddToWatchlistRowItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.AmplitudeAnalytic
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.navigator.IWatchlistRepository
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.AssetType
import `in`.rensanix.common.watchlist.CreateWatchlistState
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.buildWatchlistUpdatedMessage
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel
import `in`.rensanix.common.watchlist.toWatchlistType
import `in`.rensanix.design.RensanixCheckBox
import `in`.rensanix.design.RensanixLoginSnackBar
import `in`.rensanix.design.UpwardExpandingBottomSheetDialogFragment
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.design.snackbars.watchlist.WatchlistSnackBar
import `in`.rensanix.utils.extensions.disable
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showDialogIfAbsent

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmField

class AddStockToWatchlistBottomSheet : UpwardExpandingBottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Owns the fetch and update calls; its createStateLiveData is the only source of the list and
     * of update results.
     */
    @Inject
    lateinit var addWatchlistViewModel: AddWatchlistViewModel

    /**
     * Nullable; each coroutine that reads watchlists from it either returns early or gets no
     * result when it is null.
     */
    @Inject
    @JvmField
    var watchlistRepository: IWatchlistRepository? = null

    @Inject
    lateinit var amplitudeAnalytic: AmplitudeAnalytic

    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    /**
     * Read from the "is_for_edit_watchlist" argument; its only effect is tracking the
     * "Edit-Watchlist" event.
     */
    private var isForEditWatchlist = false

    /**
     * Per-watchlist item cap, set in onViewCreated before any row is rendered: 100 for a verified
     * user, otherwise 10. A row's full tag and dimming compare constituent counts against it.
     */
    private var maxWatchlistItems = 0

    /**
     * Optional display name passed to the updated-message builder and to
     * CreateWatchlistBottomSheet.
     */
    private var stockName : String? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var assetType: AssetType

    private var binding: AddStockToWatchlistLayoutBinding? = null

    /**
     * Holds the unfiltered list from the last Data state; the update branches build their own
     * local list instead.
     */
    private var watchlists: List<WatchlistDataModel>? = null

    /**
     * Invoked with true after a full or partial update, just before the sheet dismisses.
     */
    var onWatchlistUpdated: ((isUpdated: Boolean) -> Unit)? = null

    /**
     * One or more asset ids from the "asset_ids" argument. Preselection requires a watchlist to
     * hold all of them, while Done sends only the first.
     */
    private var assetIds = arrayListOf<String>()
    /**
     * Pending changes as (watchlistId, desired checked state). A row click adds an entry only
     * while the row differs from its starting state. Example: a row that starts unchecked and is
     * checked adds (id, true); unchecking it again removes that entry.
     */
    private var selectedWatchlists = mutableListOf<Pair<String, Boolean>>()
    /**
     * Starting membership per watchlist id: true when the watchlist already holds every id in
     * assetIds. Filled by markPreselectedWatchlists and never changed by clicks.
     */
    private var watchlistSelectionMap = hashMapOf<String, Boolean>()

    companion object {
        // Bundle keys here must match the ones read in onViewCreated. asset_type has no fallback
        // there, so it is always expected.
        fun newInstance(
            assetIds: ArrayList<String>,
            assetType: AssetType,
            accessedFromPage: AccessedFromPage,
            isForEditWatchlist: Boolean = false,
            stockName: String? = null,
        ) = AddStockToWatchlistBottomSheet().apply {
            val bundle = Bundle().apply {
                putStringArrayList("asset_ids", assetIds)
                putSerializable("asset_type", assetType)
                putSerializable("keyAccessedFrom", accessedFromPage)
                putBoolean("is_for_edit_watchlist", isForEditWatchlist)
                putString("stock_name", stockName)
            }
            arguments = bundle
        }
    }


    /**
     * Counts checked checkboxes across all rows. It shows the clear-selection button when at least
     * one is checked and removes it from layout otherwise; rows without the checkbox id are
     * skipped.
     */
    private fun updateClearSelectionVisibility() {
        var checkedCount = 0
        binding!!.watchlistListLayout.children.forEach { row ->
            val checkbox: RensanixCheckBox? =
                    row.findViewById(R.id.watchlist_type_checkbox)
            if (checkbox != null && checkbox.checked) {
                checkedCount++
            }
            if (checkedCount > 0) {
                return@forEach
            }
        }
        binding!!.clearSelectionTextButton.visibility = when (checkedCount > 0) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Shows the row's full tag when the count reaches the cap. Example: with maxWatchlistItems 10,
     * a count of 10 shows it and 9 hides it.
     */
    private fun updateFullTagVisibility(childCount: Int, fullTag: TextView) {
        if (childCount >= maxWatchlistItems) {
            fullTag.show()
        } else {
            fullTag.hide()
        }
    }

    /**
     * Labels the create button by the asset's watchlist type. It fades the button to 0.3 alpha
     * once 10 or more watchlists of that class exist. The fade is visual only; the click handler
     * repeats its own limit check, and nothing here restores the alpha.
     */
    private fun setWatchlistButtonText() {

        lifecycleScope.launch(Dispatchers.Main) {
            val watchlistRepository = watchlistRepository ?: return@launch
            // Types other than SECURITY and MUTUAL_FUND keep the layout's default button text.
            when (assetType.toWatchlistType()) {
                WatchlistType.SECURITY -> {
                    binding!!.createWatchlistButton.text = getString(R.string.create_equity_watchlist_capitalized)
                }
                WatchlistType.MUTUAL_FUND -> {
                    binding!!.createWatchlistButton.text = getString(R.string.create_mutualfund_watchlist)
                }
                else -> {}
            }
            val watchlist = watchlistRepository.getAllWatchlists()
            watchlist.values.filter { watchlistDataModel: WatchlistDataModel ->
                watchlistDataModel.assetClass == assetType.toWatchlistType().identifierString
            }.apply {
                if (this.size >= 10) {
                    binding!!.createWatchlistButton.alpha = 0.3f
                }
            }
        }
    }

    private fun showNoStockSelectedSnackBar() {
        // Requires the host activity's layout to contain R.id.coordinator; the !! throws
        // otherwise.
        val rootCoordinator: View =
                requireActivity().findViewById(R.id.coordinator)!!

        val watchlistSnackBar = RensanixSnackBar.make(
            rootCoordinator,
            getString(R.string.no_stock_selected),
            2,
            Snackbar.LENGTH_SHORT
        )
        watchlistSnackBar.show()
    }

    /**
     * The plain message is wrapped in a spanned string because WatchlistSnackBar.make takes one,
     * as the other calls in this class also show.
     */
    private fun showErrorSnackBar(errorMessage: String) {
        val rootCoordinator: View =
                requireActivity().findViewById(R.id.coordinator)!!

        val snackbar = buildSpannedString { append(errorMessage) }
        val watchlistSnackBar = WatchlistSnackBar.make(
            rootCoordinator,
            snackbar,
            1,
            Snackbar.LENGTH_LONG
        )
        watchlistSnackBar.show()
    }

    /**
     * Done is enabled only while selectedWatchlists holds pending changes. The tint switches
     * between the disabled and active secondary colours.
     */
    private fun updateDoneButton() {
        if (selectedWatchlists.isEmpty()) {
            binding!!.watchlistDone.isClickable = false
            binding!!.watchlistDone.isEnabled = false
            binding!!.watchlistDone.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.textButtonSecondaryDisabled)
            )
        } else {
            binding!!.watchlistDone.isClickable = true
            binding!!.watchlistDone.isEnabled = true
            binding!!.watchlistDone.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.textButtonSecondaryActive)
            )
        }
    }

    /**
     * Only watchlists at or over the cap are dimmed; this is called for watchlists that do not
     * already hold the assets. Example: with a cap of 10, a watchlist of 10 items is dimmed and 9
     * is left alone. An unclickable row cannot be toggled, and clearSelection skips it.
     */
    private fun dimWatchlistRow(childCount: Int, watchlistId: String) {
        // findViewWithTag returns null when no row carries this id, in which case nothing changes.
        val row = binding!!.watchlistListLayout.findViewWithTag<LinearLayout>(watchlistId)
        if (childCount >= maxWatchlistItems && row != null) {
            val contentLayout: LinearLayout =
                    row.findViewById(R.id.root_linearLayout)!!
            // Clickability is removed from the inner content layout and from the tagged row;
            // clearSelection tests the tagged row's isClickable.
            contentLayout.isClickable = false
            row.isClickable = false

            val checkbox = row.findViewById<RensanixCheckBox>(R.id.watchlist_type_checkbox)!!
            checkbox.alpha = 0.3f

            val watchlistNameTextView = row.findViewById<TextView>(R.id.watchlist_name_textView)!!
            watchlistNameTextView.alpha = 0.3f
        }
    }

    /**
     * Unchecks every clickable row and rebuilds selectedWatchlists from scratch. A removal (id,
     * false) is queued for each row whose starting state is not false. For rows that started as
     * members, the full tag is recomputed as if the assets were removed. Example: 10 constituents,
     * one asset and a cap of 10 give 9, so the tag hides.
     */
    private suspend fun clearSelection() {
        selectedWatchlists.clear()
        binding!!.watchlistListLayout.children.forEach { row ->
            if (row.isClickable) {
                val checkbox = row.findViewById<RensanixCheckBox>(R.id.watchlist_type_checkbox)!!
                checkbox.checked = false
                // The tag is the watchlist id string set in renderWatchlistRows.
                val watchlistId = (row.tag) as String
                when (watchlistSelectionMap[watchlistId] != false) {
                    true -> {
                        selectedWatchlists.add(Pair(watchlistId, false))
                    }
                    false -> {}
                }
                when (watchlistSelectionMap[watchlistId]) {
                    true -> {
                        // Reloads the watchlist from the repository; if it is missing or the
                        // repository is null, the tag keeps its current state.
                        val watchlist =
                                watchlistRepository?.getAllWatchlists()?.get(watchlistId)
                        if (watchlist != null) {
                            val childCount = watchlist.constituents.size - assetIds.size
                            val fullTag = row.findViewById<TextView>(R.id.tv_full_tag)!!
                            updateFullTagVisibility(childCount, fullTag)
                        }
                    }
                    false -> {}
                    else -> {}
                }
            }
        }
    }

    private fun removeAllWatchlistRows() {
        (binding!!.watchlistListLayout).removeAllViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is nullable and every later access uses !!, so view work must happen while
        // the view exists.
        binding =
                AddStockToWatchlistLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the dialog is not a BottomSheetDialog. The sheet is forced fully
        // expanded each time it starts.
        val bottomSheet = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheet.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isForEditWatchlist = requireArguments().getBoolean("is_for_edit_watchlist", false)
        stockName = requireArguments().getString("stock_name")
        // A missing list becomes empty and is handled just below.
        assetIds = requireArguments().getStringArrayList("asset_ids") ?: arrayListOf()
        // The cast throws if the argument is absent or of another type.
        assetType = requireArguments().getSerializable("asset_type") as AssetType
        // With no assets there is nothing to add, so the user is told and the sheet is dismissed.
        if (assetIds.isEmpty()) {
            showNoStockSelectedSnackBar()
            dismiss()
        }
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // With skipCollapsed, dragging down from expanded hides the sheet instead of stopping at a
        // collapsed height.
        bottomSheetBehavior.skipCollapsed = true
        if (isForEditWatchlist) amplitudeAnalytic.trackEvent("Edit-Watchlist")
        maxWatchlistItems = if (UserState.isUserVerified()) 100 else 10
        binding!!.emptyWatchlistTextView.text = getString(R.string.no_watchlists, assetType.toWatchlistType().stringValue.lowercase(Locale.ENGLISH))
        // Covers every AssetType: stock, ETF and index share one title formatted with the type's
        // string value, and mutual funds get their own.
        binding!!.addStockTextView.text = when (assetType) {
            AssetType.STOCK, AssetType.ETF, AssetType.INDEX -> {
                getString(R.string.update_stock_watchlist_title, assetType.stringValue)
            }
            AssetType.MUTUAL_FUND -> {
                getString(R.string.update_mf_watchlist_title)
            }
        }
        setWatchlistButtonText()
        // Bound to viewLifecycleOwner so no state reaches a destroyed binding.
        addWatchlistViewModel.createStateLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is CreateWatchlistState.Data -> {
                    watchlists = it.data
                    // Only watchlists whose assetClass matches this asset's watchlist type are
                    // shown.
                    val watchlistCollection = it.data.filter { watchlistDataModel: WatchlistDataModel ->
                        watchlistDataModel.assetClass == assetType.toWatchlistType().identifierString
                    }
                    // Order matters. Rows must exist with their tags before
                    // markPreselectedWatchlists looks them up, and the clear button is sized from
                    // the checks that marking just applied.
                    renderWatchlistRows(watchlistCollection)
                    markPreselectedWatchlists(watchlistCollection)
                    updateClearSelectionVisibility()
                    binding!!.watchlistListLayout.show()
                    binding!!.lottieView.hide()
                }
                is CreateWatchlistState.Empty -> {
                    // With no watchlists, the list and all selection controls are hidden and only
                    // the empty-state text stays.
                    binding!!.watchlistListLayout.hide()
                    binding!!.emptyWatchlistTextView.show()
                    binding!!.clearSelectionTextButton.hide()
                    binding!!.watchlistDone.hide()
                    binding!!.lottieView.hide()
                }
                is CreateWatchlistState.Error -> {
                    // The error message is shown on the activity's coordinator, so it outlives the
                    // dismissed sheet.
                    binding!!.watchlistListLayout.hide()
                    binding!!.emptyWatchlistTextView.hide()
                    showErrorSnackBar(it.error)
                    dismiss()
                }
                is CreateWatchlistState.WatchlistFull -> {
                    // Logged-in users get a styled snackbar: the icon, the bold watchlist title,
                    // then the limit text. Others get a login snackbar whose action calls
                    // showAppUpdate, dismisses the sheet and finishes the activity.
                    if (UserState.isUserLoggedIn()) {
                        val rootCoordinator: View =
                                requireActivity().findViewById(R.id.coordinator)!!
                        val snackbar = buildSpannedString {
                            val toPlaceSymbol =
                                AbsoluteSizeSpan(14, true)
                            val symbolStart = this.length
                            append("${it.watchlistItem?.icon} ")
                            // The span covers the icon and its trailing space. With
                            // SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at its start is
                            // included and text appended after its end is not.
                            setSpan(
                                toPlaceSymbol,
                                symbolStart,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            val toBoldTitle = StyleSpan(Typeface.BOLD) // WatchlistTitle --> Bold
                            val titleStart = this.length
                            append("${it.watchlistItem?.title} ")
                            setSpan(
                                toBoldTitle,
                                titleStart,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append(getString(R.string.max_watchlist_items_reached))

                        }

                        val watchlistSnackBar = WatchlistSnackBar.make(
                            rootCoordinator,
                            snackbar,
                            1,
                            bottomAnchor = requireActivity().findViewById(R.id.coordinator)
                        )
                        watchlistSnackBar.show()
                    } else {
                        RensanixLoginSnackBar.make(requireActivity().findViewById(R.id.coordinator)!!,
                                message = it.message,
                                anchorView = binding!!.createWatchlistButton,
                                listener = {
                                    appNavigator?.showAppUpdate(requireContext())
                                    dismiss()
                                    requireActivity().finish()
                                }).show()
                    }
                }
                is CreateWatchlistState.WatchlistUpdated -> {
                    // Launched on the main dispatcher so the repository lookup, snackbar and
                    // dismiss run in order on the UI thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val watchlists = arrayListOf<WatchlistDataModel>()
                        // Resolves each pending change's id to its current model, additions and
                        // removals alike; ids the repository no longer returns are skipped.
                        selectedWatchlists.map { watchlist ->
                            val selectedWatchlist =
                                    watchlistRepository?.getAllWatchlists()
                                            ?.get(watchlist.first)
                            if (selectedWatchlist != null) {
                                watchlists.add(selectedWatchlist)
                            }
                        }
                        WatchlistSnackBar.make(requireActivity().findViewById(R.id.coordinator)!!,
                                buildWatchlistUpdatedMessage(watchlists, it.assetIds, assetType, stockName, true),
                                0,
                                Snackbar.LENGTH_SHORT
                        ).show()
                        onWatchlistUpdated?.invoke(true)
                        dismiss()
                    }
                }
                is CreateWatchlistState.WatchlistUpdatedPartially -> {
                    // Same flow as a full update, but the message uses the view model's item count
                    // instead of its asset ids, with a different style value.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val rootCoordinator: View =
                                requireActivity().findViewById(R.id.coordinator)!!
                        val watchlists = arrayListOf<WatchlistDataModel>()
                        selectedWatchlists.map { watchlist ->
                            val selectedWatchlist =
                                    watchlistRepository?.getAllWatchlists()
                                            ?.get(watchlist.first)
                            if (selectedWatchlist != null) {
                                watchlists.add(selectedWatchlist)
                            }
                        }

                        WatchlistSnackBar.make(rootCoordinator,
                                buildWatchlistUpdatedMessage(watchlists,
                                        ArrayList<String>(it.itemsToBeAddedCount).apply { for (i in 0 until it.itemsToBeAddedCount) add("") },
                                        assetType,
                                        stockName,
                                        true),
                                2,
                                Snackbar.LENGTH_SHORT,
                                bottomAnchor = requireActivity().findViewById(R.id.coordinator)).show()
                        onWatchlistUpdated?.invoke(true)
                        dismiss()

                    }
                }
                else -> {}
            }
        })
        // Counts this class's watchlists. The limit is 10 for a logged-in, verified user and 1
        // otherwise. Logged in at or over the limit shows an error and dismisses. Logged in under
        // it, or logged out with none, opens CreateWatchlistBottomSheet. Logged out with one or
        // more asks to log in. Example: logged in but unverified with one watchlist hits the
        // limit.
        binding!!.createWatchlistButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val watchlistRepository = watchlistRepository ?: return@launch
                val watchlist = watchlistRepository.getAllWatchlists()
                val listSize = watchlist.values.filter { watchlistDataModel: WatchlistDataModel -> watchlistDataModel.assetClass == assetType.toWatchlistType().identifierString }.size
                val userLimit = if (UserState.isUserLoggedIn() && UserState.isUserVerified()) {
                    10
                } else {
                    1
                }
                when (UserState.isUserLoggedIn() && listSize >= userLimit) {
                    true -> {
                        val msg = "Exceeded max limit on number of ${
                            assetType.toWatchlistType().stringValue.lowercase(Locale.US)
                        } watchlists"
                        RensanixSnackBar.make(
                            requireActivity().findViewById(R.id.coordinator)!!,
                            msg,
                            1,
                            Snackbar.LENGTH_SHORT
                        )
                                .show()
                        dismiss()
                    }
                    false -> {
                        when (UserState.isUserLoggedIn() || listSize < userLimit) {
                            true -> {
                                // Shown through the parent fragment manager under the tag
                                // "CreateWatchlistBottomSheet", then this sheet is dismissed.
                                parentFragmentManager.showDialogIfAbsent(
                                    CreateWatchlistBottomSheet.newInstance(
                                        assetType.toWatchlistType(),
                                        assetIds,
                                        stockName
                                    ), "CreateWatchlistBottomSheet"
                                )

                                dismiss()
                            }
                            false -> {
                                RensanixLoginSnackBar.make(binding!!.createWatchlistButton,
                                        anchorView = binding!!.createWatchlistButton,
                                        message = getString(R.string.login_to_create_more_watchlist),
                                        duration = Snackbar.LENGTH_LONG,
                                        listener = {
                                            appNavigator?.showAppUpdate(requireContext())
                                            dismiss()
                                            requireActivity().finish()
                                        }).show()
                            }
                        }
                    }
                }
            }
        }

        // Clears first, then recomputes the clear button and Done from the new state. Done can end
        // up enabled because clearing queues removals.
        binding!!.clearSelectionTextButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                amplitudeAnalytic.trackEvent("ClearAll-Watchlist")
                clearSelection()
                updateClearSelectionVisibility()
                updateDoneButton()
            }
        }


        // Sends only the first asset id, with the pending changes; the outcome comes back through
        // createStateLiveData.
        binding!!.watchlistDone.setOnClickListener {
            addWatchlistViewModel.updateStockInWatchlist(
                assetIds.first(),
                selectedWatchlists,
                assetType.toWatchlistType()
            )
        }

        // Starts the fetch whose Data, Empty or Error state fills the list in the observer above.
        lifecycleScope.launch(Dispatchers.Main) {
            addWatchlistViewModel.fetchAllWatchlist(assetType.toWatchlistType())
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Fills watchlistSelectionMap and applies the starting UI for each shown watchlist. Members
     * are checked; non-members are dimmed when already full. Example: assets [A, B] with a
     * watchlist of [A, B, C] is a member, while one of [A, C] is not.
     */
    private fun markPreselectedWatchlists(watchlistCollection: List<WatchlistDataModel>) {
        when (assetIds.size == 1) {
            true -> {
                // With a single asset, membership is a direct search for that id among the
                // constituents.
                val assetId = assetIds.first()
                watchlistCollection.forEach { watchlist ->
                    val selectedWatchlistItem =
                            watchlist.constituents.find { constituent ->
                                constituent.assetId == (assetId)
                            }
                    if (selectedWatchlistItem != null) {
                        watchlistSelectionMap[watchlist.id] = true
                        checkWatchlistRow(watchlist.id)
                    } else {
                        watchlistSelectionMap[watchlist.id] = false
                        dimWatchlistRow(watchlist.constituents.size, watchlist.id)
                    }
                }
            }
            false -> {
                watchlistCollection.forEach { watchlist ->
                    val uniqueStocks = watchlist.constituents
                        .map { constituent -> constituent.assetId }
                    // Every requested id must be present; extra constituents do not matter.
                    val containsAll: Boolean = uniqueStocks.containsAll(assetIds)
                    watchlistSelectionMap[watchlist.id] = containsAll
                    when (containsAll) {
                        true -> {
                            checkWatchlistRow(watchlist.id)
                        }
                        false -> {
                            dimWatchlistRow(watchlist.constituents.size, watchlist.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and rebuilds all rows. Each row is tagged with its watchlist id, which the check, dim
     * and clear helpers look up. The checkbox is disabled, unclickable and unfocusable, so only a
     * click on the row toggles it.
     */
    private fun renderWatchlistRows(watchlistItems: List<WatchlistDataModel>) {
        removeAllWatchlistRows()
        watchlistItems.map { watchlist ->
            val addToWatchlistRowItemBinding = AddToWatchlistRowItemBinding.inflate(
                layoutInflater,
                binding!!.watchlistListLayout,
                false
            )
            addToWatchlistRowItemBinding.rowLayout.tag = watchlist.id
            addToWatchlistRowItemBinding.watchlistTypeCheckbox.checked = false
            addToWatchlistRowItemBinding.watchlistTypeCheckbox.isClickable = false
            addToWatchlistRowItemBinding.watchlistTypeCheckbox.isFocusable = false
            addToWatchlistRowItemBinding.watchlistTypeCheckbox.disable()

            // A click toggles the checkbox, then recomputes the full tag from the count the
            // watchlist would have after saving. A starting member now unchecked counts
            // constituents minus assetIds; a non-member now checked counts constituents plus
            // assetIds. Example: a cap of 10 with 9 items plus one asset gives 10, so the tag
            // shows.
            addToWatchlistRowItemBinding.rowLayout.setOnClickListener {
                addToWatchlistRowItemBinding.watchlistTypeCheckbox.toggle()
                updateClearSelectionVisibility()
                when (watchlistSelectionMap[watchlist.id]) {
                    true -> {
                        when (addToWatchlistRowItemBinding.watchlistTypeCheckbox.checked) {
                            false -> {//disable
                                val watchlistSize = watchlist.constituents.size - assetIds.size
                                val fullTag = addToWatchlistRowItemBinding.tvFullTag
                                updateFullTagVisibility(watchlistSize, fullTag)
                            }
                            else -> {
                                val watchlistSize =
                                        watchlist.constituents.size
                                val fullTag = addToWatchlistRowItemBinding.tvFullTag
                                updateFullTagVisibility(watchlistSize, fullTag)
                            }
                        }
                    }
                    false -> {
                        when (addToWatchlistRowItemBinding.watchlistTypeCheckbox.checked) {
                            true -> {//enable
                                val watchlistSize = watchlist.constituents.size + assetIds.size
                                val fullTag = addToWatchlistRowItemBinding.tvFullTag
                                updateFullTagVisibility(watchlistSize, fullTag)
                            }
                            false -> {//disable
                                val watchlistSize = watchlist.constituents.size
                                val fullTag = addToWatchlistRowItemBinding.tvFullTag
                                updateFullTagVisibility(watchlistSize, fullTag)
                            }
                        }
                    }
                    else -> {}
                }
                // Back at the starting state, any pending entry for this id is dropped. Otherwise
                // (id, checked) is appended, so selectedWatchlists only ever holds real changes.
                when (watchlistSelectionMap[watchlist.id] == addToWatchlistRowItemBinding.watchlistTypeCheckbox.checked) {
                    true -> {
                        selectedWatchlists.removeAll { it.first == watchlist.id }
                    }
                    false -> {
                        selectedWatchlists.add(Pair(watchlist.id, addToWatchlistRowItemBinding.watchlistTypeCheckbox.checked))
                    }
                }
                updateDoneButton()
            }
            // Only the icon and its trailing space get the 16-unit size span; the title keeps the
            // view's own text size.
            val watchlistNameTextView = addToWatchlistRowItemBinding.watchlistNameTextView.apply {
                val builder = SpannableStringBuilder()
                val toPlaceSymbol =
                    AbsoluteSizeSpan(16, true)
                builder.append("${watchlist.icon} ")
                builder.setSpan(
                    toPlaceSymbol,
                    0,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(watchlist.title)
                text = builder
            }

            val watchlistSize = watchlist.constituents.size
            val fullTag = addToWatchlistRowItemBinding.tvFullTag
            // Initial full tag reflects the watchlist's current size, before any selection.
            updateFullTagVisibility(watchlistSize, fullTag)
            binding!!.watchlistListLayout.addView(addToWatchlistRowItemBinding.root)
        }
    }

    /**
     * Throws if no row carries this id. It is only called from markPreselectedWatchlists, with ids
     * from the collection that was just rendered.
     */
    private fun checkWatchlistRow(watchlistId: String) {
        binding!!.watchlistListLayout.findViewWithTag<View>(
            watchlistId
        ).findViewById<RensanixCheckBox>(R.id.watchlist_type_checkbox)!!.checked = true
    }
}
