/*
 * Defines a shared, mutable top-level list of payment method rows, one row for each of the six
 * PaymentOptionsEnum constants. Each row starts with false and 0.0 and has its own logo drawable.
 * Because the list is one top-level value, any change made to it is seen by every reader.
 */
package `in`.rensanix.common.pricing

import `in`.rensanix.common.R
import `in`.rensanix.common.pricing.adapter.PaymentMethodsAdapter

/**
 * The order here runs UPI, Zerodha funds, card, netbanking, wallet, emandate, not the enum's
 * order. EMANDATE reuses the netbanking logo.
 */
val paymentMethodItems = mutableListOf(
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.UPI,
        false,
        0.0,
        R.drawable.payment_logo_upi
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.ZERODHAFUNDS,
        false,
        0.0,
        R.drawable.payment_logo_zerodha_funds
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.CARD,
        false,
        0.0,
        R.drawable.payment_logo_card
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.NETBANKING,
        false,
        0.0,
        R.drawable.payment_logo_netbanking
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.WALLET,
        false,
        0.0,
        R.drawable.payment_logo_wallet
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.EMANDATE,
        false,
        0.0,
        R.drawable.payment_logo_netbanking
    )
)
