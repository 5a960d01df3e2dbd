/*
 * Numeric helpers: null defaults, rounding up to two decimals, and compact K/L labels for counts.
 */
package `in`.rensanix.utils.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Int?.orZero(): Int = this ?: 0

fun Boolean?.orFalse(): Boolean = this ?: false

fun Double.roundUpTwoDecimals(): Double {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT));
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}

fun Int.toCompactString(): String {
    return when {
        this < 1000 -> "${this}"
        this in 1000..99999 -> (this / 1000.0).formatOptionalDecimals() + "K"
        else -> (this / 100000.0).formatOptionalDecimals() + "L"
    }
}
