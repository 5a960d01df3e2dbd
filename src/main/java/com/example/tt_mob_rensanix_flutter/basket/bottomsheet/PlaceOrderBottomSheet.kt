/*
 * A bottom sheet dialog for one stock, named by the "SID" argument, where the user picks buy or
 * sell and a quantity, then adds or updates the stock in the basket or places the order at once.
 * onViewCreated reads the arguments, asks the presenter for stock details and subscribes to live
 * quotes. The presenter answers through showStockDetails or showError, which fill in the ticker
 * and price and preload any existing basket entry. Quantity events from QuantityCounterView and
 * the quote stream both recompute the order total as quantity times price. Basket updates run on
 * the IO scope tied to job and report back through onBasketUpdated on the main thread.
 */
package com.example.tt_mob_rensanix_flutter.basket.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.example.tt_mob_rensanix_flutter.BasketPageAnalytic
import com.example.tt_mob_rensanix_flutter.basket.AddToBasketContract
import com.example.tt_mob_rensanix_flutter.basket.datamodel.StockDetailsDataModel
import com.example.tt_mob_rensanix_flutter.databinding.PlaceOrderLayoutBinding
import com.example.tt_mob_rensanix_flutter.databinding.TooltipPricingLayoutBinding
import com.example.tt_mob_rensanix_flutter.toAccessedFromPage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.datamodel.BasketOrders
import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.navigator.IBasketRepository
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.design.QuantityCounterView
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.databinding.QuantityCounterLayoutBinding
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.formatRupees
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.pxToDp
import `in`.rensanix.utils.extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * QuantityCounterListener supplies quantity events, AddToBasketContract.View receives presenter
 * results, CoroutineScope backs the background basket calls, and HasAndroidInjector lets Dagger
 * inject this fragment in onAttach.
 */
