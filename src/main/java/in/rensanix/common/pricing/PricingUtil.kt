package `in`.rensanix.common.pricing

import `in`.rensanix.common.R
import `in`.rensanix.common.pricing.adapter.PaymentMethodsAdapter

/**
 * List order sets display order, and every item starts unselected with an amount of 0.0.
 */
val paymentMethodItems = listOf(
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.UPI,
        false,
        0.0,
        R.drawable.g
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.ZERODHAFUNDS,
        false,
        0.0,
        R.drawable.i
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.CARD,
        false,
        0.0,
        R.drawable.e
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.NETBANKING,
        false,
        0.0,
        R.drawable.f
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.WALLET,
        false,
        0.0,
        R.drawable.h
    ),
    PaymentMethodsAdapter.PaymentMethodItemModel(
        PaymentOptionsEnum.EMANDATE,
        false,
        0.0,
        R.drawable.f
    )
)
