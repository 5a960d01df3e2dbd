/*
 * Builds the checkout screen where the user pays for a pricing plan by card, UPI, netbanking,
 * wallet or broker funds, using the Razorpay SDK with a native form and a web view for the SDK's
 * own pages. The plan, amount and optional offer come from the arguments bundle. onViewCreated
 * reads them, asks the view model to create a checkout, and the Razorpay instance is created with
 * the returned key only once the view model reports checkout details. Each payment path builds a
 * JSON payload, has Razorpay validate it, then submits it inside the web view with the hosting
 * activity as result listener. View model results arrive as PaymentState values and are routed by
 * onPaymentState, while showPaymentOption keeps the card, UPI, netbanking and wallet sections
 * exclusive.
 */
package `in`.rensanix.pricing

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.razorpay.ApplicationDetails
import com.razorpay.BaseRazorpay
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.razorpay.ValidateVpaCallback
import `in`.rensanix.R
import `in`.rensanix.account.connect.AccountConnectActivity
import `in`.rensanix.auth.userprofile.AccessLevel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.BaseFragment
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.helpers.buildCustomTabsIntent
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.design.ButtonBackground
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.paintButtonWithGradient
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.pricing.data.CapturePaymentResponseModel
import `in`.rensanix.pricing.data.CheckoutDetails
import `in`.rensanix.network.datamodel.PricingPlanDataModel
import `in`.rensanix.pricing.data.RazorPaySubsId
import `in`.rensanix.pricing.pricing.ButtonBlueGradient
import `in`.rensanix.pricing.viewmodel.PaymentPageViewModel
import `in`.rensanix.utils.extensions.dimensionInDp
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showBottomSheet
import `in`.rensanix.utils.extensions.showBottomSheetDialog
import `in`.rensanix.utils.extensions.formatIndian as toBalanceString
import `in`.rensanix.utils.extensions.formatOptionalDecimals as toPriceString
import `in`.rensanix.databinding.PaymentOptionLayoutBinding
import dagger.Lazy
import javax.inject.Inject
import `in`.rensanix.utils.logging.logException
import `in`.rensanix.utils.logging.logMessage
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import org.json.JSONObject
import `in`.rensanix.pricing.paymentdata.PaymentMethods
import `in`.rensanix.pricing.paymentdata.PaymentState
import `in`.rensanix.pricing.paymentutils.buildCardPayload
import `in`.rensanix.pricing.paymentutils.buildNetbankingPayload
import `in`.rensanix.pricing.paymentutils.buildUpiPayload
import `in`.rensanix.pricing.paymentutils.buildWalletPayload
import `in`.rensanix.pricing.paymentutils.chunkChars
import `in`.rensanix.pricing.paymentutils.decodeBase64Bitmap
import `in`.rensanix.pricing.paymentutils.insertSeparator
import `in`.rensanix.pricing.paymentutils.isFormatted
import `in`.rensanix.pricing.paymentutils.isValidCardDetails
import `in`.rensanix.pricing.viewmodel.PricingViewModelFactory

class PaymentScreenFragment : BaseFragment(R.layout.payment_option_layout), View.OnClickListener {
    /**
     * Supplies the PaymentPageViewModel through the viewModels delegate below, so it must be
     * injected before viewModel is first read.
     */
    @Inject
    lateinit var pricingViewModelFactory: PricingViewModelFactory

    /**
     * Read once in onViewCreated to decide whether card payment stays available for the P001 plan.
     */
    @Inject
    lateinit var firebaseRemoteConfigStore: IFirebaseRemoteConfigStore

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var gson: Gson

    /**
     * Kept lazy so a custom tabs session is only obtained when openRbiPolicy or openZerodhaCashier
     * actually opens a page.
     */
    @Inject
    lateinit var customTabsSession: Lazy<CustomTabsSession>

    /**
     * Used to push NetbankingOptionsFragment onto the navigator's current stack instead of a plain
     * fragment transaction.
     */
    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * Holds the view binding between onViewCreated and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: PaymentOptionLayoutBinding? = null

    /**
     * Set from the "pricing_plan" argument in onViewCreated. Most methods read subscriptionId or
     * subscriptionDuration() from it, so none of them may run before that assignment.
     */
    lateinit var pricingPlan: PricingPlanDataModel

    /**
     * Copied from remote config in onViewCreated. When it is false and the plan is P001,
     * setupRbiNotice replaces the card section with a notice.
     */
    var isCardPaymentEnabled: Boolean = true
        private set

    /**
     * Read from the "payable_amount" argument. The price label divides it by 100 for display, UPI,
     * netbanking, wallet and broker paths pass it unchanged, and card payments go through
     * getAmountForPayment.
     */
    var payableAmount = 0.0
        private set

    /**
     * Optional offer code from the arguments, forwarded to createCheckout and to the broker
     * payment request. It is null when newInstance received none.
     */
    var offer: String? = null
        private set

    /**
     * True only for the P001 plan when the user's access level is TrialExists. It swaps the price
     * label, adds an info icon to the proceed button and fixes the card amount in
     * getAmountForPayment.
     */
    private var isFreeTrial = false

    /**
     * Set by tapping a wallet icon. The wallet pay branch of onClick reads its name with a
     * non-null assertion, so a wallet must be chosen before that button is pressed.
     */
    private var selectedWallet: WALLET_OPTION? = null

    /**
     * Filled asynchronously by the getPaymentMethods callback in initRazorpay.
     * openNetbankingOptions reads its netbanking map, so that callback must have arrived before
     * See all is tapped.
     */
    lateinit var paymentMethods: PaymentMethods

    /**
     * Created in initRazorpay only after checkout details arrive, so click and state handlers that
     * may run earlier check ensureRazorpay first.
     */
    lateinit var razorpay: Razorpay

    private val viewModel by viewModels<PaymentPageViewModel> { pricingViewModelFactory }

    /**
     * Set from the VPA validation answer and reset to false by every edit of the UPI text field,
     * so it always describes the text currently typed.
     */
    private var isVpaValid = false

    // Set when fetching the Zerodha balance failed, so the next tap retries the fetch
    var isZerodhaPending = false

    /**
     * These three flags mirror the card number, expiry and CVV watchers. updateProceedButton
     * enables the proceed button only when all of them hold.
     */
    private var isCardNumberValid = false

    private var isCardValidityValid = false

    private var isCvvValid = false

    // Hides the bottom navigation while the soft keyboard shrinks the visible window
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Reused rectangle that receives the visible window frame on each layout pass, avoiding an
        // allocation per pass.
        val r = Rect()
        // Stays zero until the first pass, which only records the height and never toggles the
        // bar.
        var lastHeight: Int = 0