class PlaceOrderBottomSheet : RoundedTopCornersBottomSheet(), QuantityCounterView.QuantityCounterListener,
    AddToBasketContract.View, CoroutineScope, HasAndroidInjector {

    /**
     * Nullable backing field for the view binding; the binding getter throws if it is used before
     * onViewCreated or after onDestroyView.
     */
    private var _binding: PlaceOrderLayoutBinding? = null
    private val binding: PlaceOrderLayoutBinding
        get() = _binding!!
    /**
     * Bound to the included quantityCounter view in onViewCreated; its quantityInput field is the
     * window token and focus target for all keyboard handling here.
     */
    private var _quantityCounterBinding: QuantityCounterLayoutBinding? = null
    private val quantityCounterBinding: QuantityCounterLayoutBinding
        get() = _quantityCounterBinding!!

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Currently selected order type
     */
    private var orderType = BasketOrders.BUY

    /**
     * Injected as nullable, and every call goes through ?. so a missing navigator or repository
     * makes those calls do nothing.
     */
    @JvmField
    @Inject
    var appNavigator: IAppNavigator? = null

    @JvmField
    @Inject
    var basketRepository: IBasketRepository? = null

    @Inject
    lateinit var liveResponseRepository: LiveResponseRepository

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var presenter: AddToBasketContract.Presenter

    @Inject
    lateinit var amplitudeAnalyticHandler: BasketPageAnalytic

    /**
     * Holds the live quote subscription until onDestroy disposes it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set from the "SID" argument in onViewCreated; reading it before then throws.
     */
    lateinit var sid: String
    /**
     * stockDetail and stockQuote are assigned only in showStockDetails, so updateTitleForOrder and
     * sendStockDetailsAnalytics need the details to have arrived first.
     */
    private lateinit var stockDetail: SingleStockOverview
    private lateinit var stockQuote: SingleStockQuote
    /**
     * quantity keeps the last positive quantity and is what orders and basket updates send.
     * currentQuantity may be 0 or null while typing and only drives the live total.
     */
    var quantity = 1
    private var currentQuantity: Int? = 1
    /**
     * Starts at 0.0, so totals read as zero until details or a quote supply a price.
     */
    var price = 0.0
    private var isPartOfPrirovia = false
    /**
     * When set, onBasketUpdated hands it the message and colour key instead of showing a snackbar.
     */
    private var resultCallback: ((String, Int) -> Unit)? = null

    /**
     * Parent of coroutines launched on this scope; cancelled in onDestroyView, so pending IO
     * basket work stops with the view.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    /**
     * Ignores the tapped view and hides the keyboard through the quantity input's window token, so
     * the counter binding must still be alive.
     */
    private fun hideKeyboardOnClick(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(quantityCounterBinding.quantityInput.windowToken, 0)
    }

    /**
     * The tooltip shows only when the keyboard is closed; otherwise a tap just hides the keyboard.
     */
    private fun onOrderTotalTooltipClick(view: View) {
        // isKeyboardHidden treats a gap of up to 100dp below the visible frame as no keyboard.
        if(isKeyboardHidden(binding.addToBasketRootView)){
            showTooltip(binding.orderTotalTooltip, getString(R.string.this_is_a_market_order))
        }else{
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(quantityCounterBinding.quantityInput.windowToken, 0)
        }

    }

    /**
     * Holds the most recently shown popup; each showTooltip call replaces it with a new window.
     */
    private var tooltipWindow: PopupWindow? = null

    @SuppressLint("InflateParams")
    private fun showTooltip(anchor: View, text: String) {
        val tooltipView = TooltipPricingLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        tooltipView.tooltipTextview.text = text

        // Create background drawable
        val backgroundDrawable = GradientDrawable().apply {
            // A 4dp corner radius, filled with the brand text colour.
            cornerRadius = anchor.context.dpToPx(4)
            setColor(ContextCompat.getColor(requireContext(), R.color.textBrand))
        }
        tooltipView.tooltipTextview.background = backgroundDrawable

        tooltipView.tooltipUpArrowImageview.show()

        // A horizontal bias of 1f moves the up arrow to the end side, which matches the END
        // gravity used when the popup is shown.
        ConstraintSet().apply {
            clone(tooltipView.rootLayout)
            setHorizontalBias(
                R.id.tooltip_up_arrow_imageview, 1f
            )
            applyTo(tooltipView.rootLayout)
        }

        tooltipWindow = PopupWindow().apply {
            contentView = tooltipView.rootLayout
            isOutsideTouchable = true
            // Fixed 220dp width; the height wraps the text.
            width = requireContext().dpToPx(220).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            animationStyle = R.style.TooltipFadeAnimation
        }

        // Measure tooltip view
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            Resources.getSystem().displayMetrics.widthPixels,
            View.MeasureSpec.AT_MOST
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        tooltipView.root.measure(widthSpec, heightSpec)

        // Calculate position
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // Show the popup
        tooltipWindow?.showAsDropDown(
            anchor,
            requireContext().dpToPx(5).toInt(),
            0,
            Gravity.END or Gravity.TOP
        )
    }

    /**
     * Runs on the main thread in lifecycleScope and returns the launched Job. With a connected
     * broker it places the order right away using the current sid, quantity and order type;
     * otherwise it opens home. Both paths then finish the host activity and dismiss the sheet.
     */
    private fun onPlaceOrderClick(view: View) =
        lifecycleScope.launch(Dispatchers.Main) {
            amplitudeAnalyticHandler.trackPlaceOrderClick(
                parentFragment.toAccessedFromPage(),
                SectionTags.PLACE_ORDER
            )
            if (UserState.isBrokerConnected()) {
                basketRepository?.placeBasketOrder(
                    IBasketRepository.IBasketStockData(
                        sid,
                        quantity,
                        if (orderType == BasketOrders.BUY) IBasketRepository.IBasketOrderType.BUY
                        else IBasketRepository.IBasketOrderType.SELL
                    ),
                    false
                )
            } else {
                appNavigator?.openHome()
            }
            // Finish the host activity after execution
            requireActivity().finish()
            dismiss()
        }

    /**
     * The toggle group calls this once per button whose checked state changes. The child whose id
     * matches checkedId is found; index 0 maps to BUY and any other index to SELL. Only a check
     * event changes orderType, the title and the action button. A checked button gets the selected
     * colours, and an unchecked one gets the same two colours swapped.
     */
    private fun onOrderTypeToggled(toggleGroup: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        var selectedButton: MaterialButton? = null
        for (i in 0 until toggleGroup.childCount) {
            if (toggleGroup.getChildAt(i).id == checkedId) {
                selectedButton = toggleGroup.getChildAt(i) as MaterialButton
                if (isChecked) {
                    val currentOrderType =
                        if (i == 0) BasketOrders.BUY else BasketOrders.SELL
                    updateTitleForOrder(currentOrderType)
                    orderType = currentOrderType
                    updateButtonForOrder(currentOrderType)
                }
            }
        }

        if (isChecked) {
            selectedButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textSegmentedControlSelected))
            selectedButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundSegmentedControlSelected))
        } else {
            selectedButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.backgroundSegmentedControlSelected))
            selectedButton?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.textSegmentedControlSelected))
        }

        // Show the prirovia warning if order type is sell and the stock is part of one or more smallcases.
        binding.priroviaWarning.visibility = if (orderType == BasketOrders.SELL && isPartOfPrirovia) View.VISIBLE else View.GONE
    }

    /**
     * Launches on coroutineContext (Dispatchers.IO plus job) and sends sid, quantity and the
     * mapped order type. The repository callback is forwarded to onBasketUpdated, which moves back
     * to the main thread.
     */
    private fun addStockToBasket() {
        CoroutineScope(coroutineContext).launch {
            basketRepository?.updateBasketStock(
                IBasketRepository.IBasketStockData(
                    sid,
                    quantity,
                    if (orderType == BasketOrders.BUY) IBasketRepository.IBasketOrderType.BUY
                    else IBasketRepository.IBasketOrderType.SELL
                )
            ) { isUpdated ->
                onBasketUpdated(isUpdated)
            }
        }
    }

    private fun onAddToBasketClick(view: View) {
        addStockToBasket()
    }

    /**
     * The presenter may call this off the main thread, so the work is moved to lifecycleScope on
     * Main and skipped if the fragment has been detached. Empty overview or quote lists count as
     * failure; otherwise only the first element of each is used.
     */
    override fun showStockDetails(stockDetails: StockDetailsDataModel) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isAdded) return@launch
            binding.addToBasketRootView.show()
            binding.addToBasketLottieLoading.hide()
            if (stockDetails.stockOverview.isEmpty() || stockDetails.stockQuote.isEmpty()) {
                showSomethingWentWrong()
                dismiss() // Dismiss the bottom sheet if no stock details are received
                return@launch
            }

            stockDetail = stockDetails.stockOverview[0]
            stockQuote = stockDetails.stockQuote[0]

            binding.stockName.text = stockDetail.info.ticker
            price = stockQuote.price
            // Initial price formatted with formatIndian(false); live quote updates use
            // formatIndian(true).
            binding.lastPriceValue.text = price.formatIndian(false)

            // When the caller passed both quantity and transactionType, those argument values are
            // kept and the basket summary stays hidden. Otherwise an existing basket entry for
            // this stock preloads its quantity and type and switches the button to update mode.
            if (requireArguments().containsKey("quantity") && requireArguments().containsKey("transactionType")) {
                setOrderTypeSelection(orderType)
                binding.orderDetailsLayout.visibility = View.GONE
            } else {
                // setOrderTypeSelection does not assign the orderType field; that happens through
                // the toggle listener registered earlier in onViewCreated.
                val stockDetailsFromBasket = basketRepository?.getBasketStockMap()?.get(stockDetail.sid)
                if (stockDetailsFromBasket != null) {
                    quantity = stockDetailsFromBasket.quantity
                    if (stockDetailsFromBasket.type == IBasketRepository.IBasketOrderType.BUY) {
                        setOrderTypeSelection(BasketOrders.BUY)
                    } else {
                        setOrderTypeSelection(BasketOrders.SELL)
                    }
                    binding.orderDetailsLayout.visibility = View.VISIBLE
                    // The basket quantity both selects the plural form and fills its format
                    // argument.
                    binding.orderDetailsTextView.text = resources.getQuantityString(R.plurals.you_can_place_buy_or_sell_order, stockDetailsFromBasket.quantity, stockDetailsFromBasket.quantity)
                    binding.updateBasketButton.text = getString(R.string.update_basket)
                    binding.updateBasketButton.icon = resourceHelper.getDrawable(R.drawable.ic_update_basket)
                }
            }

            binding.quantityCounter.setUp(quantity, this@PlaceOrderBottomSheet)
            val editText = quantityCounterBinding.quantityInput
            // Clears focus from the quantity field once the keyboard is treated as closed, meaning
            // the gap between the root view height and the visible frame bottom is at most 55dp.
            // For example, a root height of 2400px with a frame bottom of 2400px gives a gap of 0,
            // so focus is cleared.
            editText.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                editText.getWindowVisibleDisplayFrame(r)
                val heightDiff = editText.rootView.height - r.bottom
                // If keyboard is hidden, clear focus
                if (requireContext().pxToDp(heightDiff) <= 55 && editText.hasFocus()) {
                    editText.clearFocus()
                }
            }
            // Recomputes the total now that price has been set from the quote.
            onQuantityChanged(quantity)
        }
    }

    /**
     * Null ticker, name and sector values become empty strings, and subSector comes from
     * gic.sector. This runs after every basket update on the connected-broker path.
     */
    private fun sendStockDetailsAnalytics() {
        // Log the stock details together with the chosen quantity
        val stockType = StockWidgetBottomSheet.AssetType.getStockType(stockDetail.type)
        amplitudeAnalyticHandler.trackAddToBasket(
            ticker = stockDetail.info.ticker ?: "",
            assetType = StockWidgetBottomSheet.AssetType.getAssetTypeString(stockType),
            name = stockDetail.info.name ?: "",
            sector = stockDetail.info.sector ?: "",
            subSector = stockDetail.gic.sector ?: "",
            quantity = quantity,
            accessedFromPage = parentFragment.toAccessedFromPage(),
            sectionTags = SectionTags.PLACE_ORDER
        )
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        // Sets the status (enabled or disabled) of update basket and buy now buttons and changes their alpha.
        binding.apply {
            buyNowButton.isEnabled = enabled
            updateBasketButton.isEnabled = enabled

            // Disabled buttons stay visible at 60% opacity.
            val alpha = if (enabled) 1.0f else 0.6f
            buyNowButton.alpha = alpha
            updateBasketButton.alpha = alpha
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are ready before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedTopCornersBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.place_order_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PlaceOrderLayoutBinding.bind(view)
        _quantityCounterBinding = QuantityCounterLayoutBinding.bind(binding.quantityCounter)

        // A missing or blank SID ends setup early, before the presenter request or the quote
        // subscription is made.
        if (arguments == null || requireArguments().getString("SID", "")
                .isBlank()
        ) { // Error showing view if arguments have not been provided
            RensanixSnackBar.make(
                binding.root,
                getString(R.string.something_went_wrong),
                1
            )
            dismiss()
            return
        }
        // The !! cannot fail here because the blank check above already returned for a missing
        // SID.
        sid = requireArguments().getString("SID")!!
        quantity = requireArguments().getInt("quantity", 1)
        // transactionType is expected to hold a serialized BasketOrders; without it the sheet
        // defaults to BUY.
        orderType = if (requireArguments().containsKey("transactionType")) requireArguments().getSerializable(
            "transactionType"
        ) as BasketOrders
        else BasketOrders.BUY
        // isPartOfPrirovia defaults to false when the argument is absent.
        isPartOfPrirovia = if (requireArguments().containsKey("isPartOfPrirovia")) requireArguments().getBoolean("isPartOfPrirovia") else false

        // Request the details of this stock
        presenter.getCurrentStockDetails(sid)

        // Used to get prices live
        liveResponseRepository.subscribePageStock(SubscriptionPage.PlaceOrderBottomSheet, sid)

        // Each emission is a map keyed by stock id, and entries for other stocks are ignored. The
        // total uses currentQuantity and shows "—" for 0 or null. For example, currentQuantity 3
        // at price 250.5 gives 751.5, formatted as rupees. Errors are only logged, and the
        // disposable is kept for onDestroy.
        liveResponseRepository.getQuoteSubject().observeOn(AndroidSchedulers.mainThread())
            .doOnError { e ->
                Timber.e("Failed observing $e")
            }.subscribe({ hashMap ->
                val quote = hashMap[sid]
                if (quote != null) {
                    price = quote.price
                    binding.lastPriceValue.text = quote.price.formatIndian(true)
                    binding.orderTotalValue.text = if (currentQuantity == 0 || currentQuantity == null) "—"
                    else (currentQuantity!! * price).formatRupees(isDecimal = true)
                }
            }, {}).let {
                disposables.add(
                    it
                )
            }

        // Initial visibility from the arguments; onOrderTypeToggled re-evaluates it on each
        // toggle.
        binding.priroviaWarning.visibility = if (orderType == BasketOrders.SELL && isPartOfPrirovia) View.VISIBLE else View.GONE

        // The listener must be registered before showStockDetails calls setOrderTypeSelection,
        // because that selection reaches orderType only through this listener.
        setupOrderTypeToggle()

        binding.updateBasketButton.setOnClickListener {
            onAddToBasketClick(it)
        }

        binding.addToBasketRootView.setOnClickListener {
            hideKeyboardOnClick(it)
        }

        binding.orderTotalTooltip.setOnClickListener{
            onOrderTotalTooltipClick(it)
        }

        binding.buyNowButton.setOnClickListener {
            onPlaceOrderClick(it)
        }

    }

    private fun setupOrderTypeToggle() {
        binding.orderTypeToggle.apply {
            styleToggleButtons(this)
            addOnButtonCheckedListener { group, checkedId, isChecked ->
                onOrderTypeToggled(group, checkedId, isChecked)
            }
        }
    }

    /**
     * Gives every MaterialButton child a 2px neutral60 stroke; other child types are skipped.
     */
    private fun styleToggleButtons(toggleButtons: MaterialButtonToggleGroup) {
        for (i in 0 until toggleButtons.childCount) {
            val child = toggleButtons[i]
            if (child is MaterialButton) {
                child.apply {
                    strokeWidth = 2
                    strokeColor = ContextCompat.getColorStateList(requireContext(), R.color.neutral60)
                }
            }
        }
    }

    /**
     * Uses the same index mapping as onOrderTypeToggled: child 0 is BUY and child 1 is SELL. Any
     * other value leaves the toggle unchanged, but the title and button are still refreshed for
     * it.
     */
    private fun setOrderTypeSelection(orderType: BasketOrders) {
        when (orderType) {
            BasketOrders.BUY -> binding.orderTypeToggle.check(binding.orderTypeToggle.getChildAt(0).id)
            BasketOrders.SELL -> binding.orderTypeToggle.check(binding.orderTypeToggle.getChildAt(1).id)
            else -> {}
        }
        updateTitleForOrder(orderType)
        updateButtonForOrder(orderType)
    }

    /**
     * BUY shows a green "buy now" button and SELL an alert-coloured "sell now" button; other
     * values leave the button unchanged.
     */
    private fun updateButtonForOrder(orderType: BasketOrders) {
        when (orderType) {
            BasketOrders.BUY -> {
                binding.buyNowButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greenDefault))
                binding.buyNowButton.text = getString(R.string.buy_now)
            }

            BasketOrders.SELL -> {
                binding.buyNowButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundButtonAlert))
                binding.buyNowButton.text = getString(R.string.sell_now)
            }

            else -> {}
        }
    }

    /**
     * Replaces the bare ticker shown by showStockDetails with a buying or selling title, so
     * stockDetail must already be set.
     */
    private fun updateTitleForOrder(orderType: BasketOrders) {
        when (orderType) {
            BasketOrders.BUY -> {
                binding.stockName.text = getString(R.string.buying_item, stockDetail.info.ticker)
            }

            BasketOrders.SELL -> {
                binding.stockName.text = getString(R.string.selling_item, stockDetail.info.ticker)
            }

            else -> {}
        }
    }

    /**
     * Needs a view with id coordinator in the host activity; colour key 1 is the failure style.
     */
    private fun showSomethingWentWrong() {
        RensanixSnackBar.make(
            requireActivity().findViewById(R.id.coordinator)!!,
            getString(R.string.something_went_wrong),
            1,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Called on typed input. Null or 0 disables the buttons but keeps the last positive quantity
     * for orders. A positive value becomes the order quantity, so typing 12 at price 100.0 shows
     * 1200.0.
     */
    override fun onQuantityTextChanged(quantity: Int?) {
        currentQuantity = quantity
        if (quantity == 0 || quantity == null) {
            setButtonsEnabled(false)
        } else {
            this.quantity = quantity
            setButtonsEnabled(true)
            binding.orderTotalValue.text = (quantity * price).formatRupees(isDecimal = true)
        }
    }

    /**
     * Called by the counter and once after details load. It updates currentQuantity so live quotes
     * follow it, but unlike onQuantityTextChanged it does not write the quantity field.
     */
    override fun onQuantityChanged(quantity: Int) {
        if (quantity == 0) {
            binding.orderTotalValue.text = "—"
            setButtonsEnabled(false)
        } else {
            binding.orderTotalValue.text = (quantity * price).formatRupees(isDecimal = true)
            binding.updateBasketButton.alpha = 1f
            setButtonsEnabled(true)
        }
        currentQuantity = quantity
        binding.orderTotalValue.text = (quantity * price).formatRupees(isDecimal = true)
    }

    /**
     * Shows an error message and dismisses the sheet.
     */
    override fun showError() {
        // dismissAllowingStateLoss lets the sheet close even if the host state has already been
        // saved.
        if (isAdded) {
            showSomethingWentWrong()
            dismissAllowingStateLoss() // Dismiss the bottom sheet if we got here at all.
        }
    }

    /**
     * Moved to the main thread because the repository callback may arrive on IO. Without a
     * connected broker it opens home and finishes the activity. Otherwise a successful update
     * whose sid is in the basket map reports "updated", any other success reports "added", and a
     * failure reports the generic error. The sheet is dismissed in every case while it is added.
     */
    private fun onBasketUpdated(isUpdated: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isAdded) {
                return@launch
            }
            val isUpdating = basketRepository?.getBasketStockMap()?.containsKey(sid) ?: false
            if (!UserState.isBrokerConnected()) {
                appNavigator?.openHome()
                requireActivity().finish()
            } else {
                val message = when {
                    isUpdated && isUpdating -> getString(R.string.updated_stock_in_basket)
                    isUpdated -> getString(R.string.basket_added)
                    else -> getString(R.string.something_went_wrong)
                }

                // 0 represents success and 1 represents failure
                val colorKey = if (isUpdated) 0 else 1
                sendStockDetailsAnalytics()
                if (resultCallback == null) {
                    RensanixSnackBar.make(
                        requireActivity().findViewById(R.id.coordinator)!!,
                        message,
                        colorKey,
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    resultCallback?.invoke(message, colorKey)
                }
            }

            dismiss()
        }
    }

    /**
     * The gap is the display height minus the visible frame bottom, converted with pxToDp. For
     * example, a 2400px display with a frame bottom at 1500 leaves 900px; if that converts to more
     * than 100dp, the keyboard counts as shown.
     */
    private fun isKeyboardHidden(rootView: View): Boolean {
        // Get the visible area of the window
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)

        // Get the screen metrics
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Calculate the difference
        val screenHeight = displayMetrics.heightPixels
        val visibleHeight = r.bottom
        val heightDiff = screenHeight - visibleHeight

        // Threshold to consider keyboard as hidden
        return requireContext().pxToDp(heightDiff) <= 100
    }

    /**
     * Exposes the injected dispatcher for Dagger injection of child components.
     */
    override fun androidInjector() = androidInjector

    override fun onDestroy() {
        super.onDestroy()
        // Stops live quotes for this page and ends the quote subscription along with the fragment.
        liveResponseRepository.unSubscribePage(SubscriptionPage.PlaceOrderBottomSheet)
        disposables.dispose()

    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet fully on each start so no drag is needed; this assumes the dialog is a
        // BottomSheetDialog.
        val bsd: BottomSheetDialog = dialog as BottomSheetDialog
        bsd.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Releases both bindings and cancels job, which stops any IO basket coroutines launched on
     * this scope.
     */
    override fun onDestroyView() {
        quantityCounterBinding.quantityInput
            .viewTreeObserver.removeOnGlobalLayoutListener(null)
        _quantityCounterBinding = null
        _binding = null
        job.cancel()
        super.onDestroyView()
    }

    companion object {}

}
