/*
 * Checks the shared paymentMethodItems list: its display order, that nothing starts selected, and
 * the keys and labels of the options enum. Also checks that tapping a row in PaymentMethodsAdapter
 * selects it alone after the listener is called. The adapter test hosts a RecyclerView of fixed
 * 1080 × 2000 px in a plain Activity. It drives binding and layout by hand through settle().
 */
package `in`.rensanix.common.pricing

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.common.R
import `in`.rensanix.common.pricing.adapter.PaymentMethodsAdapter
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsTest {

    @Test
    fun theOptionListStartsUnselectedInItsDisplayOrder() {
        assertEquals(
            listOf(
                PaymentOptionsEnum.UPI, PaymentOptionsEnum.ZERODHAFUNDS, PaymentOptionsEnum.CARD,
                PaymentOptionsEnum.NETBANKING, PaymentOptionsEnum.WALLET, PaymentOptionsEnum.EMANDATE
            ),
            paymentMethodItems.map { it.type }
        )
        assertFalse(paymentMethodItems.any { it.isSelected })
        // the card option is keyed by its wire value, every other one by its label
        assertEquals("card", PaymentOptionsEnum.CARD.getKey())
        assertEquals("UPI / QR", PaymentOptionsEnum.UPI.getKey())
        assertEquals(PaymentOptionsEnum.NETBANKING.getLabel(), PaymentOptionsEnum.EMANDATE.getLabel())
    }

    @Test
    fun tappingAnOptionSelectsOnlyItAndTellsTheListenerFirst() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val tapped = mutableListOf<PaymentMethodsAdapter.PaymentMethodItemModel>()
        val adapter = PaymentMethodsAdapter(object : ViewOnClickListener<BaseViewModel> {
            override fun onClick(model: BaseViewModel) {
                tapped.add(model as PaymentMethodsAdapter.PaymentMethodItemModel)
            }
        })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 2000) })
        // Only the funds option gets a balance, 2500.0; every other row gets -1.0. Its adapter
        // position 1 follows from the order asserted in the first test: UPI is 0, funds 1, card 2.
        adapter.submitList(paymentMethodItems.map { it.copy(kiteFunds = if (it.type == PaymentOptionsEnum.ZERODHAFUNDS) 2500.0 else -1.0) })
        settle(list)

        val funds = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, funds.requireViewById<View>(R.id.c2).visibility)
        assertEquals(View.GONE, funds.requireViewById<View>(R.id.n0).visibility)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle(list)

        assertEquals(PaymentOptionsEnum.CARD, tapped.single().type)
        // The model handed to the listener is still unselected. The adapter's own items then mark
        // card as the only selected entry.
        assertFalse(tapped.single().isSelected)
        assertEquals(listOf(PaymentOptionsEnum.CARD), adapter.items.filter { it.isSelected }.map { it.type })
    }

    /**
     * Runs twenty rounds of draining the main looper and then measuring and laying out at the
     * fixed size, so posted list updates get bound to attached rows. Each 10 ms sleep leaves time
     * for work done off the main thread.
     */
    private fun settle(list: RecyclerView) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            Thread.sleep(10)
        }
    }
}
