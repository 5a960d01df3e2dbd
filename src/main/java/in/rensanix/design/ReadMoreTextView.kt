/*
 * Turns a TextView into a collapsible block. It saves the full text in the view's tag, and just
 * before the next draw it cuts the text to maxLine lines ending in a clickable expand label or
 * show-more icon. Tapping the label restores the tag text and cuts again with no line limit and
 * the collapse label. Tapping collapse cuts back to maxLine, unless onReadLessClicked takes over.
 * makeTextViewResizable measures and cuts, buildReadMoreText attaches the click, typeface and icon
 * spans, and the truncated field set at the first measurement decides whether any label appears.
 */
package `in`.rensanix.design

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.setSquareBounds

class ReadMoreTextView(
    tv: TextView,
    private val collapseText: String,
    private val expandText: String,
    private val color: Int,
    private val maxLine: Int,
    private val showIcon: Boolean,
    private val onReadLessClicked: (() -> Unit)?,
    private val onStateChange: (() -> Unit)?,
    private val fontStyle: FontHelper.FontType
) {

    companion object {
        /**
         * Icon edge length in dp, converted to pixels when the drawable's square bounds are set.
         */
        private const val ICON_SIZE = 20
    }

    /**
     * Null until the first pre-draw measurement, then fixed for this instance, so text that fit in
     * maxLine lines at first never gets a label, whatever later calls pass.
     */
    private var truncated: Boolean? = null
    /**
     * Loaded once per instance; the !! throws at construction if the drawable can't be loaded.
     */
    private val showMoreDrawable: Drawable =
        ContextCompat.getDrawable(tv.context, R.drawable.ic_show_more)!!.also {
            it.setSquareBounds(tv.context.dpToPx(ICON_SIZE).toInt())
        }

    init {
        makeTextViewResizable(
            tv,
            maxLine,
            expandText,
            true
        )
    }

    /**
     * Returns a copy of strSpanned with the label made clickable and styled; readMore decides
     * whether a tap expands or collapses the text.
     */
    fun buildReadMoreText(
        strSpanned: CharSequence,
        textView: TextView,
        spannableText: String,
        readMore: Boolean
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(strSpanned)
        // In icon mode while collapsed, only the final character is covered, the trailing space
        // later drawn as the icon; otherwise the range is the label found by searching strSpanned,
        // e.g. "Body... Read More" with "Read More" gives 8 to 17.
        val (startPosition, endPosition) = if (showIcon && readMore) strSpanned.length - 1 to strSpanned.length else strSpanned.indexOf(
            spannableText
        ) to strSpanned.indexOf(
            spannableText
        ) + spannableText.length
        spannableStringBuilder.setSpan(
            object : ReadMoreSpan(false, color) {
                override fun onClick(widget: View) {
                    // Runs before either branch, so it fires on every tap, including when
                    // onReadLessClicked replaces the built-in collapse.
                    onStateChange?.invoke()
                    if (readMore) {
                        // Reassigning the same params requests a new layout, so the view can
                        // change height for the new text.
                        textView.layoutParams = textView.layoutParams
                        // The tag holds the full text saved by the first makeTextViewResizable
                        // call, so each toggle starts from the untruncated text.
                        val charSequence = textView.tag as CharSequence
                        val spannableTextSequence = SpannableString(charSequence)
                        textView.setText(spannableTextSequence, TextView.BufferType.SPANNABLE)
                        textView.invalidate()
                        // A limit of -1 fails the truncation branch, so the last branch appends
                        // the collapse label to the full text.
                        makeTextViewResizable(textView, -1, collapseText, false)
                    } else {
                        // invoke() returns Unit and never null, so the built-in collapse runs only
                        // when no onReadLessClicked callback was given.
                        onReadLessClicked?.invoke() ?: run {
                            textView.layoutParams = textView.layoutParams
                            val charSequence = textView.tag as CharSequence
                            val spannableTextSequence = SpannableString(charSequence)
                            textView.setText(spannableTextSequence, TextView.BufferType.SPANNABLE)
                            textView.invalidate()
                            makeTextViewResizable(textView, maxLine, expandText, true)
                        }
                    }
                }
            },
            startPosition,
            endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val typeface = FontHelper.loadFont(textView.context, fontStyle)
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(typeface = typeface),
            startPosition,
            endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The icon span is added only in icon mode while collapsed, drawn over the trailing space.
        if (showIcon && readMore) {
            spannableStringBuilder.setSpan(
                VerticalImageSpan(showMoreDrawable),
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * Defers the cut to the next pre-draw, when the layout reports line counts; readMore is passed
     * to buildReadMoreText to choose the label's tap action.
     */
    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        readMore: Boolean
    ) {
        // Only the first call stores text, so later calls, which run on already labelled text,
        // keep the original.
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        // Runs once, just before the next draw; a null layout skips all work for this pass.
        OneShotPreDrawListener.add(tv) {
            if (tv.layout != null) {
                if (truncated == null) {
                    truncated = (maxLine > 0 && tv.lineCount > maxLine)
                }
                if (truncated == true) {
                    // With a zero limit only the first line is kept: e.g. line end 40 and a
                    // 9-character label keep 32 characters, then a space and the label are
                    // appended.
                    if (maxLine == 0) {
                        val lineEndIndex = tv.layout.getLineEnd(0)
                        val text = SpannableStringBuilder(
                            tv.text.subSequence(
                                0,
                                lineEndIndex - expandText.length + 1
                            )
                        )
                            .append(
                                " " + expandText
                            )
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.setText(
                            buildReadMoreText(text, tv, expandText, readMore),
                            TextView.BufferType.SPANNABLE
                        )
                    } else if (maxLine > 0 && tv.lineCount > maxLine) {
                        // End of the last allowed line; e.g. maxLine 4 reads the end of line index
                        // 3.
                        var lineEndIndex = tv.layout.getLineEnd(maxLine - 1)

                        // Adjusting the index to find the nearest space character to avoid breaking words after truncation
                        if (lineEndIndex > 3) {
                            // Scans back from two characters before the line end to the nearest
                            // space; if none is found the index is left unchanged.
                            for (i in lineEndIndex - 2 downTo 0) {
                                if (tv.text[i] == ' ') {
                                    lineEndIndex = i
                                    break
                                }
                            }
                        }
                        // Icon mode uses a single space as the ellipsis; with an empty label the
                        // text then ends in two spaces, the last of which gets the icon.
                        val ellipsizeString = if (showIcon) " " else "..."
                        // Trimming the label and ellipsis lengths keeps the result on the last
                        // line: with a space at 120, "Read More" and "...", 109 characters are
                        // kept and "... Read More" is appended, 122 in all.
                        val text =
                            SpannableStringBuilder(
                                tv.text.subSequence(
                                    0,
                                    lineEndIndex - expandText.length - ellipsizeString.length + 1
                                )
                            )
                                .append(
                                    ellipsizeString + " " + expandText
                                )
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.setText(
                            buildReadMoreText(text, tv, expandText, readMore),
                            TextView.BufferType.SPANNABLE
                        )
                    } else {
                        // Reached when expanding with limit -1: the full text stays and the label,
                        // here the collapse text, follows after a space.
                        val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                        val text = SpannableStringBuilder(tv.text.subSequence(0, lineEndIndex))
                            .append(
                                " " + expandText
                            )
                        tv.movementMethod = LinkMovementMethod.getInstance()
                        tv.setText(
                            buildReadMoreText(text, tv, expandText, readMore),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        }
    }
}
