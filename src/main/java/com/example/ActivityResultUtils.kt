/*
 * Provides small UI helpers for activity results, colours, dp conversion and highlighted text. The
 * top-level functions hold the logic, and ActivityResultUtils forwards to them unchanged. None of
 * them keeps shared state.
 */
package com.example

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * False for a cancelled result, and also false for an OK result whose data intent is null.
 */
internal val ActivityResult.isOkAndHasData: Boolean
    get() = (resultCode == Activity.RESULT_OK && data != null)

internal fun Activity.getSdkVersion(): String {
    return "4.2.2"
}


/**
 * Null or empty hex yields an empty string.
 */
internal fun getHexWithOpacity(opacity: Double, hex: String?): String {
    when {
        hex == null -> {
            return ""
        }

        hex.isEmpty() -> {
            return ""
        }
    }

    // Opacity is rounded to two decimals, then scaled to 0–255: 0.5 gives 127.5, which rounds to
    // 128, hex 80. Single-digit results are padded, so 0 becomes 00.
    val hundred = 100
    val opacityInt = (
        (opacity * hundred + .0).roundToInt() / hundred.toDouble() * 255
    ).roundToInt()
    var opacityHex = Integer.toHexString(opacityInt).uppercase(Locale.ROOT)
    if (opacityHex.length == 1) opacityHex = "0$opacityHex"
    opacityHex = "#$opacityHex"
    // The first character is replaced by # plus the alpha digits, so "#FF0000" at 0.5 becomes
    // "#80FF0000" in ARGB form.
    val updatedHex = hex.replaceRange(0, 1, opacityHex)
    Log.d(
        "Helper",
        "getHexWithOpacity: $opacity $hex $opacityHex $updatedHex"
    )
    return updatedHex

}

/**
 * Mixes each channel linearly, where ratio 0 gives from and 1 gives to, and takes alpha from to.
 * Blending red into blue at 0.25 gives red 191.25 and blue 63.75, truncated to 191 and 63.
 */
fun blendColors(from: Int, to: Int, ratio: Float): Int {
    val inverseRatio = 1f - ratio
    val r = Color.red(to) * ratio + Color.red(from) * inverseRatio
    val g = Color.green(to) * ratio + Color.green(from) * inverseRatio
    val b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio
    val a = Color.alpha(to)
    return Color.argb(a, r.toInt(), g.toInt(), b.toInt())
}


/**
 * For each match, drops startString.length leading and endString.length trailing characters. It
 * then appends the preceding text plus that inner text, which gets the highlight colour and the
 * bold font. With "**" markers, "**now**" yields a highlighted "now".
 */
internal fun Context.highlightMarkedText(
    text: String,
    regex: String,
    startString: String,
    endString: String
): SpannableStringBuilder? {
    val resultString = text
    val sb = StringBuffer()
    val formattedString = SpannableStringBuilder()
    val pattern = Pattern.compile(regex)
    val m: Matcher = pattern.matcher(resultString)
    while (m.find()) {
        // appendReplacement adds the text since the previous match, so clearing the buffer keeps
        // earlier text from being appended twice.
        sb.setLength(0)
        val group: String = m.group()
        val substring =
            group.substring(startString.length, group.length - endString.length)
        // The inner text is quoted before use as a replacement string, so "$" and "\" in it stay
        // literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(substring))
        formattedString.append(sb.toString())
        // The inner text ends the builder, so its span starts that many characters back from the
        // end.
        val startIdx: Int = formattedString.length - substring.length
        formattedString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    com.prirovia.gateway.R.color.gateway_highlight
                )
            ), startIdx, formattedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        formattedString.setSpan(
            CustomTypefaceSpan2(
                "",
                ResourcesCompat.getFont(
                    applicationContext,
                    com.prirovia.gateway.R.font.gateway_font_bold
                )!!
            ), startIdx, formattedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Adds the text after the last match, or the whole text when nothing matched.
    sb.setLength(0)
    m.appendTail(sb)
    formattedString.append(sb.toString())

    return formattedString
}

/**
 * For example, 16 dp at density 2.75 gives 44 px after rounding.
 */
internal fun Context.dpToPx(dp: Int): Int {
    return (dp.toFloat() * resources.displayMetrics.density).roundToInt()
}

/**
 * Any exception from parseColor, such as one for an unknown format, gives false.
 */
internal fun isValidColor(colorHex: String): Boolean {
    return try {
        Color.parseColor(colorHex)
        true
    } catch (e: Exception) {
        false
    }
}

/** The helpers above as the screens call them. */
internal object ActivityResultUtils {
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    fun isValidColor(colorHex: String): Boolean = com.example.isValidColor(colorHex)

    fun getHexWithOpacity(opacity: Double, hex: String?): String = com.example.getHexWithOpacity(opacity, hex)

    fun blendColors(from: Int, to: Int, ratio: Float): Int = com.example.blendColors(from, to, ratio)

    fun formatHtml(context: Context, text: String, regex: String, startString: String, endString: String) =
        context.highlightMarkedText(text, regex, startString, endString)

    fun isResultOk(result: ActivityResult): Boolean = result.isOkAndHasData

    /** The app a broker login returns to: the host activity's package. */
    fun hostPackage(activity: Activity): String = activity.packageName
}
