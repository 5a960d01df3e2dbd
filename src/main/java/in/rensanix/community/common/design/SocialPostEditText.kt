/*
 * Edit text that runs the in-text asset search through spans. startAssetSearch inserts the sign
 * and marks it, the watcher created at construction follows the typing, and insertAsset or
 * cancelAssetSearch ends the search. isSearching is true exactly while a query span exists.
 */
package `in`.rensanix.community.common.design

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.posts.create.presentation.SocialPostSearchTextWatcher

/**
 * The text field of posts and comments. It carries the asset search: the rupee sign that starts
 * it, the query typed after it, and the asset span that replaces both once an asset is picked.
 */
class SocialPostEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    val searchTextWatcher = SocialPostSearchTextWatcher(this).also { addTextChangedListener(it) }

    /** Puts the search sign at position and marks it, so what is typed after it is the query. */
    fun startAssetSearch(searchStartIdentifier: CharSequence, position: Int) {
        val editable = text ?: return
        // Out-of-range positions are clamped: 50 in a 10-character text becomes 10, and -3 becomes
        // 0.
        val start = position.coerceIn(0, editable.length)
        editable.insert(start, searchStartIdentifier)
        val end = start + searchStartIdentifier.length
        // Exclusive-inclusive spans grow when text is typed at their end, so the query span covers
        // the sign plus whatever is typed after it.
        editable.setSpan(SocialPostSpans.RupeeSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        editable.setSpan(SocialPostSpans.SearchQuerySpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        setSelection(end)
    }

    /** Replaces the sign and query with the picked asset. */
    fun insertAsset(assetSpan: SocialPostSpans.AssetSpan) {
        val editable = text ?: return
        val query = editable.getSpans(0, editable.length, SocialPostSpans.SearchQuerySpan::class.java).firstOrNull()
        // With no query span, the asset is inserted at the cursor; a selectionStart of -1 counts
        // as 0.
        val start = query?.let { editable.getSpanStart(it) } ?: selectionStart.coerceAtLeast(0)
        val end = query?.let { editable.getSpanEnd(it) } ?: start
        // The spans are cleared before the replacement, so no search span is left around the new
        // asset.
        clearSearchSpans(editable)
        editable.replace(start, end, assetSpan.viewableText)
        // Exclusive-exclusive keeps text typed next to the asset out of its span. Example: a query
        // over 4..8 and a 6-character asset give a span of 4..10, a space at 10 and the cursor at
        // 11.
        editable.setSpan(assetSpan, start, start + assetSpan.viewableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val cursor = start + assetSpan.viewableText.length
        editable.insert(cursor, " ")
        setSelection(cursor + 1)
    }

    /** Ends the search and leaves what was typed as plain text. */
    fun cancelAssetSearch() {
        text?.let { clearSearchSpans(it) }
    }

    fun isSearching(): Boolean =
        text?.let { it.getSpans(0, it.length, SocialPostSpans.SearchQuerySpan::class.java).isNotEmpty() } == true

    private fun clearSearchSpans(editable: Editable) {
        editable.getSpans(0, editable.length, SocialPostSpans.SearchQuerySpan::class.java).forEach { editable.removeSpan(it) }
        editable.getSpans(0, editable.length, SocialPostSpans.RupeeSpan::class.java).forEach { editable.removeSpan(it) }
    }
}
