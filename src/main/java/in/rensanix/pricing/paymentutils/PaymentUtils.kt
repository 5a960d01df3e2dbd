/*
 * Helps the payment screen format card input as the user types, build the JSON payload for each
 * payment method and decode base64 images. Formatting takes two steps: chunkChars strips
 * separators and caps the length, then insertSeparator regroups the characters. isFormatted tells
 * whether the text already matches the grouped form. Every payload starts from basePayload, and
 * each builder then adds the keys its method needs.
 */
package `in`.rensanix.pricing.paymentutils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import org.json.JSONObject

/** The first [count] letters and digits of the text; separators typed or inserted are skipped. */
fun String.chunkChars(count: Int): CharArray = filter { it.isLetterOrDigit() }.take(count).toCharArray()

/** The characters in groups of [groupSize] joined by [separator], e.g. "41111111" -> "4111 1111". */
fun CharArray.insertSeparator(groupSize: Int, separator: Char): String =
    concatToString().chunked(groupSize).joinToString(separator.toString())

/**
 * Whether the text already has the grouped form (or a beginning of it): at most [maxLength]
 * characters, [separator] at every [period]th place and nowhere else, not ending in it.
 */
fun String.isFormatted(maxLength: Int, period: Int, separator: Char): Boolean =
    length <= maxLength && !endsWith(separator) &&
        withIndex().all { (i, c) -> ((i + 1) % period == 0) == (c == separator) }

/** A card form is complete with a name, 16 card digits, 4 expiry digits (MMYY) and a 3-digit CVV. */
fun isValidCardDetails(name: String, cardDigits: Int, expiryDigits: Int, cvvLength: Int): Boolean =
    name.isNotBlank() && cardDigits == 16 && expiryDigits == 4 && cvvLength == 3

/**
 * The amount is written exactly as given, and the currency is always INR; the UPI builder passes
 * an empty email.
 */
private fun basePayload(amount: Double, email: String, method: String) = JSONObject()
    .put("amount", amount)
    .put("currency", "INR")
    .put("email", email)
    .put("method", method)

/** A monthly plan (durationValue 1) is a recurring payment on its subscription; others pay an order. */
fun buildCardPayload(
    durationValue: Int,
    id: String,
    amount: Double,
    email: String,
    name: String,
    number: String,
    expiryMonth: Int,
    expiryYear: Int,
    cvv: Int
): JSONObject = basePayload(amount, email, "card").apply {
    // For example, durationValue 1 adds subscription_id and recurring 1, while durationValue 3
    // adds order_id instead.
    if (durationValue == 1) put("subscription_id", id).put("recurring", 1) else put("order_id", id)
    put("card[name]", name)
    put("card[number]", number)
    put("card[expiry_month]", expiryMonth)
    put("card[expiry_year]", expiryYear)
    // cvv arrives as an Int, so a code typed as 045 reaches here as 45; padStart turns it back
    // into "045".
    put("card[cvv]", cvv.toString().padStart(3, '0'))
}

/**
 * Net banking always pays against an order, never against a subscription.
 */
fun buildNetbankingPayload(amount: Double, orderId: String, email: String, bankCode: String): JSONObject =
    basePayload(amount, email, "netbanking").put("order_id", orderId).put("bank", bankCode)

/** With [validateVpa] the VPA is collected from; otherwise [vpa] is the UPI app's package to hand over to. */
fun buildUpiPayload(amount: Double, orderId: String, validateVpa: Boolean, vpa: String): JSONObject =
    basePayload(amount, "", "upi").put("order_id", orderId).apply {
        // In the collect flow the given VPA is asked to approve the payment; in the intent flow
        // the payment is handed to the UPI app named by its package.
        if (validateVpa) put("_[flow]", "collect").put("vpa", vpa)
        else put("_[flow]", "intent").put("upi_app_package_name", vpa)
    }

/**
 * Unlike the other builders, this one takes contact and wallet first and amount last.
 */
fun buildWalletPayload(contact: String, wallet: String, orderId: String, email: String, amount: Double): JSONObject =
    basePayload(amount, email, "wallet").put("order_id", orderId).put("wallet", wallet).put("contact", contact)

/** The bitmap of a base64 image, or null when it is no image. */
fun String.decodeBase64Bitmap(): Bitmap? = try {
    // Malformed base64 throws IllegalArgumentException, which is caught below; valid bytes that
    // are not an image make decodeByteArray return null.
    Base64.decode(this, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
} catch (e: IllegalArgumentException) {
    null
}
