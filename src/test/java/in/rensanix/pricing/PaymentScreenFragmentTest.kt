/*
 * Opens the payment screen for a pricing plan against Backend. It checks which payment methods the
 * screen offers, how the card form formats and validates input, how back behaves before the
 * payment web view shows, and how paying from a linked Zerodha account goes. open() builds a Gson
 * PaymentPageApi on the payments base url. It sets a ScreenHost injector that fills the fragment's
 * view-model factory, empty remote config, resources and Gson, then adds the fragment. By default
 * it waits for payment_root to show, which happens once the checkout reply is in. setUp resets
 * Backend, Razorpay and the signed-in user so the tests share no state.
 */
package `in`.rensanix.pricing

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.razorpay.Razorpay
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.BrokerDataModel
import `in`.rensanix.auth.userprofile.GatewayDataModel
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.firebase.firebase_models.FeatureFlags
import `in`.rensanix.common.firebase.firebase_models.OnboardingWalkThroughConfig
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.AppUtils
import `in`.rensanix.network.datamodel.PricingPlanDataModel
import `in`.rensanix.pricing.data.PaymentPageApi
import `in`.rensanix.pricing.viewmodel.PricingViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import standin.backend.Rest2Store

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h2000dp")
class PaymentScreenFragmentTest {

