/*
 * Supplies text helpers for community screens. They pull web addresses out of a string, route a
 * TextView's addresses to a callback instead of the URLSpan default, and build the support e-mail
 * intent from string resources.
 */
package `in`.rensanix.community.common.utils

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import android.text.util.Linkify
import `in`.rensanix.community.R
import `in`.rensanix.design.ResourceHelper

/** The web addresses the text holds, in order. */
fun String?.extractUrls(): List<String> =
    if (this.isNullOrEmpty()) emptyList() else Patterns.WEB_URL.toRegex().findAll(this).map { it.value }.toList()

/** Makes the addresses in the text tappable; a tap hands the address to onLinkClicked. */
fun TextView.setLinkClickListener(onLinkClicked: (String) -> Unit) {
    // The current text is copied into a new spannable, so spans already on it are kept and the
    // linking works on the copy.
    val spannable = SpannableString(text)
    LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        // Each URLSpan is removed and a ClickableSpan is set over the same range, so a tap calls
        // onLinkClicked and does not let URLSpan open the address itself.
        spannable.removeSpan(urlSpan)
        spannable.setSpan(object : ClickableSpan() {
            // The address passed is the span's url, which may carry a scheme that Linkify added,
            // not the raw text.
            override fun onClick(widget: View) = onLinkClicked(urlSpan.url)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The text must be reassigned for the new spans to be shown.
    text = spannable
    // Without LinkMovementMethod, taps would not reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * An e-mail to community support; forSpaceSettings names the space settings in the subject.
 */
fun buildEmailIntent(resourceHelper: ResourceHelper, forSpaceSettings: Boolean = false): Intent =
    Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a mailto: Uri narrows the handlers to e-mail apps.
        data = Uri.parse("mailto:" + resourceHelper.getString(R.string.social_support_email))
        putExtra(
            Intent.EXTRA_SUBJECT,
            resourceHelper.getString(if (forSpaceSettings) R.string.social_support_subject_space else R.string.social_support_subject)
        )
    }
