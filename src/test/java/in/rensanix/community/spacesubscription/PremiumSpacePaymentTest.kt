/*
 * Verifies that PremiumSpacePaymentViewModel turns Razorpay checkout outcomes into screen states
 * in the order they arrive. setUp starts and clears Backend. It then builds the view model over a
 * Retrofit payments API at AppUtils' payments base URL and over the community graph's space API.
 * tearDown clears Backend again.
 */
package `in`.rensanix.community.spacesubscription

import android.app.Application
import `in`.rensanix.common.pricing.PaymentsApiInterface
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spacesubscription.domain.PremiumSpacePaymentApiService
import `in`.rensanix.community.spacesubscription.domain.RazorpayPaymentState
import `in`.rensanix.community.spacesubscription.model.PremiumSpacePaymentScreenState
import `in`.rensanix.community.spacesubscription.presentation.PremiumSpacePaymentViewModel
import `in`.rensanix.network.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.Backend
import start.AppTestRunner

/** The Razorpay checkout's result, as SocialActivity hands it on, reaches the premium payment screen. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PremiumSpacePaymentTest {
    private lateinit var vm: PremiumSpacePaymentViewModel

    @Before
    fun setUp() {
        Backend.start()
        // Calling reset after start clears whatever an earlier test left in Backend.
        Backend.reset()
        val app = RuntimeEnvironment.getApplication()
        val graph = CommunityTestGraph(app)
        // The converter uses the graph's Moshi instance, so payments JSON is parsed with the same
        // adapters as the community services.
        val payments = Retrofit.Builder().baseUrl(AppUtils.getPaymentsBaseUrl())
            .addConverterFactory(MoshiConverterFactory.create(graph.moshi)).build().create(PaymentsApiInterface::class.java)
        vm = PremiumSpacePaymentViewModel(app, PremiumSpacePaymentApiService(payments), graph.spaceApi)
    }

    @After
    fun tearDown() = Backend.reset()

    @Test
    fun theCheckoutResultBecomesTheScreenState() {
        // Recording starts before any result is fed in, so every emitted state is captured in
        // order.
        val states = vm.getScreenStatesData().record()

        vm.onPaymentResult(RazorpayPaymentState.PageClosed(7, 0, null))
        // Waiting for the first state before sending the second guarantees states[0] comes from
        // PageClosed.
        waitFor { states.isNotEmpty() }
        vm.onPaymentResult(RazorpayPaymentState.Success)
        waitFor { states.size == 2 }

        // PageClosed's three arguments, 7, 0 and null, carry over unchanged into PaymentCancelled,
        // while Success becomes RazorpayPaymentEvent.
        assertEquals(PremiumSpacePaymentScreenState.PaymentCancelled(7, 0, null), states[0])
        assertEquals(PremiumSpacePaymentScreenState.RazorpayPaymentEvent, states[1])
    }
}
