/*
 * Computes line bounds of a text Layout: the first line's top and the last line's bottom are
 * shifted by the layout padding, and bottoms of all but the last line drop the extra space that
 * line spacing settings add.
 */
package `in`.rensanix.utils.extensions

import android.text.Layout

fun Layout.getLineTopWithPadding(line: Int): Int {
    val lineTop = getLineTop(line)

    return when (line) {
        0 -> lineTop - topPadding
        else -> lineTop
    }
}

fun Layout.getLineBottomWithPadding(line: Int): Int {
    val lineBottom = getLineBottomExcludingSpacing(line)

    return when (line) {
        lineCount - 1 -> lineBottom - bottomPadding
        else -> lineBottom
    }
}

fun Layout.getLineBottomExcludingSpacing(line: Int): Int {
    var lineBottom = getLineBottom(line)
    val isLastLine = line == lineCount - 1
    var extra = spacingAdd
    val ratio = spacingMultiplier
    if ((extra != 0.0f || ratio != 1.0f) && !isLastLine) {
        // if the spacing ratio isn't 1 we'll work out the fraction of the
        // line height to add, or of (ratio - 1)
        if (ratio != 1f) {
            val lineHeight = getLineHeight(line)
            // Example: lineHeight 30, spacingAdd 2 and ratio 1.5 give extra = 30 - 28 / 1.5 ≈
            // 11.33, so a bottom of 100 becomes 88 after toInt.
            extra = lineHeight - (lineHeight - extra) / ratio
        }
        lineBottom = (lineBottom - extra).toInt()
    }
    return lineBottom
}

fun Layout.getLineHeight(line: Int): Int {
    return this.getLineTop(line + 1) - this.getLineTop(line)
}
