/*
 * Formats Double values as text with fixed US symbols, so the output always uses a dot decimal and
 * comma grouping, whatever the device locale. Most functions take a flag that picks HALF_UP
 * rounding or truncation (DOWN). formatRupees puts the rupee sign and an optional space in front
 * of formatIndian's result.
 */
package `in`.rensanix.utils.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * These formatters are shared by every call, so each function sets roundingMode before formatting
 * rather than relying on what an earlier call left.
 */
private val symbols = DecimalFormatSymbols(Locale.US)
private val decimalFormatter = DecimalFormat("##,##,##,##0.00", symbols)
private val wholeFormatter = DecimalFormat("##,##,##,###", symbols)
private val decimalZeroFormatter = DecimalFormat("0.##", symbols)

fun Double.formatIndian(isDecimal: Boolean): String {
    return if (isDecimal) {
        decimalFormatter.roundingMode = RoundingMode.HALF_UP
        decimalFormatter.format(this)
    } else {
        // HALF_UP rounds ties away from zero: 2.5 gives "3", where HALF_EVEN would give "2".
        wholeFormatter.roundingMode = RoundingMode.HALF_UP
        wholeFormatter.format(this)
    }
}

fun Double.formatRupees(isDecimal: Boolean, withSpace: Boolean = true): String {
    return "\u20B9" + (if (withSpace) " " else "") + this.formatIndian(isDecimal)
}

fun Double.formatTwoDecimals(roundUp: Boolean = true): String {
    val decimalFormatter = DecimalFormat("#0.00", symbols)
    if (roundUp) {
        decimalFormatter.roundingMode = RoundingMode.HALF_UP
    } else {
        // DOWN truncates: 1.999 gives "1.99" instead of "2.00".
        decimalFormatter.roundingMode = RoundingMode.DOWN
    }
    return decimalFormatter.format(this)
}

fun Double.formatOneDecimal(roundUp: Boolean = true): String {
    val decimalFormatter = DecimalFormat("#0.#", symbols)
    if (roundUp) {
        decimalFormatter.roundingMode = RoundingMode.HALF_UP
    } else {
        decimalFormatter.roundingMode = RoundingMode.DOWN
    }
    return decimalFormatter.format(this)
}

/**
 * "0.##" drops trailing zeros: 3.0 gives "3" and 3.50 gives "3.5".
 */
fun Double.formatOptionalDecimals(roundUp: Boolean = true): String {
    if (roundUp) {
        decimalZeroFormatter.roundingMode = RoundingMode.HALF_UP
    } else {
        decimalZeroFormatter.roundingMode = RoundingMode.DOWN
    }
    return decimalZeroFormatter.format(this)
}

fun Double?.orZero() = this ?: 0.0

fun Double.formatWithSign(roundUp: Boolean = true): String {
    try {
        // The negative subpattern only supplies the "-" prefix and reuses the positive digits, so
        // 1.5 gives "+1.50" and -1.5 gives "-1.50".
        val numberFormat =
            DecimalFormat("+#0.00;-#", symbols)
        if (roundUp) {
            numberFormat.roundingMode = RoundingMode.HALF_UP
        } else {
            numberFormat.roundingMode = RoundingMode.DOWN
        }
        return numberFormat.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
