/*
 * A bottom sheet where the user enters a name and picks an emoji for a new watchlist, optionally
 * adding the asset ids it was opened with, then saves it through the injected repository.
 * newInstance packs the type, ids and name into the arguments, and onAttach injects dependencies.
 * onViewCreated reads those arguments, sets the button label, builds the emoji grid, wires the
 * listeners and fills in a default name and emoji in a coroutine. The emoji grid and the keyboard
 * take turns: showing the grid hides the keyboard and buttons and collapses the sheet, and the
 * reverse path shows them and expands it. Saving runs in a coroutine whose pair result picks the
 * success or error snackbar before the sheet dismisses.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.example.tt_mob_rensanix_flutter.databinding.CreateWatchlistLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.navigator.IWatchlistRepository
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.buildWatchlistUpdatedMessage
import `in`.rensanix.common.watchlist.datamodel.WatchlistConstituentDataModel
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel
import `in`.rensanix.common.watchlist.toAssetType
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.design.snackbars.watchlist.WatchlistSnackBar
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.showKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Implements HasAndroidInjector so that fragments below this sheet can be injected through
 * androidInjector.
 */
class CreateWatchlistBottomSheet : RoundedTopCornersBottomSheet(), HasAndroidInjector {

    /**
     * Nullable and reached only through safe calls, so when it is absent the default count and the
     * save result both come out null.
     */
    @Inject
    @JvmField
    var watchlistRepository: IWatchlistRepository? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Holds views only between onCreateView and onDestroyView; _binding throws a
     * NullPointerException outside that window.
     */
    private var binding: CreateWatchlistLayoutBinding? = null
    private val _binding get() = binding!!

