/*
 * Lets a user pay for a one-month premium space subscription through Razorpay Checkout. It lists
 * the payment methods the space's plan allows and shows the price on the pay button. Pressing pay
 * asks the view model for membership details, and a CheckoutDetailsAvailable state then opens
 * Razorpay with an order built from the plan price and the chosen method. Razorpay credentials are
 * requested as soon as the view exists and arrive as a RazorPayConfigFetched state, which sets the
 * key. The success or error callback is passed back to the view model as a RazorpayPaymentState.
 */
package `in`.rensanix.community.spacesubscription

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import `in`.rensanix.common.ScopedFragment
import `in`.rensanix.common.pricing.CheckoutDetails
import `in`.rensanix.common.pricing.PaymentOptionsEnum
import `in`.rensanix.common.pricing.RazorPayConfig
import `in`.rensanix.common.pricing.adapter.PaymentMethodsAdapter
import `in`.rensanix.common.pricing.paymentMethodItems
import `in`.rensanix.common.viewmodifiers.NoBottomNavPage
import `in`.rensanix.common.viewmodifiers.NoToolbarPage
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentPremiumSpacePaymentBinding
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceInfographicDataModel
import `in`.rensanix.community.spacesubscription.domain.RazorpayPaymentState
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState
import `in`.rensanix.community.spacesubscription.presentation.PremiumSpacePaymentViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.utils.extensions.formatRupees
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import javax.inject.Inject

class SocialPremiumSpacePaymentFragment(
) : ScopedFragment(R.layout.fragment_premium_space_payment),
    NoToolbarPage, NoBottomNavPage, ViewOnClickListener<BaseViewModel>, PaymentResultWithDataListener {

    companion object {
        /**
         * Stores the model under "KeySpaceDetails", the same key onCreate reads back, so the two
         * strings must stay identical.
         */
        fun newInstance(spaceInfographicDataModel: SocialPremiumSpaceInfographicDataModel): SocialPremiumSpacePaymentFragment {
            val landingFragment = SocialPremiumSpacePaymentFragment()
            val args = Bundle()
            args.putParcelable(
                "KeySpaceDetails",
                spaceInfographicDataModel
            )
            landingFragment.arguments = args
            return landingFragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentPremiumSpacePaymentBinding? = null

    private var spaceDetails: SocialPremiumSpaceInfographicDataModel? = null

    private val viewModel: PremiumSpacePaymentViewModel by viewModels { viewModelFactory }

    /**
     * Starts as CARD and is replaced by the first allowed method in initView; onClick changes it
     * after that.
     */
    var selectedPaymentOption: PaymentOptionsEnum? = PaymentOptionsEnum.CARD

    private val paymentMethodsAdapter: PaymentMethodsAdapter by lazy {
        PaymentMethodsAdapter(
            this
        )
    }

    private val razorpayCheckout = Checkout()

    /**
     * Throws if used before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so that spaceDetails is set before initView runs in onViewCreated.
        spaceDetails = arguments?.getParcelable("KeySpaceDetails")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPremiumSpacePaymentBinding.bind(view)
        Checkout.preload(requireContext())
        initView()
        // Every state re-enables the pay button that the click handler disabled and hides the
        // loading animation, whether the state carries a result or an error.
        viewModel.getScreenStatesData().observe(viewLifecycleOwner, Observer { pageState ->
            binding.payButton.enable()
            binding.animationView.hide()
            binding.payButton.enable()
            when (pageState) {
                is PremiumSpacePaymentScreenState.CheckoutDetailsAvailable -> startCheckout(
                    pageState.checkoutDetails
                )
                is PremiumSpacePaymentScreenState.RazorPayConfigFetched -> setRazorpayKey(
                    pageState.razorPayConfig
                )
                is PremiumSpacePaymentScreenState.RazorpayPaymentEvent -> {}
                is PremiumSpacePaymentScreenState.PaymentCancelled -> showErrorSnackBar()
                is PremiumSpacePaymentScreenState.RazorpayIntializationFailure -> showErrorSnackBar()
                is PremiumSpacePaymentScreenState.GenericError -> showErrorSnackBar()
            }
        })
        // Requested after the observer is attached, so the resulting config state sets the
        // Razorpay key before any checkout opens.
        viewModel.fetchRPCreds()
    }

    private fun initView() {
        // Drop payment methods that the plan explicitly does not allow
        paymentMethodItems.removeIf {
            spaceDetails?.plan?.allowedMethods?.contains(it.type.value) == false
        }
        if (paymentMethodItems.size > 0) {
            selectedPaymentOption = paymentMethodItems[0].type
        } else {
            binding.payButton.hide()
        }
        with(binding) {
            payButton.show()
            titleText.show()

            itemsList.itemAnimator = null
            itemsList.adapter = paymentMethodsAdapter
            titleText.text = String.format(
                getString(R.string.subscribe_to_space_for_a_month),
                spaceDetails?.spaceName
            )

            // The method key is taken once here from the initial selection.
            payButton.text = String.format(
                getString(R.string.pay_amount_),
                spaceDetails?.plan?.price?.formatRupees(false),
                selectedPaymentOption?.getKey()
            )

            // Marks the first remaining item, which matches the selection set just above.
            paymentMethodItems.firstOrNull()?.isSelected = true
            paymentMethodsAdapter.submitList(paymentMethodItems)
            payButton.setOnClickListener {
                // Disabled to block repeat requests until the next screen state re-enables it.
                binding.payButton.disable()

                spaceDetails?.let {
                    // Throws if the plan is null, and does nothing if spaceDetails is null.
                    viewModel.fetchMemberships(it.spaceId, it.plan!!.id, "razorpay")
                }
            }
        }
    }

    override fun onClick(model: BaseViewModel) {
        if (model is PaymentMethodsAdapter.PaymentMethodItemModel) {
            // Only payment-method items change the selection, which is read later when the
            // checkout payload is built.
            selectedPaymentOption = model.type
        }
    }

    fun startCheckout(checkoutDetails: CheckoutDetails) {
        openRazorpay(checkoutDetails)
    }

    /**
     * The payment id and data are ignored, and only success is reported.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        viewModel.onPaymentResult(RazorpayPaymentState.Success)
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        viewModel.onPaymentResult(RazorpayPaymentState.Error)
    }

    fun setRazorpayKey(razorPayConfig: RazorPayConfig) {
        razorpayCheckout.setKeyID(razorPayConfig.razorpayKeyId)
    }

    fun showErrorSnackBar() {
        RensanixSnackBar.make(
            (requireActivity().findViewById<View>(R.id.coordinator)!!),
            getString(R.string.payment_error_message),
            1
        ).show()
    }

    fun openRazorpay(checkoutDetails: CheckoutDetails) {
        try {
            // If spaceDetails is null, no checkout opens and no error is shown.
            spaceDetails?.let {
                razorpayCheckout.open(
                    activity,
                    viewModel.buildCheckoutPayload(
                        it.plan!!.price,
                        checkoutDetails.orderId,
                        selectedPaymentOption
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from building the payload or opening Checkout, including a null plan,
            // ends up here as a toast instead of a crash.
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }
    }
}
