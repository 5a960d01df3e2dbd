/*
 * Provides the bottom sheets of the payment screen, all built on one base class. The base class
 * lays out, in code, a message and then one button for each action. Each subclass supplies only
 * its text and its actions. Subclasses read their text from the fragment arguments, so those must
 * be set before the sheet is shown. Button callbacks are plain fields that the caller sets after
 * creating the sheet.
 */
package `in`.rensanix.pricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.rensanix.R
import `in`.rensanix.utils.extensions.formatIndian

/** A sheet of one message and its action buttons, for the payment screen. */
abstract class PaymentMessageSheet : BottomSheetDialogFragment() {
    abstract fun message(): String
    /**
     * Each pair is a string resource id for the button's label plus the action the button runs; by
     * default a sheet has no buttons.
     */
    open fun actions(): List<Pair<Int, () -> Unit>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The message view gets the id sheetMessage so it can be found by id.
            addView(TextView(context).apply { id = R.id.sheetMessage; text = message() })
            actions().forEach { (label, action) ->
                addView(Button(context).apply { setText(label); setOnClickListener { action() } })
            }
        }
}

/** Welcomes a new subscriber once the payment is captured ("subsId": the plan bought). */
class ProWelcomeBottomSheetDialogFragment : PaymentMessageSheet() {
    /**
     * requireArguments throws when the sheet was created without arguments; a missing "subsId"
     * becomes null in the formatted text.
     */
    override fun message() = getString(R.string.pro_welcome_message, requireArguments().getString("subsId"))
    override fun actions() = listOf(R.string.continue_text to { dismiss() })
}

/** Confirms paying "payment_amount" (smallest unit) for "subsId" from the Zerodha balance. */
class PayByZerodhaBottomSheet : PaymentMessageSheet() {
    /**
     * This is a no-op until setOnPayClickListener is called, so tapping pay before then only
     * dismisses the sheet.
     */
    private var onPay: () -> Unit = {}

    fun setOnPayClickListener(listener: () -> Unit) {
        onPay = listener
    }

    override fun message() =
        getString(R.string.pay_by_zerodha_message, (requireArguments().getDouble("payment_amount") / 100).formatIndian(false))

    /**
     * The listener runs before dismiss, while the sheet is still attached.
     */
    override fun actions() = listOf(R.string.pay to { onPay(); dismiss() })
}

/** Tells that the Zerodha balance is too low: add funds, or pay by card. */
class ZerodhaPaymentFailedBottomSheet : PaymentMessageSheet() {
    private var onAddFunds: () -> Unit = {}
    private var onPayByCard: () -> Unit = {}

    fun setOnAddFundsClickListener(listener: () -> Unit) {
        onAddFunds = listener
    }

    fun setOnPayByCardClickListener(listener: () -> Unit) {
        onPayByCard = listener
    }

    override fun message() = getString(R.string.zerodha_insufficient_funds)
    /**
     * Neither action dismisses the sheet; the callbacks must close it themselves if needed.
     */
    override fun actions() = listOf(R.string.add_funds to { onAddFunds() }, R.string.pay_by_card to { onPayByCard() })
}
