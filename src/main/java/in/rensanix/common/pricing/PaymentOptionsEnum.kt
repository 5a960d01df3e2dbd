/*
 * Lists the payment methods, each with a lowercase wire value, a display label and a raw resource
 * id for its icon. Every constant overrides the three abstract getters itself, so adding a
 * constant means writing all three.
 */
package `in`.rensanix.common.pricing

import `in`.rensanix.common.R

enum class PaymentOptionsEnum(val value: String) {
    CARD("card") {
        // Only CARD returns its value as the key, for example card; every other constant returns
        // its label.
        override fun getKey(): String {
            return value
        }

        override fun getLabel(): String {
            return "Credit / Debit card"
        }

        override fun getIconRes(): Int {
            return R.raw.payment_config_card
        }
    },
    UPI("upi") {
        override fun getKey(): String {
            // The key comes from the label, so UPI's key is UPI / QR rather than upi.
            return getLabel()
        }

        override fun getLabel(): String {
            return "UPI / QR"
        }

        override fun getIconRes(): Int {
            return R.raw.payment_config_upi
        }
    },
    NETBANKING("netbanking") {
        override fun getKey(): String {
            return getLabel()
        }

        override fun getLabel(): String {
            return "Netbanking"
        }

        override fun getIconRes(): Int {
            return R.raw.payment_config_netbanking
        }
    },
    WALLET("wallet") {
        override fun getKey(): String {
            return getLabel()
        }

        override fun getLabel(): String {
            return "Wallet"
        }

        override fun getIconRes(): Int {
            return R.raw.payment_config_wallet
        }
    },
    ZERODHAFUNDS("zerodhaFunds") {
        override fun getKey(): String {
            return getLabel()
        }

        override fun getLabel(): String {
            return "Zerodha funds"
        }

        override fun getIconRes(): Int {
            // Returns 0 instead of a raw resource id, unlike every other constant.
            return 0
        }
    },
    EMANDATE("emandate") {
        override fun getKey(): String {
            return getLabel()
        }

        // Shares its label, and so its key, with NETBANKING; only the value and the icon differ.
        override fun getLabel(): String {
            return "Netbanking"
        }

        override fun getIconRes(): Int {
            return R.raw.payment_config_emandate
        }
    };

    /**
     * Keys taken from labels can contain spaces and slashes, so they are not the same as value.
     */
    abstract fun getKey(): String
    abstract fun getLabel(): String
    abstract fun getIconRes(): Int
}