    /**
     * Returns no config, no walkthrough and no feature flags, so the screen runs on its defaults.
     */
    private val noRemoteConfig = object : IFirebaseRemoteConfigStore {
        override suspend fun getConfigMap(): Map<String, String> = emptyMap()
        override suspend fun getOnboardingWalkThroughConfig(): OnboardingWalkThroughConfig? = null
        override suspend fun getFeatureFlags(): FeatureFlags? = null
    }

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        Razorpay.reset()
        UserState.signOutUser()
    }

    /**
     * Only a one-month plan is an auto-subscription plan. The card-only test relies on that.
     */
    private fun plan(id: String, time: String, price: Double) = PricingPlanDataModel(
        accessLevel = 2, autoSubscriptionPlan = time == "1m", subscriptionId = id, planName = "Pro $time",
        price = price, start = true, tax = 0.0, planDuration = time, discountPercent = 0.0, visible = true,
        originalPrice = price
    )

    private fun open(plan: PricingPlanDataModel, amount: Double, loaded: Boolean = true): View {
        val api = Retrofit.Builder().baseUrl(AppUtils.getPaymentsBaseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build().create(PaymentPageApi::class.java)
        val host = ScreenHost.start()
        host.injector = { target ->
            if (target is PaymentScreenFragment) {
                target.pricingViewModelFactory = PricingViewModelFactory(api)
                target.firebaseRemoteConfigStore = noRemoteConfig
                target.resourceHelper = ResourceHelper(host)
                target.gson = Gson()
            }
        }
        val screen = PaymentScreenFragment.newInstance(plan, amount, null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // With loaded = false the view is returned at once, before the checkout reply, for the
        // back-press test.
        if (loaded) ScreenHost.waitFor { screen.requireView().findViewById<View>(R.id.payment_root)!!.visibility == View.VISIBLE }
        return screen.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun opensACheckoutForThePlanAndOffersUpiBanksAndWallets() {
        val view = open(plan("P003", "3m", 1299.0), 129900.0)

        // The amount is in paise: 129900 / 100 shows as ₹1299.
        assertEquals("Amount payable: ₹1299", view.text(R.id.price_label))
        // The checkout request body names the plan by its subscription id.
        assertEquals("P003", Backend.received.single { it.path == "payments/v2/checkout" }.let { org.json.JSONObject(it.body).getString("subsId") })
        // Razorpay is set up from the checkout's key: six quick banks and two wallets.
        assertEquals(6, view.findViewById<ViewGroup>(R.id.netbanking_icon_layout)!!.childCount)
        assertEquals(2, view.findViewById<ViewGroup>(R.id.wallet_icon_layout)!!.childCount)
        // No UPI app on the device: the UPI section opens on the VPA field; cards stay collapsed.
        assertTrue(view.shown(R.id.non_subscription_payment_group))
        assertTrue(view.shown(R.id.upi_vpa_input_layout))
        assertFalse(view.shown(R.id.payment_input_field_group))
        assertEquals("Credit / debit card", view.text(R.id.card_type))
    }

    @Test
    fun aMonthlyPlanTakesCardsOnlyAndPayIsEnabledForACompleteValidCard() {
        val view = open(plan("P001", "1m", 499.0), 49900.0)
        // For the auto-subscription plan the UPI, bank and wallet group is hidden, the card form
        // is open and only credit cards are offered.
        assertFalse(view.shown(R.id.non_subscription_payment_group))
        assertTrue(view.shown(R.id.payment_input_field_group))
        assertEquals("Credit card", view.text(R.id.card_type))

        val card = view.findViewById<EditText>(R.id.card_details_text_field)!!
        val expiry = view.findViewById<EditText>(R.id.validity_text_field)!!
        val cvv = view.findViewById<EditText>(R.id.cvv_textfield)!!
        val pay = view.findViewById<Button>(R.id.proceed_to_payment_button)!!

        // The two card numbers differ only in the last digit. This first one fails the card-number
        // check, so Pay stays disabled even with a valid expiry and CVV.
        card.setText("4111111111111112")
        expiry.setText("1230")
        cvv.setText("123")
        // The field groups digits in fours, and the expiry field puts a slash after the month, so
        // "1230" reads "12/30".
        assertEquals("4111 1111 1111 1112", card.text.toString())
        assertEquals("12/30", expiry.text.toString())
        assertFalse(pay.isEnabled) // fails the card-number check

        card.setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", card.text.toString())
        assertTrue(pay.isEnabled)

        // A two-digit CVV disables Pay again, so every field is rechecked on each change.
        cvv.setText("12")
        assertFalse(pay.isEnabled)
    }

    @Test
    fun backBeforeThePaymentWebViewShowsLeavesTheScreen() {
        // Presses back through the activity's dispatcher and returns the activity so the test can
        // read isFinishing.
        fun pressBack(view: View) = FragmentManager.findFragment<PaymentScreenFragment>(view).requireActivity()
            .also { it.onBackPressedDispatcher.onBackPressed() }

        // before the checkout has come back, so before Razorpay is set up
        val early = open(plan("P003", "3m", 1299.0), 129900.0, loaded = false)
        assertTrue(pressBack(early).isFinishing)
        // Waiting for the first screen's load to end keeps its pending reply from running into the
        // next screen.
        ScreenHost.waitFor { early.shown(R.id.payment_root) } // its checkout load ends

        // on the form, Razorpay set up and the web view not shown
        val form = open(plan("P003", "3m", 1299.0), 129900.0)
        assertFalse(form.shown(R.id.payment_webview))
        assertTrue(pressBack(form).isFinishing)
    }

    @Test
    fun aZerodhaPaymentEndsUnpaidUntilTheTestFundsTheAccount() {
        // The profile's gateway links a Zerodha account, which makes the screen show the account's
        // balance and offer to pay from it.
        UserState.setUserProfile(
            UserProfileDataModel(
                id = "u1", google = null, facebook = null, verified = true,
                profile = SocialUserProfileNetworkModel(
                    handle = "asha", name = "Asha", interests = null, dpUrl = null, summary = null,
                    expSince = null, badges = null, social = null, communication = null
                ),
                gateway = GatewayDataModel("g1", BrokerDataModel("kite", "AB1234"), "Zerodha", "2026-01-01"), flags = null
            )
        )
        val view = open(plan("P003", "3m", 1299.0), 129900.0)
        val sheets = FragmentManager.findFragment<PaymentScreenFragment>(view).childFragmentManager
        ScreenHost.waitFor { view.shown(R.id.zerodha_account_balance_text_view) }
        // Opens the pay sheet, waits until its view exists, then clicks the second child of the
        // sheet's root view.
        fun payFromZerodha() {
            view.findViewById<View>(R.id.zerodha_funds_layout)!!.performClick()
            ScreenHost.waitFor { sheets.findFragmentByTag("PayByZerodhaBottomSheet")?.view != null }
            ((sheets.findFragmentByTag("PayByZerodhaBottomSheet") as DialogFragment).requireView() as ViewGroup).getChildAt(1).performClick()
        }

        // nothing set: the stand-in account holds nothing, so the plan stays unpaid
        payFromZerodha()
        // With a zero balance the payment fails: the failure sheet shows and the welcome sheet
        // never appears.
        ScreenHost.waitFor { sheets.findFragmentByTag("ZerodhaPaymentFailedBottomSheet") != null }
        assertNull(sheets.findFragmentByTag("RensanixProWelcomeBottomSheetDialogFragment"))

        // the test's own call funds the account: the plan's price is paid from it
        Rest2Store.setZerodhaBalance(Backend, 2000.0)
        (sheets.findFragmentByTag("ZerodhaPaymentFailedBottomSheet") as DialogFragment).dismiss()
        // The failure sheet is dismissed before paying again, so the second attempt starts from
        // the screen itself.
        payFromZerodha()
        ScreenHost.waitFor { sheets.findFragmentByTag("RensanixProWelcomeBottomSheetDialogFragment") != null }
        // The plan's price is taken from the balance: 2000 − 1299 leaves 701.
        assertEquals(701.0, Rest2Store.zerodhaBalance(Backend), 0.0)
    }
}
