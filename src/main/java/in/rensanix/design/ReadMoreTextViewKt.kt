/*
 * Entry point that adds read-more and read-less toggling to a TextView by constructing a
 * ReadMoreTextView, whose init at once schedules the first truncation.
 */
package `in`.rensanix.design

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.applyReadMore(
    collapseText: String = "Read Less",
    expandText: String = "Read More",
    @ColorInt color: Int = Color.BLUE,
    fontStyle: FontHelper.FontType = FontHelper.FontType.MEDIUM,
    maxLines: Int = 4,
    showIcon: Boolean = false,
    onReadLessClicked: (() -> Unit)? = null,
    onStateChange: (() -> Unit)? = null,
) {
    // In icon mode the expand label is replaced by an empty string, so the collapsed text ends in
    // a space that buildReadMoreText covers with the show-more icon, and expandText is ignored.
    if (showIcon) ReadMoreTextView(
        this,
        collapseText = collapseText,
        expandText = "",
        color = color,
        maxLine = maxLines,
        showIcon = true,
        onReadLessClicked = onReadLessClicked,
        onStateChange = onStateChange,
        fontStyle = fontStyle
    ) else ReadMoreTextView(
        this,
        collapseText = collapseText,
        expandText = expandText,
        color = color,
        maxLine = maxLines,
        showIcon = false,
        onReadLessClicked = onReadLessClicked,
        onStateChange = onStateChange,
        fontStyle = fontStyle
    )
}
