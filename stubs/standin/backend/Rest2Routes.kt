// Stand-in backend (see Backend.kt): the endpoints of the "rest2" part — the payment screen's
// checkout and Zerodha-funds calls (payments/ Retrofit, pricing.data.PaymentPageApi). State lives in
// Backend.data under "rest2.*" names; a test may change it through Rest2Store.
package standin.backend

import java.util.UUID
import org.json.JSONObject

internal fun rest2Routes(b: Backend) {
    // A checkout for a plan: the Razorpay key, and a subscription (monthly plans) or an order.
    b.post("payments/v2/checkout") { call ->
        val plan = call.json().optString("subsId")
        if (plan.isBlank()) {
            b.error(400, "subsId is required")
        } else {
            val checkout = JSONObject().put("key", Rest2Store.RAZORPAY_KEY)
                .put("orderId", "order_" + UUID.randomUUID().toString().take(8))
                .put("subscriptionId", "sub_" + UUID.randomUUID().toString().take(8))
            b.list(Rest2Store.CHECKOUTS).add(JSONObject(checkout.toString()).put("subsId", plan))
            b.json(JSONObject().put("data", checkout))
        }
    }
    // The connected Zerodha account's cash balance: nothing until a test's own call sets it.
    b.get("payments/zerodha/funds") { _ ->
        b.json(JSONObject().put("data", JSONObject().put("balance", Rest2Store.zerodhaBalance(b))))
    }
    // Pays a plan from the Zerodha balance: the plan's price leaves the balance, or the payment is
    // refused with errorType INSUFFICIENT_FUNDS.
    b.post("payments/zerodha/pay") { call ->
        val plan = call.json().optString("subsId")
        val price = Rest2Store.planPrices[plan]
        val balance = Rest2Store.zerodhaBalance(b)
        when {
            price == null -> b.json(JSONObject().put("errorType", "UNKNOWN_PLAN"), 404)
            balance < price -> b.json(JSONObject().put("errorType", "INSUFFICIENT_FUNDS"), 402)
            else -> {
                b.data[Rest2Store.ZERODHA_BALANCE] = balance - price
                b.json(JSONObject().put("data", JSONObject().put("subscription", JSONObject().put("subsId", plan))))
            }
        }
    }
}

/** The rest2 part's data in Backend.data. */
object Rest2Store {
    const val RAZORPAY_KEY = "rzp_test_standin"
    const val CHECKOUTS = "rest2.checkouts"
    const val ZERODHA_BALANCE = "rest2.zerodhaBalance"

    /** Plan id -> price in rupees. */
    @JvmStatic
    val planPrices = mapOf("P001" to 499.0, "P003" to 1299.0, "P012" to 3999.0)

    @JvmStatic
    fun zerodhaBalance(b: Backend): Double = b.data.getOrPut(ZERODHA_BALANCE) { 0.0 } as Double

    @JvmStatic
    fun setZerodhaBalance(b: Backend, balance: Double) {
        b.data[ZERODHA_BALANCE] = balance
    }
}