    /**
     * Stays null when no ids were passed, which gives the plain "create" label and a watchlist
     * with no constituents.
     */
    private var assetIds: List<String>? = null
    private var assetName: String? = null
    /**
     * Set only by readArguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var watchlistType: WatchlistType

    companion object {
        private const val ASSET_IDS_KEY = "asset_ids"
        private const val ASSET_NAME_KEY = "asset_name"
        private const val WATCHLIST_TYPE_KEY = "watchlist_type"

        /**
         * The ids key is written only for a non-null list, so readArguments leaves assetIds null;
         * the name is always written, even when null.
         */
        fun newInstance(watchlistType: WatchlistType, assetIds: ArrayList<String>?, assetName: String?):
            CreateWatchlistBottomSheet {
            return CreateWatchlistBottomSheet().also {
                val bundle = Bundle()
                bundle.putSerializable(WATCHLIST_TYPE_KEY, watchlistType)
                assetIds?.let { bundle.putStringArrayList(ASSET_IDS_KEY, assetIds) }
                bundle.putString(ASSET_NAME_KEY, assetName)
                it.arguments = bundle
            }
        }
    }

    override fun androidInjector() = androidInjector

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields are set before the
        // fragment's own attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateWatchlistLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view tree be collected while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because the button label and the save both depend on assetIds
        // and watchlistType.
        if (!readArguments()) {
            showErrorSnackBar()
            dismiss()
        }
        updateCreateButtonText()
        setupEmojiRecyclerView()
        setClickListeners()
        // The default name is set in a coroutine because getAllWatchlists suspends; lifecycleScope
        // cancels it when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            setDefaultWatchlistName()
        }
    }

    private fun updateCreateButtonText() {
        // For example, ids ["A", "B"] give create_and_add, while null or an empty list give
        // create.
        _binding.createAddWatchlistButton.text =
            if (assetIds.isNullOrEmpty()) {
                getString(R.string.create)
            } else {
                getString(R.string.create_and_add)
            }
    }

    /**
     * Returns false only when the type key is missing; missing ids or a missing name just leave
     * those fields null. The !! throws if the ids key is present but holds null.
     */
    private fun readArguments(): Boolean {
        var isValid = true
        val arg = arguments
        if (arg != null && arg.containsKey(ASSET_IDS_KEY)) {
            assetIds = requireArguments().getStringArrayList(
                ASSET_IDS_KEY
            )!!
        }
        if (arg != null && arg.containsKey(ASSET_NAME_KEY)) {
            assetName = requireArguments().getString(ASSET_NAME_KEY)
        }
        if (arg != null && arg.containsKey(WATCHLIST_TYPE_KEY)) {
            watchlistType =
                requireArguments().getSerializable(WATCHLIST_TYPE_KEY) as WatchlistType
        } else {
            isValid = false
        }
        return isValid
    }

    /**
     * Counts existing watchlists whose assetClass equals this type's identifier and uses that
     * count to pick from numberEmojis, so two existing equity watchlists select entry 2. Types
     * other than SECURITY and MUTUAL_FUND leave both fields untouched.
     */
    private suspend fun setDefaultWatchlistName() {
        when (watchlistType) {
            WatchlistType.SECURITY -> {
                val watchlistCount =
                    watchlistRepository?.getAllWatchlists()?.count {
                        it.value.assetClass == WatchlistType.SECURITY.identifierString
                    }
                _binding.editWatchlistInputfield.emojiTextView.setText(
                    WatchlistEmoji.numberEmojis[watchlistCount].toString()
                )
                _binding.editWatchlistInputfield.viewNameEditText.setText(
                    R.string.create_equity_watchlist_placeholder
                )
            }
            WatchlistType.MUTUAL_FUND -> {
                val watchlistCount =
                    watchlistRepository?.getAllWatchlists()?.count {
                        it.value.assetClass == WatchlistType.MUTUAL_FUND.identifierString
                    }
                _binding.editWatchlistInputfield.emojiTextView.setText(
                    WatchlistEmoji.numberEmojis[watchlistCount].toString()
                )
                _binding.editWatchlistInputfield.viewNameEditText.setText(
                    R.string.create_mutualfund_placeholder
                )
            }
            else -> {}
        }
    }

    private fun setClickListeners() {
        // Each listener only forwards to a public handler, so these handlers are the single place
        // each action is defined.
        _binding.createAddWatchlistButton.setOnClickListener {
            onCreateClick(it)
        }
        _binding.cancelWatchlistButton.setOnClickListener {
            onCancelClick(it)
        }
        _binding.editWatchlistInputfield.viewNameEditText.setOnFocusChangeListener { v, hasFocus ->
            onNameFocusChanged(v, hasFocus)
        }
        _binding.editWatchlistInputfield.emojiTextView.setOnClickListener {
            onEmojiFieldClick(it)
        }
        _binding.editWatchlistInputfield.emojiExpandCollapseIcon.setOnClickListener {
            onEmojiToggleClick(it)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the buttons free their space while the emoji grid is shown.
     */
    fun setButtonsVisible(buttonsVisible: Boolean) {
        _binding.cancelWatchlistButton.visibility = if (buttonsVisible) View.VISIBLE else View.GONE
        _binding.createAddWatchlistButton.visibility =
            if (buttonsVisible) View.VISIBLE else View.GONE
    }

    private fun showErrorSnackBar(errorMsg: String? = null) {
        // Both error and limit snackbars attach to the activity's coordinator view; findViewById
        // returning null throws here.
        val snackbarView = requireActivity().findViewById<View>(R.id.coordinator)!!
        RensanixSnackBar.make(
            snackbarView,
            if (errorMsg == null) getString(R.string.something_went_wrong) else errorMsg,
            1,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * The limit is passed twice because the format string takes it in two places.
     */
    private fun showLimitSnackBar(watchlistMaxLimit: Int) {
        val snackbarView = requireActivity().findViewById<View>(R.id.coordinator)!!
        RensanixSnackBar.make(
            snackbarView,
            getString(
                R.string.create_new_watchlist_limit_text,
                watchlistMaxLimit,
                watchlistMaxLimit
            ),
            2,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun showWatchlistCreatedSnackBar(watchlistItem: WatchlistDataModel) {
        val snackbarString: SpannedString
        // A watchlist with constituents reuses the shared update message with the entered asset
        // name. An empty one shows the icon at 14dp, then the title in bold and the created text,
        // e.g. icon X and title Tech give "X Tech" followed by that text.
        if (watchlistItem.constituents.isNotEmpty()) {
            snackbarString = buildWatchlistUpdatedMessage(
                updateWatchlist = listOf(watchlistItem),
                assets = watchlistItem.constituents.map { it.assetId },
                assetType = watchlistItem.getAssetTypeOfWatchlist().toAssetType(),
                stockName = assetName
            )
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.inSpans(AbsoluteSizeSpan(14, true)) {
                append("${watchlistItem.icon} ")
            }
            spannableStringBuilder.bold { append(watchlistItem.title) }
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(getString(R.string.watchlist_has_been_created))
            snackbarString = SpannedString(spannableStringBuilder)
        }

        Log.d("WatchlistSheet", "snackbar shown")
        val rootView =
            requireActivity().findViewById<View>(R.id.coordinator)!!
        WatchlistSnackBar.make(
            rootView,
            snackbarString,
            0,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * When the grid is hidden, this hides the keyboard and buttons, shows the grid and collapses
     * the sheet. When it is visible, showEmojiPicker reverses all of that.
     */
    fun toggleEmojiPicker() {
        val buttonsVisible = !_binding.watchlistEmojiRecyclerView.isVisible
        if (buttonsVisible) {
            requireContext().hideKeyboard(
                _binding.editWatchlistInputfield.viewNameEditText
            )
            setButtonsVisible(false)
            _binding.watchlistEmojiRecyclerView.visibility = View.VISIBLE
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            showEmojiPicker()
        }
    }

    /**
     * Builds one row per entry of emojiCategories, with the category key as subtitle and title.
     * Picking an emoji writes it into the emoji field and then toggles, which hides the grid again
     * because it is visible at that moment.
     */
    private fun setupEmojiRecyclerView() {
        _binding.watchlistEmojiRecyclerView.withModels {
            val emojiCategories = WatchlistEmoji.emojiCategories
            for (cat in emojiCategories) {
                val watchlistElement = WatchlistEmojiRowItem_().apply {
                    subtitle(cat.key)
                    emojiCategoryTitle(cat.key)
                    emojiCharacters(cat.value)
                    onEmojiSelected { charSequence ->
                        _binding.editWatchlistInputfield.emojiTextView.setText(charSequence)
                        toggleEmojiPicker()
                    }
                }
                add(watchlistElement)
            }
        }
        // Spacing of 20dp is converted to pixels for the decorator.
        _binding.watchlistEmojiRecyclerView.addItemDecoration(
            RecyclerViewItemSpacingDecorator(requireContext().dpToPx(20).toInt())
        )
    }

    /**
     * Shows the keyboard for the name field, restores the buttons and hides the grid. The sheet is
     * then expanded 100 ms later through a post on the root view.
     */
    fun showEmojiPicker() {
        context?.let { it.showKeyboard(_binding.editWatchlistInputfield.viewNameEditText) }
        setButtonsVisible(true)
        _binding.watchlistEmojiRecyclerView.visibility = View.GONE
        _binding.root.postDelayed({
            expandBottomSheet()
        }, 100)
    }

    private fun expandBottomSheet() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Does nothing unless both fields are non-blank. Each asset id becomes one constituent, and
     * the id is "default_equity" or "default_mf" by type, or empty for other types.
     */
    fun onCreateClick(view: View) {
        val viewName = _binding.editWatchlistInputfield.viewNameEditText.text.toString()
        val emojiName = _binding.editWatchlistInputfield.emojiTextView.text.toString()

        // Nothing is saved unless both a name and an emoji are entered.
        if (viewName.isNotBlank() && emojiName.isNotBlank()) {
            val listOfConstituents = ArrayList<WatchlistConstituentDataModel>()
            assetIds?.forEach {
                listOfConstituents.add(
                    WatchlistConstituentDataModel(assetId = it)
                )
            }

            var watchlistId = ""
            when (watchlistType.identifierString) {
                WatchlistType.SECURITY.identifierString -> {
                    watchlistId = "default_equity"
                }
                WatchlistType.MUTUAL_FUND.identifierString -> {
                    watchlistId = "default_mf"
                }
            }
            // The cap is 100 for verified users and 10 otherwise. For example, an unverified user
            // with 12 ids keeps the first 10, sees the limit snackbar and no created snackbar.
            // With exactly 10 ids, take(10) keeps all of them, and both snackbars show because the
            // >= and <= checks both hold.
            val maxLimit =
                if (UserState.isUserVerified()) 100 else 10

            val listOfConstituentsToAdd = if (listOfConstituents.size >= maxLimit)
                listOfConstituents.take(maxLimit) else listOfConstituents

            val watchlist = WatchlistDataModel(
                id = watchlistId,
                icon = emojiName,
                title = viewName,
                assetClass = watchlistType.identifierString,
                constituents = listOfConstituentsToAdd
            )
            if (listOfConstituents.size >= maxLimit) {
                showLimitSnackBar(maxLimit)
            }
            // This scope is not tied to the fragment lifecycle, so the save finishes even after
            // the sheet closes. The result is a pair of a success flag and an error message.
            CoroutineScope(Dispatchers.Main).launch {
                val watchlistSaved = watchlistRepository?.saveWatchlist(watchlist)
                // A null result means there is no repository or no pair; the sheet closes and the
                // generic error is shown.
                if (watchlistSaved == null) {
                    Log.d("WatchlistSheet", "Pair null")
                    dismiss()
                    showErrorSnackBar()
                } else {
                    if (isAdded) { // the sheet may already be gone when saving finishes
                        if (watchlistSaved.first) {
                            Log.d(
                                "WatchlistSheet",
                                "Pair first ${watchlistSaved.first} ${listOfConstituents.size}"
                            )
                            if (listOfConstituents.size <= maxLimit) {
                                showWatchlistCreatedSnackBar(watchlist)
                            }
                            dismiss()
                        } else {
                            Log.d("WatchlistSheet", "Pair second ${watchlistSaved.second}")
                            dismiss()
                            showErrorSnackBar(errorMsg = watchlistSaved.second)
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes without saving anything.
     */
    fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Gaining focus hides the emoji grid and shows the keyboard through showEmojiPicker, and swaps
     * the field border to the active style. Losing focus restores the black border.
     */
    fun onNameFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showEmojiPicker() // keyboard gets shown automatically.
            _binding.editWatchlistInputfield.root.setBackgroundResource(R.drawable.button_active_border)
        } else {
            _binding.editWatchlistInputfield.root.setBackgroundResource(R.drawable.black_card_border)
        }
    }

    /**
     * Forwards to the expand icon's listener, so tapping the emoji or the icon both go through
     * onEmojiToggleClick.
     */
    fun onEmojiFieldClick(view: View) {
        _binding.editWatchlistInputfield.emojiExpandCollapseIcon.callOnClick()
    }

    fun onEmojiToggleClick(view: View) {
        toggleEmojiPicker()
    }
}