        override fun onGlobalLayout() {
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val newHeight = r.height()
            // A drop of more than 150 pixels is taken as the keyboard opening. For example 2000 to
            // 1200 hides the bar because 2000 > 1350, while 2000 to 1900 changes nothing.
            if (lastHeight != 0 && lastHeight > newHeight + 150) {
                requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.hide()
            } else if (lastHeight != 0 && lastHeight + 150 < newHeight) {
                // A rise of more than 150 pixels, such as 1200 back to 2000, brings the bottom
                // navigation back.
                requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.show()
            }
            // Updated on every pass, so each comparison is against the previous frame and not the
            // first one.
            lastHeight = newHeight
        }
    }

    /**
     * Throws if read before onViewCreated or after onDestroyView, including from SDK or view model
     * callbacks that arrive late.
     */
    private val binding: PaymentOptionLayoutBinding
        get() = _binding!!

    /**
     * True shows the chosen wallet's number input and title group, and false shows the wallet icon
     * row instead. The two states never show together.
     */
    private fun setWalletVisibility(isVisible: Boolean) {
        binding.apply {
            walletIconLayout.isVisible = !isVisible
            walletInputLayout.isVisible = isVisible
            walletTitleGroup.isVisible = isVisible
        }
    }

    /**
     * True shows the wallet icon row and turns the chevron to -180 degrees, and false hides the
     * icon row and turns the chevron back to 0. Both branches hide the number input and the
     * selected-wallet title group and show the plain wallet title, so any earlier selection
     * display is cleared.
     */
    private fun setWalletExpanded(isExpanded: Boolean) {
        binding.apply {
            if (isExpanded) {
                walletInputLayout.hide()
                walletTitle.show()
                expandWalletSection.animate().rotation(-180f).start()
                walletIconLayout.show()
                walletTitleGroup.hide()
            } else {
                walletTitle.show()
                walletInputLayout.hide()
                walletTitleGroup.hide()
                expandWalletSection.animate().rotation(0f).start()
                walletIconLayout.hide()
            }
        }
    }

    /**
     * Hides the loading overlay, then passes the captured subscription id to the welcome sheet
     * under the "subsId" key and shows it on the child fragment manager.
     */
    private fun showWelcomeSheet(state: CapturePaymentResponseModel) {
        binding.loadingOverlay.hide()
        val proWelcomeBottomSheetDialogFragment = ProWelcomeBottomSheetDialogFragment()
        val bundle = Bundle()
        bundle.putString("subsId", state.subscription.subsId)
        proWelcomeBottomSheetDialogFragment.arguments = bundle
        proWelcomeBottomSheetDialogFragment.show(childFragmentManager, "RensanixProWelcomeBottomSheetDialogFragment")
    }

    /**
     * Plans whose duration value is 1 are labelled credit card only. Every other duration reads
     * credit or debit card.
     */
    private fun updateCardButtonText() {
        if (pricingPlan.subscriptionDuration().durationValue == 1) {
            binding.cardType.text = getString(R.string.credit_card)
        } else {
            binding.cardType.text = getString(R.string.credit_debit_card)
        }
    }

    /**
     * Listener used by the UPI and wallet flows. Unlike validateAndSubmit, it leaves the native
     * form visible, shows a toast naming the failing field and its description on error, and on
     * success reveals the web view and submits the payload.
     */
    private fun createValidationListener(b: JSONObject): BaseRazorpay.ValidationListener {
        return object : BaseRazorpay.ValidationListener {
            override fun onValidationError(error: Map<String, String>) {
                Toast.makeText(
                    requireContext(),
                    "Validation: ${error["field"]} ${error["description"]}",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onValidationSuccess() {
                try {
                    binding.paymentWebview.show()
                    // The cast requires the hosting activity to implement PaymentResultListener.
                    // If the cast or submit throws, the error is only logged and the web view
                    // stays shown.
                    razorpay.submit(b, requireActivity() as PaymentResultListener)
                } catch (e: Exception) {
                    logException(Exception("Payment validation error ${e.message}"))
                }
            }
        }
    }

    /**
     * Asks Razorpay whether the address is a valid VPA. The answer comes back later through the
     * callback, never as a return value.
     */
    private fun validateVpa(vpa: String, validateVpaCallback: ValidateVpaCallback) {
        razorpay.isValidVpa(vpa, validateVpaCallback)
    }

    /**
     * Handles the case where the validation request itself fails, as opposed to returning invalid.
     * It marks the field red without changing isVpaValid.
     */
    private fun onVpaError() {
        binding.apply {
            upiIdLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            upiIdLayout.endIconDrawable = resourceHelper.getDrawable(R.drawable.vpa_invalid)
            upiIdLayout.boxStrokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.redDefault
            )
        }
    }

    /**
     * Records the answer and colours the field. A valid address gets the valid icon, a
     * rising-colour stroke and a Pay label, and an invalid one gets the invalid icon and a
     * falling-colour stroke.
     */
    private fun onVpaValidated(isValid: Boolean) {
        isVpaValid = isValid
        binding.apply {
            upiIdLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            upiIdLayout.endIconDrawable = if (isValid) {
                resourceHelper.getDrawable(R.drawable.vpa_valid)
            } else {
                resourceHelper.getDrawable(R.drawable.vpa_invalid)
            }
            upiIdLayout.boxStrokeColor = if (isValid) {
                ContextCompat.getColor(requireContext(), R.color.textRising)
            } else {
                ContextCompat.getColor(requireContext(), R.color.textFalling)
            }
            if (isValid) {
                purchaseUpiVpaIdButton.text = getString(R.string.pay)
            } else {
                upiIdLayout.endIconDrawable = resourceHelper.getDrawable(R.drawable.vpa_invalid)
            }
        }
    }

    /**
     * Requires a view with id coordinator in the hosting activity, because the non-null assertion
     * throws when it is absent.
     */
    private fun showError() {
        RensanixSnackBar.make(
            requireActivity().findViewById<View>(R.id.coordinator)!!,
            getString(R.string.something_went_wrong),
            1
        ).show()
    }

    /**
     * Called once checkout details arrive. It creates the SDK with the checkout key, binds it to
     * the payment web view and starts the async payment methods request. It then adds the fixed
     * netbanking and wallet icons straight away, because they only need the SDK's logo URLs.
     */
    private fun initRazorpay(key: String) {
        razorpay = Razorpay(requireActivity(), key)

        razorpay.setWebView(binding.paymentWebview)

        razorpay.getPaymentMethods(object : BaseRazorpay.PaymentMethodsCallback {
            // Without payment methods the screen cannot proceed, so the error is shown and the
            // screen is left.
            override fun onError(s: String?) {
                showError()
                requireActivity().onBackPressed()
            }

            override fun onPaymentMethodsReceived(result: String) {
                paymentMethods = parsePaymentMethods(result)
            }
        })
        addNetbankingOptions()
        addWalletOptions()
    }

    /**
     * Reads the card form, checks it with isValidCardDetails and, when that passes, builds and
     * submits the card payload. When the check fails nothing happens and no message is shown.
     */
    private fun submitCardPayment() {
        val rawCardNo = binding.cardDetailsTextField.text.toString()

        val cardHolderName = binding.nameOnCard.text.toString()
        val rawExpiry = binding.validityTextField.text.toString()

        // The chunkChars limits are four for the expiry and sixteen for the card number. The sizes
        // of the results feed the validity check below.
        val expiryChars = rawExpiry.chunkChars(4)
        val cardNumberChars = rawCardNo.chunkChars(16)

        if (isValidCardDetails(
                cardHolderName,
                cardNumberChars.size,
                expiryChars.size,
                binding.cvvTextfield.length()
            )
        ) {
            // Splits the expiry text at the slash. Both halves are later parsed with toInt, which
            // throws on text that is not numeric.
            val expiryParts = rawExpiry.split('/')
            // A duration value of 1 pays against the checkout's subscription id, and any other
            // duration pays against its order id. The final assertion throws if the chosen id is
            // null.
            val id: String = (if (pricingPlan.subscriptionDuration().durationValue == 1) {
                viewModel.checkoutDetails!!.subscriptionId
            } else {
                viewModel.checkoutDetails!!.orderId
            })!!

            // The card number is rejoined from its characters with spaces stripped. The email
            // falls back to an empty string when no user state exists.
            val card = buildCardPayload(
                pricingPlan.subscriptionDuration().durationValue,
                id,
                getAmountForPayment(),
                UserState.getUserState()?.email ?: "",
                cardHolderName,
                cardNumberChars.concatToString().replace(" ", ""),
                expiryParts[0].toInt(),
                expiryParts[1].toInt(),
                binding.cvvTextfield.text.toString().toInt()
            )

            validateAndSubmit(card)
        }
    }

    /**
     * Guards every path that can run before initRazorpay. When the SDK is missing it shows a
     * toast, leaves the screen and returns false so the caller stops.
     */
    private fun ensureRazorpay(): Boolean {
        if (!::razorpay.isInitialized) {
            showGenericError()
            requireActivity().onBackPressed()
            return false
        }
        return true
    }

    /**
     * Used by the card and netbanking flows. On validation success the native form is hidden and
     * the web view shown before submitting. On error the form is restored and the web view hidden,
     * with no message shown.
     */
    private fun validateAndSubmit(payload: JSONObject) {
        if (!ensureRazorpay()) return
        razorpay.validateFields(
            payload,
            object : BaseRazorpay.ValidationListener {
                override fun onValidationError(map: Map<String, String>) {
                    binding.paymentWebview.hide()
                    binding.paymentRoot.show()
                }

                override fun onValidationSuccess() {
                    binding.paymentRoot.hide()
                    binding.paymentWebview.show()
                    razorpay.submit(payload, requireActivity() as PaymentResultListener)
                }
            }
        )
    }

    private fun showGenericError() {
        Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the UPI payload from payableAmount and the checkout's order id, which must already
     * exist, then validates and submits it through createValidationListener.
     */
    private fun submitUpiPayment(vpa: String, validateVpa: Boolean = false) {
        if (!ensureRazorpay()) return
        val upiPayload = buildUpiPayload(
            payableAmount,
            viewModel.checkoutDetails?.orderId!!,
            validateVpa,
            vpa
        )
        razorpay.validateFields(upiPayload, createValidationListener(upiPayload))
    }

    /**
     * When the current text has already been validated, the payment is submitted with VPA
     * validation requested. The address is then sent for validation, and the UI update is skipped
     * if the fragment is no longer added when the answer arrives.
     */
    private fun verifyVpaAndPay() {
        if (isVpaValid) {
            submitUpiPayment(binding.upiDetailsTextField.text.toString(), true)
        }
        validateVpa(binding.upiDetailsTextField.text.toString(), object : ValidateVpaCallback {
            override fun onFailure() {
                if (isAdded) {
                    onVpaError()
                }
            }

            override fun onResponse(isValid: Boolean) {
                if (isAdded) {
                    onVpaValidated(isValid)
                }
            }
        })
    }

    /**
     * Only the card flow calls this. A free trial charges the fixed 500.0 in place of
     * payableAmount, so a P001 trial user is charged 500.0 whatever the plan price.
     */
    private fun getAmountForPayment(): Double {
        return if (isFreeTrial) 500.0 else payableAmount
    }

    /**
     * Needs more than six characters before asking the SDK for the network. For example "4242 42",
     * seven characters with the space, triggers a lookup, and shorter text clears any icon.
     */
    private fun updateCardNetworkIcon(cardNo: String) {
        if (cardNo.length > 6 && ensureRazorpay()) {
            val cardNetwork = razorpay.getCardNetwork(cardNo)
            val drawable = getCardNetworkDrawable(cardNetwork)
            binding.cardNumberLayout.endIconDrawable = drawable
        } else {
            if ((binding.cardNumberLayout.endIconDrawable) != null)
                binding.cardNumberLayout.endIconDrawable = null
        }
    }

    /**
     * Only visa and mastercard have icons. Any other network string yields null and so clears the
     * end icon.
     */
    private fun getCardNetworkDrawable(nw: String): Drawable? {
        return when (nw) {
            "visa" -> resourceHelper.getDrawable(R.drawable.ic_visa)
            "mastercard" -> resourceHelper.getDrawable(R.drawable.ic_mastercard_small)
            else -> null
        }
    }

    /**
     * Adds one tappable logo per entry of BANK_CODES. Each tap builds the netbanking payload at
     * that moment, so the order id is read when tapped and must exist by then.
     */
    private fun addNetbankingOptions() {
        BANK_CODES.forEach { bankId ->
            val bankLogoUrl = razorpay.getBankLogoUrl(bankId)

            val netbankingCardView =
                layoutInflater.inflate(R.layout.netbanking_cardview, binding.netbankingIconLayout, false)

            val bankIcon = netbankingCardView
                .findViewById<ImageView>(R.id.netbank_icon_imageview)!!
            // Six density-independent units are converted to pixels for the bank logo padding.
            val padding = requireContext().dimensionInDp(6).toInt()
            bankIcon.setPadding(padding, padding, padding, padding)
            Glide.with(requireContext()).load(bankLogoUrl).into(bankIcon)
            netbankingCardView.setOnClickListener {
                val payload = buildNetbankingPayload(
                    payableAmount,
                    viewModel.checkoutDetails?.orderId!!,
                    UserState.getUserState()?.email ?: "",
                    bankId
                )
                validateAndSubmit(payload)
            }
            binding.netbankingIconLayout.addView(netbankingCardView)
        }
    }

    /**
     * Adds one icon per entry of WALLET_NAMES, in list order.
     */
    private fun addWalletOptions() {
        WALLET_NAMES.forEach { walletName ->
            val walletLogo = razorpay.getWalletSqLogoUrl(walletName)
            val walletCardView = createWalletView(walletName, walletLogo)
            binding.walletIconLayout.addView(walletCardView)
        }
    }

    /**
     * Inflates the shared card layout for a wallet logo with 4dp padding and a 14dp end margin.
     * Casting the inflated layout params requires the parent to produce MarginLayoutParams.
     */
    private fun createWalletView(walletName: String, walletLogo: String): View {
        val walletView =
            layoutInflater.inflate(
                R.layout.netbanking_cardview,
                binding.walletIconLayout,
                false
            )

        val walletIcon = walletView.findViewById<ImageView>(R.id.netbank_icon_imageview)!!
        val padding = requireContext().dimensionInDp(4).toInt()
        walletIcon.setPadding(padding, padding, padding, padding)
        val layoutParams = walletView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            0, 0, requireContext().dimensionInDp(14).toInt(), 0
        )
        walletView.layoutParams = layoutParams
        Glide.with(requireContext()).load(walletLogo).into(walletIcon)

        walletView.setOnClickListener {
            if (ensureRazorpay()) {
                selectWallet(walletName)
            }
        }
        return walletView
    }

    /**
     * Replaces the link and retry controls with the balance and stops the spinner. The value
     * formatted by toBalanceString(true) gets the rupee sign in front.
     */
    private fun showZerodhaBalance(zerodhaBalance: Double) {
        binding.apply {
            linkZerodhaTextView.hide()
            zerodhaFundsPlusIcon.hide()
            zerodhaFundsRetryIcon.hide()
            zerodhaRetryTextView.hide()
            zerodhaFundsRetryIcon.clearAnimation()
            zerodhaAccountBalanceTextView.text = "\u20b9 ${zerodhaBalance.toBalanceString(true)}"
            zerodhaAccountBalanceTextView.show()
        }
    }

    /**
     * Single entry point for every PaymentState from the view model, observed from onViewCreated
     * with the view lifecycle owner.
     */
    private fun onPaymentState(paymentState: PaymentState) {
        when (paymentState) {
            is PaymentState.CheckoutDetailsFetched -> onCheckoutDetails(paymentState.checkoutDetails)
            is PaymentState.HideWebView -> hideWebView()
            is PaymentState.ZerodhaFundsFetched -> {
                // Clearing the pending flag means the next tap on the funds layout opens the
                // payment sheet instead of retrying the fetch.
                isZerodhaPending = false
                showZerodhaBalance(paymentState.balance)
            }
            is PaymentState.PaymentCaptured -> {
                binding.loadingOverlay.hide()
                showWelcomeSheet(paymentState.response)
            }
            is PaymentState.ActivityResult -> {
                if (ensureRazorpay()) {
                    razorpay.onActivityResult(
                        paymentState.requestCode,
                        paymentState.resultCode,
                        paymentState.data
                    )
                }
            }
            is PaymentState.ZerodhaPaymentFailed -> {
                // The error message is read as JSON carrying errorType. An empty or non-JSON
                // message makes JSONObject throw, which ends in the generic error below.
                val message = paymentState.error.localizedMessage ?: ""
                try {
                    val errorType = JSONObject(message).optString("errorType")
                    binding.zerodhaFundsRetryIcon.clearAnimation()
                    // Insufficient funds offers two ways forward: open the broker cashier in a
                    // custom tab, or switch to the card section.
                    if (errorType == "INSUFFICIENT_FUNDS") {
                        val walletFailedSheet = childFragmentManager.showBottomSheet(
                            ZerodhaPaymentFailedBottomSheet::class.java,
                            "ZerodhaPaymentFailedBottomSheet"
                        )
                        walletFailedSheet.setOnAddFundsClickListener {
                            openZerodhaCashier()
                            walletFailedSheet.dismiss()
                        }

                        walletFailedSheet.setOnPayByCardClickListener {
                            showPaymentOption(PAYMENT_OPTION_ENUM.CARD_PAYMENT)
                            walletFailedSheet.dismiss()
                        }
                    } else {
                        // Any other error type marks the balance as pending, so the next tap on
                        // the funds layout refetches with the spinner instead of opening the
                        // payment sheet.
                        isZerodhaPending = true
                        binding.apply {
                            linkZerodhaTextView.hide()
                            zerodhaFundsPlusIcon.hide()
                            zerodhaFundsRetryIcon.show()
                            zerodhaRetryTextView.show()
                        }
                        showError()
                    }
                } catch (e: Exception) {
                    showError()
                }
                // Runs for every outcome, including the parse failure, so the overlay and web view
                // never stay over the form.
                binding.apply {
                    loadingOverlay.hide()
                    paymentWebview.hide()
                    paymentRoot.show()
                }
            }
            is PaymentState.CheckoutFailed -> {
                // Without checkout details no payment path can work, so the screen is left.
                showError()
                requireActivity().onBackPressed()
            }
            is PaymentState.PaymentFailed -> {
                showError()
                binding.apply {
                    loadingOverlay.hide()
                    paymentWebview.hide()
                    paymentRoot.show()
                }
            }
        }
    }

    /**
     * Any name other than payzapp maps to FREECHARGE. The chosen wallet's name and square logo go
     * into the title group before the number input is shown.
     */
    private fun selectWallet(wallet: String) {
        selectedWallet =
            if (wallet == WALLET_OPTION.PAYZAPP.walletName) WALLET_OPTION.PAYZAPP else WALLET_OPTION.FREECHARGE
        binding.apply {
            walletTitle.hide()
            selectedPaymentMethod.text = selectedWallet?.walletName?.capitalize()
            Glide.with(requireContext()).load(
                razorpay.getWalletSqLogoUrl(selectedWallet?.walletName)
            ).into(walletImage)
            walletTitleGroup.show()
        }
        setWalletVisibility(true)
    }

    /**
     * Reveals the form and only now creates the SDK, which is why earlier taps go through
     * ensureRazorpay.
     */
    private fun onCheckoutDetails(checkoutDetails: CheckoutDetails) {
        binding.loadingOverlay.hide()
        binding.paymentRoot.show()
        initRazorpay(checkoutDetails.key)
    }

    /**
     * Dispatches the clicks registered in bindClickListeners by comparing the view against each
     * binding field.
     */
    override fun onClick(view: View) {
        when {
            view == binding.walletPayButton -> {
                if (!ensureRazorpay()) return
                // The wallet name assertion throws unless a wallet icon was tapped first, and the
                // order id must already exist.
                val payload = buildWalletPayload(
                    binding.walletDetailsTextField.text.toString(),
                    selectedWallet?.walletName!!,
                    viewModel.checkoutDetails?.orderId!!,
                    UserState.getUserState()?.email ?: "",
                    payableAmount
                )
                razorpay.validateFields(
                    payload,
                    createValidationListener(payload)
                )
            }
            view == binding.alternatePaymentsTextView -> {
                showPaymentOption(PAYMENT_OPTION_ENUM.WALLET)
            }
            view == binding.walletDetailsCta -> {
                hideKeyboard()
                toggleWalletSection(true)
            }
            view == binding.addVpaDetailsTextView -> {
                toggleUpiVpaInput(true)
            }
            view == binding.netbankingOptions -> {
                showPaymentOption(PAYMENT_OPTION_ENUM.NETBANKING)
            }
            view == binding.proceedToPaymentButton -> {
                hideKeyboard()
                // The info icon is set only for free trials in onViewCreated. The first tap
                // repaints the button with the gradient and removes the icon, and only a later tap
                // submits the card.
                if (binding.proceedToPaymentButton.icon != null) {
                    setupProceedButton()
                    binding.proceedToPaymentButton.icon = null
                } else {
                    submitCardPayment()
                }
            }
            view == binding.zerodhaFundsLayout -> {
                payByZerodha()
            }
            view == binding.seeAllNetbankingTextview -> {
                if (ensureRazorpay()) {
                    openNetbankingOptions()
                }
            }
            view == binding.purchaseUpiVpaIdButton -> {
                hideKeyboard()
                if (ensureRazorpay()) {
                    verifyVpaAndPay()
                }
            }
            view == binding.plusIconVpa -> {
                toggleUpiVpaInput(true)
            }
            view == binding.cardPaymentLayout -> {
                showPaymentOption(PAYMENT_OPTION_ENUM.CARD_PAYMENT)
            }
            view == binding.cardCollapseChevronImageview -> {
                toggleCardSection(false)
            }
            view == binding.upiDetails -> {
                showPaymentOption(PAYMENT_OPTION_ENUM.UPI)
            }
            view == binding.walletPaymentLayout -> {
                // When both the icon row and the number input are hidden, the tap opens the wallet
                // section through showPaymentOption. Otherwise the tap collapses it.
                if (!binding.walletInputLayout.isVisible && !binding.walletIconLayout.isVisible) {
                    showPaymentOption(PAYMENT_OPTION_ENUM.WALLET)
                    return
                }
                setWalletExpanded(false)
            }
        }
    }

    /**
     * Without a connected broker this opens the connect screen for kite. With one, a pending
     * balance is refetched with the spinner. Otherwise a sheet receives the amount and plan id,
     * and its pay button starts the broker payment behind the loading overlay.
     */
    private fun payByZerodha() {
        if (UserState.isBrokerConnected()) {
            if (isZerodhaPending) {
                startZerodhaSpinner()
                viewModel.fetchZerodhaFunds()
            } else {
                val bundle = Bundle().apply {
                    putDouble("payment_amount", payableAmount)
                    putString("subsId", pricingPlan.subscriptionId)
                }
                val payByZerodhaBottomSheet: PayByZerodhaBottomSheet = childFragmentManager.showBottomSheetDialog(
                    PayByZerodhaBottomSheet::class.java,
                    "PayByZerodhaBottomSheet",
                    bundle
                )
                payByZerodhaBottomSheet.setOnPayClickListener {
                    binding.loadingOverlay.show()
                    viewModel.payWithZerodha(RazorPaySubsId(pricingPlan.subscriptionId, offer))
                }
            }
        } else {
            val accountConnect = Intent(context, AccountConnectActivity::class.java)
            accountConnect.putExtra("broker_name", "kite")
            startActivity(accountConnect)
        }
    }

    /**
     * Makes one full turn every 500 ms around the icon's centre, repeating until clearAnimation is
     * called on a fetched balance or on a payment failure.
     */
    private fun startZerodhaSpinner() {
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 500
        binding.zerodhaFundsRetryIcon.startAnimation(rotateAnimation)
    }

    /**
     * Every view listed here needs a branch in onClick. The wallet start icon and the UPI clear
     * icon are not listed because they get their own lambdas in onViewCreated.
     */
    private fun bindClickListeners() {
        binding.proceedToPaymentButton.setOnClickListener(this)
        binding.zerodhaFundsLayout.setOnClickListener(this)
        binding.seeAllNetbankingTextview.setOnClickListener(this)
        binding.cardPaymentLayout.setOnClickListener(this)
        binding.cardCollapseChevronImageview.setOnClickListener(this)
        binding.upiDetails.setOnClickListener(this)
        binding.walletPaymentLayout.setOnClickListener(this)
        binding.plusIconVpa.setOnClickListener(this)
        binding.walletDetailsCta.setOnClickListener(this)
        binding.walletPayButton.setOnClickListener(this)
        binding.alternatePaymentsTextView.setOnClickListener(this)
        binding.addVpaDetailsTextView.setOnClickListener(this)
        binding.netbankingOptions.setOnClickListener(this)
        binding.purchaseUpiVpaIdButton.setOnClickListener(this)
    }

    /**
     * The SDK's card number check runs only once the length flag is set, so a short number never
     * reaches it. The button then also needs a valid expiry and CVV.
     */
    private fun updateProceedButton() {
        val rawCardNo = binding.cardDetailsTextField.text.toString().replace(" ", "")
        val cardValid = if (isCardNumberValid) {
            razorpay.isValidCardNumber(rawCardNo)
        } else {
            false
        }

        binding.proceedToPaymentButton.isEnabled = cardValid && isCardValidityValid && isCvvValid
    }

    /**
     * Rewriting the Editable inside a text watcher fires the watcher again, and the isFormatted
     * check stops the loop once the text is grouped. With a separator every four characters,
     * sixteen digits become nineteen characters, such as "4242 4242 4242 4242".
     */
    private fun formatCardInput(editable: Editable) {
        if (!editable.toString().isFormatted(19, 5, ' ')) {
            val chunkedChars = editable.toString().chunkChars(16)
            editable.replace(
                0,
                editable.length,
                chunkedChars.insertSeparator(4, ' ')
            )
        }
    }

    /**
     * Uses the same guard as formatCardInput. Four digits are regrouped with a slash after two,
     * giving the five characters that setValidityValid checks for.
     */
    private fun formatExpiry(editable: Editable) {
        if (!editable.toString().isFormatted(5, 3, '/')) {
            val chunkedChars = editable.toString().chunkChars(4)
            editable.replace(
                0,
                editable.length,
                chunkedChars.insertSeparator(2, '/')
            )
        }
    }

    /**
     * Clearing the text and hiding the input returns the UPI section to the app list.
     */
    private fun onClearUpi() {
        binding.upiDetailsTextField.setText("")
        toggleUpiVpaInput(false)
    }

    /**
     * Each of these setters stores its flag and recomputes the proceed button, so the button state
     * follows every keystroke.
     */
    private fun setValidityValid(i1: Boolean) {
        isCardValidityValid = i1
        updateProceedButton()
    }

    private fun setCardValid(h1: Boolean) {
        isCardNumberValid = h1
        updateProceedButton()
    }

    private fun setCvvValid(j1: Boolean) {
        isCvvValid = j1
        updateProceedButton()
    }

    /**
     * Gson maps the SDK's payment methods JSON onto PaymentMethods, and it throws on malformed
     * JSON inside the SDK callback.
     */
    private fun parsePaymentMethods(s: String): PaymentMethods {
        return gson.fromJson(s, PaymentMethods::class.java)
    }

    /**
     * Copies the netbanking map into a HashMap for the new fragment and sets this fragment as its
     * target. The chosen bank then comes back through onActivityResult with
     * NETBANKING_OPTIONS_REQUEST_CODE.
     */
    private fun openNetbankingOptions() {
        val fragment = NetbankingOptionsFragment.newInstance(
            HashMap(paymentMethods.netbanking),
            payableAmount
        )
        fragment.setTargetFragment(this, NETBANKING_OPTIONS_REQUEST_CODE)
        multipleStackNavigator.start(fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful return from the netbanking list submits straight away with the bank code it
        // carries. A missing extra does nothing.
        if ((requestCode == NETBANKING_OPTIONS_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
            hideKeyboard()

            val netbankBankCode = data?.getStringExtra("netbaking_option_selected")

            netbankBankCode?.let {
                val email = UserState.getUserState()?.email ?: ""
                val payload = buildNetbankingPayload(
                    payableAmount,
                    viewModel.checkoutDetails?.orderId!!,
                    email,
                    it
                )
                validateAndSubmit(payload)
            }
        }
        // Every result, including unrelated ones, is also passed to the SDK so it can complete
        // flows it started.
        super.onActivityResult(requestCode, resultCode, data)
        razorpay.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Gives the button its gradient look. The negative 8dp icon padding is passed as
     * iconPaddingFixer.
     */
    private fun setupProceedButton() {
        val proceedText = ButtonBlueGradient.createText(binding.proceedToPaymentButton.context)
        binding.proceedToPaymentButton.paintButtonWithGradient(
            proceedText,
            cornerRadius = 0.73f,
            cornerRadiusInDp = true,
            typeFaceStyle = 48,
            background = ButtonBackground.Gradient(proceedText),
            iconPaddingFixer = -binding.proceedToPaymentButton.context.dimensionInDp(8).toInt()
        )
    }

    private fun setupRbiNotice() {
        // Only the P001 plan with card payment switched off in remote config gets the notice.
        // Every other case shows the card section.
        if (pricingPlan.subscriptionId == UserState.SubType.P001.type && !isCardPaymentEnabled) {
            binding.cardPaymentLayout.hide()
            binding.cardDisabledLayout.show()
            val rbiText = getString(R.string.rbi_subscription_removed_detail)
            val spannableString = SpannableStringBuilder(rbiText)
            val typeface = FontHelper.loadFont(requireContext(), FontHelper.FontType.MEDIUM)
            val styledFontSpan = CustomTypefaceSpan(typeface = typeface)
            // offsetStart and offsetEnd both take the text length before "here" is appended, so
            // the link, colour and font spans all cover exactly that word.
            val offsetStart = spannableString.length
            val color = ContextCompat.getColor(requireContext(), R.color.textLink)
            val colorSpan = ForegroundColorSpan(color)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openRbiPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = resourceHelper.getColor(R.color.textLink)
                }
            }
            val offsetEnd = spannableString.length
            spannableString.append("here")
            spannableString.setSpan(
                clickableSpan,
                offsetEnd,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                offsetStart,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                styledFontSpan,
                offsetStart,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.rbiSubscriptionRemovalNotice.text = spannableString
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            binding.rbiSubscriptionRemovalNotice.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.cardPaymentLayout.show()
            binding.cardDisabledLayout.hide()
        }
    }

    /**
     * Both link helpers build a custom tabs intent on the application context, using the page
     * header colour and the lazily obtained session.
     */
    private fun openRbiPolicy() {
        val intent = requireContext().applicationContext.buildCustomTabsIntent(
            resourceHelper.getColor(R.color.backgroundPageHeader),
            customTabsSession.get()
        )
        intent.openCustomTab(
            requireContext(), Uri.parse(
                "https://blog.example/rbi-new-mandate/"
            )
        )
    }

    private fun openZerodhaCashier() {
        val intent = requireContext().applicationContext.buildCustomTabsIntent(
            resourceHelper.getColor(R.color.backgroundPageHeader),
            customTabsSession.get()
        )
        intent.openCustomTab(
            requireContext(), Uri.parse(
                "https://cashier.zerodha.net"
            )
        )
    }

    /**
     * Any exception from the SDK is logged and shown, then treated as no apps. With no apps the
     * VPA input opens directly. Otherwise only apps whose package is in UPI_PACKAGES get an icon.
     */
    private fun loadUpiApps() {
        val upiApps: List<ApplicationDetails> = try {
            BaseRazorpay.getAppsWhichSupportUpi(requireContext())
        } catch (e: Exception) {
            logMessage("UPIError: Failed loading UPI apps from razorpay")
            showError()
            listOf()
        }

        if (upiApps.isEmpty()) toggleUpiVpaInput(true)
        else {
            upiApps.forEach {
                if (UPI_PACKAGES.contains(it.packageName)) {
                    addUpiAppView(it)
                }
            }
        }
    }

    /**
     * Decodes the app's Base64 icon and shows it in the shared card layout with a 22dp end margin.
     * A tap starts a UPI payment with the app's package name passed as the vpa argument.
     */
    private fun addUpiAppView(app: ApplicationDetails) {
        val iconBase64 = app.iconBase64
        val upiIcon = iconBase64.decodeBase64Bitmap()

        val netbankingCardView =
            layoutInflater.inflate(R.layout.netbanking_cardview, binding.upiOptionsLayout, false)

        val bankIcon = netbankingCardView
            .findViewById<ImageView>(R.id.netbank_icon_imageview)!!
        val padding = requireContext().dimensionInDp(4).toInt()
        bankIcon.setPadding(padding, padding, padding, padding)
        val layoutParams = netbankingCardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, requireContext().dimensionInDp(22).toInt(), 0)
        netbankingCardView.layoutParams = layoutParams
        Glide.with(requireContext()).load(upiIcon).into(bankIcon)

        netbankingCardView.setOnClickListener { submitUpiPayment(app.packageName) }

        binding.upiOptionsLayout.addView(netbankingCardView)
    }

    /**
     * Keeps the four sections exclusive: the chosen one is expanded and the others collapsed. The
     * wallet branch also resets the wallet view to its icon row.
     */
    private fun showPaymentOption(it: PAYMENT_OPTION_ENUM) {
        when (it) {
            PAYMENT_OPTION_ENUM.CARD_PAYMENT -> {
                toggleCardSection(true)
                toggleUpiSection(false)
                toggleNetbankingSection(false)
                setWalletExpanded(false)
            }
            PAYMENT_OPTION_ENUM.UPI -> {
                toggleCardSection(false)
                toggleUpiSection(true)
                toggleNetbankingSection(false)
                setWalletExpanded(false)
            }
            PAYMENT_OPTION_ENUM.NETBANKING -> {
                toggleCardSection(false)
                toggleUpiSection(false)
                toggleNetbankingSection(true)
                setWalletExpanded(false)
            }
            PAYMENT_OPTION_ENUM.WALLET -> {
                toggleCardSection(false)
                setWalletVisibility(false)
                toggleWalletSection(false)
                toggleUpiSection(false)
                toggleNetbankingSection(false)
                setWalletExpanded(true)
            }
        }
    }

    /**
     * Runs on each profile emission and decides from UserState. Only the kite broker fetches a
     * balance, and any other connected broker hides the funds layout. Without a connection nothing
     * changes.
     */
    private fun onUserProfile(userProfileDataModel: UserProfileDataModel?) {
        if (UserState.isBrokerConnected()) {
            val broker = UserState.getUserState()?.gateway?.broker?.name
            if (broker == "kite")
                viewModel.fetchZerodhaFunds()
            else { binding.zerodhaFundsLayout.hide() }
        }
    }

    /**
     * Order matters here. The binding is created first, the arguments are read before anything
     * touches pricingPlan, the checkout request follows, and the payment state observer is
     * attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PaymentOptionLayoutBinding.bind(view)
        binding.apply {
            // Animates the size changes of these containers when their sections expand or
            // collapse.
            paymentRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            upiDetails.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            netbankingOptions.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            walletPaymentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
        addLayoutListener()

        binding.walletNumberLayout.setStartIconOnClickListener { showPaymentOption(PAYMENT_OPTION_ENUM.WALLET) }

        binding.upiDetailsTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button needs only an @ in the text to be enabled. Any edit drops the earlier
                // validation, removes the result icon, resets the stroke and turns the button back
                // to Verify.
                binding.purchaseUpiVpaIdButton.isEnabled = s.toString().contains("@")
                isVpaValid = false
                if (binding.upiIdLayout.isEndIconVisible)
                    binding.upiIdLayout.endIconMode = TextInputLayout.END_ICON_NONE
                binding.upiIdLayout.boxStrokeColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.borderSeparatorLight
                )
                binding.purchaseUpiVpaIdButton.text = getString(R.string.verify)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        UserState.getUserProfile().observe(viewLifecycleOwner) {
            onUserProfile(it)
        }

        bindClickListeners()

        binding.upiIdLayout.setStartIconOnClickListener {
            onClearUpi()
        }

        // Both keys are written by newInstance, so creating the fragment any other way without
        // them throws here.
        if (!requireArguments().containsKey("pricing_plan") || !requireArguments().containsKey("payable_amount")) {
            throw IllegalArgumentException(
                "Requires PLAN_DURATION, use newInstance to create a fragment instance"
            )
        } else {
            pricingPlan = requireArguments().getParcelable("pricing_plan")!!
            payableAmount = requireArguments().getDouble("payable_amount")
            offer = requireArguments().getString("offer", null)
            isCardPaymentEnabled = firebaseRemoteConfigStore.isCardPaymentEnabled()
            setupRbiNotice()
        }

        // The extra payment note is shown only for the P001 plan.
        if (pricingPlan.subscriptionId != UserState.SubType.P001.type) binding.otherPaymentNote.hide()

        isFreeTrial = pricingPlan.subscriptionId == UserState.SubType.P001.type &&
            UserState.getAccessLevelValue() == AccessLevel.BasicUser.TrialExists

        updateCardButtonText()

        when (isFreeTrial) {
            true -> {
                binding.priceLabel.text = getString(R.string.start_free_trial)
                binding.detail.text = getString(R.string.card_payment_info_text)
                val infoIcon = resourceHelper.getDrawable(R.drawable.ic_info_stroked)
                binding.proceedToPaymentButton.apply {
                    icon = infoIcon
                    iconSize = requireContext().dimensionInDp(13).toInt()
                    iconTint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.iconWhite))
                    iconPadding = requireContext().dimensionInDp(4).toInt()
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                }
            }
            false -> {
                binding.proceedToPaymentButton.icon = null
                // For example, a payableAmount of 49900.0 is divided by 100, and 499.0 is passed
                // to toPriceString for the label.
                binding.priceLabel.text = getString(
                    R.string.amount_payable_header,
                    (payableAmount / 100).toPriceString()
                )
                binding.detail.text = getString(R.string.card_payment_message)
            }
        }

        // The reply arrives as CheckoutDetailsFetched or CheckoutFailed through the observer
        // registered below.
        viewModel.createCheckout(pricingPlan.subscriptionId, offer)

        // A duration value of 1 hides every non-card method and opens the card section. Other
        // plans open UPI first.
        if (pricingPlan.subscriptionDuration().durationValue == 1) {
            binding.nonSubscriptionPaymentGroup.hide()
            showPaymentOption(PAYMENT_OPTION_ENUM.CARD_PAYMENT)
        } else {
            binding.nonSubscriptionPaymentGroup.show()
            showPaymentOption(PAYMENT_OPTION_ENUM.UPI)
        }

        loadUpiApps()
        addCardTextWatchers()
        addExpiryWatcher()
        addWalletWatcher()

        val flow = viewModel.paymentState

        flow.observe(
            viewLifecycleOwner
        ) {
            onPaymentState(it)
        }
    }

    private fun addWalletWatcher() {
        binding.walletDetailsTextField.addTextChangedListener {
            // More than nine characters enable the confirm button, so ten characters do and nine
            // do not.
            binding.walletDetailsCta.isEnabled = (it.toString().length) > 9
        }
    }

    private fun addExpiryWatcher() {
        binding.validityTextField.addTextChangedListener {
            if (it != null) {
                formatExpiry(it)
            }
        }
    }

    private fun addCardTextWatchers() {
        binding.cardDetailsTextField.addTextChangedListener {
            if (it != null) {
                updateCardNetworkIcon(
                    it.toString()
                )
                formatCardInput(it)
                // The length check counts the inserted spaces, so the flag turns on at sixteen
                // characters of formatted text. updateProceedButton then verifies the digits with
                // the SDK.
                setCardValid(it.length >= 16)
            }
        }
        binding.validityTextField.addTextChangedListener {
            // Five characters is the formatted expiry.
            setValidityValid(it?.length == 5)
        }
        binding.cvvTextfield.addTextChangedListener {
            // A CVV needs exactly three characters.
            setCvvValid(it?.length == 3)
        }
    }

    /**
     * True opens the card form with its collapse chevron and hides the add-card prompt. False
     * reverses both.
     */
    private fun toggleCardSection(it: Boolean) {
        binding.apply {
            if (it) {
                cardAddDetailsPlusIcon.hide()
                cardAddDetailsTextView.hide()
                paymentInputFieldGroup.show()
                cardCollapseChevronImageview.show()
            } else {
                paymentInputFieldGroup.hide()
                cardCollapseChevronImageview.hide()
                cardAddDetailsPlusIcon.show()
                cardAddDetailsTextView.show()
            }
        }
    }

    /**
     * Both branches hide the VPA input. Collapsing also clears the typed address and shows the
     * chevron.
     */
    private fun toggleUpiSection(it: Boolean) {
        binding.apply {
            if (it) {
                upiVpaInputLayout.hide()
                upiOptionsLayout.show()
                upiChevronImageview.hide()
                addVpaDetailsTextView.show()
                plusIconVpa.show()
            } else {
                upiVpaInputLayout.hide()
                upiOptionsLayout.hide()
                upiDetailsTextField.setText("")
                addVpaDetailsTextView.hide()
                plusIconVpa.hide()
                upiChevronImageview.show()
            }
        }
    }

    /**
     * Switches between typing a VPA and the app list. Hiding the input clears the text, which also
     * resets VPA validation through the text watcher.
     */
    private fun toggleUpiVpaInput(isVisible: Boolean) {
        if (isVisible) {
            binding.apply {
                upiOptionsLayout.hide()
                enterYourVpaGroup.hide()
                upiVpaInputLayout.show()
            }
        } else {
            binding.apply {
                upiVpaInputLayout.hide()
                upiDetailsTextField.setText("")
                enterYourVpaGroup.show()
                upiOptionsLayout.show()
            }
        }
    }

    /**
     * The expand icon shows only while the bank logos and See all link are hidden.
     */
    private fun toggleNetbankingSection(isVisible: Boolean) {
        binding.apply {
            netbankingExpandImageview.isVisible = !isVisible
            seeAllNetbankingTextview.isVisible = isVisible
            netbankingIconLayout.isVisible = isVisible
        }
    }

    /**
     * Copies the typed number into the confirmation text. True shows the confirmation and hides
     * both the icon row and the input.
     */
    private fun toggleWalletSection(isVisible: Boolean) {
        binding.walletIconLayout.isVisible = !isVisible
        binding.walletInputLayout.isVisible = !isVisible
        binding.confirmedWalletNumber.text = binding.walletDetailsTextField.text
        binding.walletNumberConfirmationLayout.isVisible = isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While the payment web view is showing, the back press is handed to Razorpay, and the
        // native form is shown again in place of the web view. Otherwise the screen is left.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@PaymentScreenFragment::razorpay.isInitialized && _binding?.paymentWebview?.isVisible == true) {
                    razorpay.onBackPressed()
                    hideWebView()
                } else {
                    // Disabling this callback before dispatching lets the dispatcher reach the
                    // next handler instead of calling this one again. Re-enabling it keeps it
                    // active for a later web view step.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results are passed to the SDK before the default handling.
        razorpay.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * Used on back press and for the HideWebView state to return to the native form.
     */
    private fun hideWebView() {
        binding.paymentRoot.show()
        binding.paymentWebview.hide()
    }

    /**
     * Registers the keyboard listener on the activity's decor view. The same field instance is
     * removed again in onDestroyView.
     */
    private fun addLayoutListener() {
        val onGlobalLayoutListener = layoutListener
        val viewTreeObserver = requireActivity().window?.decorView?.viewTreeObserver

        if (viewTreeObserver != null && viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    /**
     * The listener is removed before the binding is dropped, because it lives on the activity's
     * view tree and would otherwise outlive this view.
     */
    override fun onDestroyView() {
        val onGlobalLayoutListener = layoutListener
        val viewTreeObserver = requireActivity().window?.decorView?.viewTreeObserver

        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        _binding = null
        super.onDestroyView()
    }

    /**
     * These are the sections that showPaymentOption can expand.
     */
    enum class PAYMENT_OPTION_ENUM {
        CARD_PAYMENT,
        UPI,
        NETBANKING,
        WALLET
    }

    /**
     * walletName is the string sent to the SDK for logos and payloads, and it is compared in
     * selectWallet.
     */
    enum class WALLET_OPTION(val walletName: String) {
        FREECHARGE("freecharge"),
        PAYZAPP("payzapp")
    }

    companion object {

        /**
         * Request code shared by openNetbankingOptions and onActivityResult.
         */
        private const val NETBANKING_OPTIONS_REQUEST_CODE = 110

        /**
         * Writes the arguments that onViewCreated requires. The offer is added only when it is not
         * null, so getString("offer", null) returns null otherwise.
         */
        fun newInstance(
            planDuration: PricingPlanDataModel,
            amount: Double,
            offer: String?
        ): PaymentScreenFragment {
            return PaymentScreenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("pricing_plan", planDuration)
                    putDouble("payable_amount", amount)
                    putBoolean("card_payment_enabled", isCardPaymentEnabled)
                    offer?.let { putString("offer", offer) }
                }
            }
        }

        /**
         * Banks shown as quick netbanking logos. The full list opens through See all.
         */
        private val BANK_CODES = listOf("SBIN", "HDFC", "ICIC", "UTIB", "KKBK", "YESB")
        /**
         * Only installed UPI apps with one of these package names get an icon in loadUpiApps.
         */
        private val UPI_PACKAGES = listOf(
            "com.google.android.apps.nbu.paisa.user",
            "com.phonepe.app",
            "net.one97.paytm"
        )
        private val WALLET_NAMES = listOf(
            WALLET_OPTION.FREECHARGE.walletName,
            WALLET_OPTION.PAYZAPP.walletName
        )
    }
}
