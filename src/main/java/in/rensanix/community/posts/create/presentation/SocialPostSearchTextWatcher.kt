/*
 * Feeds a post editor's changes to up to three callbacks, all run from afterTextChanged: the raw
 * text on every edit, the query inside the first search span, and the list of web links matched by
 * Android's WEB_URL pattern.
 */
package `in`.rensanix.community.posts.create.presentation

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import `in`.rensanix.common.social.SocialPostSpans

/**
 * Watches a post editor: reports each change, the asset query typed after the search sign, and
 * the links the text holds whenever that list changes.
 */
class SocialPostSearchTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Each slot holds one callback; calling its setter again replaces the previous one.
     */
    private var textListener: ((Editable?) -> Unit)? = null
    private var searchListener: ((String) -> Unit)? = null
    private var linksListener: ((List<String>) -> Unit)? = null
    /**
     * The links last reported; it starts empty, so text without links never triggers the links
     * callback.
     */
    private var lastLinks: List<String> = emptyList()

    fun setTextListener(listener: (Editable?) -> Unit) {
        textListener = listener
    }

    fun setSearchListener(listener: (String) -> Unit) {
        searchListener = listener
    }

    fun setLinksListener(listener: (List<String>) -> Unit) {
        linksListener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Runs before the null check, so the text callback also receives a null Editable.
        textListener?.invoke(s)
        s ?: return
        s.getSpans(0, s.length, SocialPostSpans.SearchQuerySpan::class.java).firstOrNull()?.let { span ->
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            // The query is what follows the sign, up to the first space.
            if (start >= 0 && end > start) searchListener?.invoke(s.substring(start + 1, end).substringBefore(' '))
        }
        // The comparison is by list, so the same links in a new order count as a change, and
        // removing the last link reports an empty list once.
        val links = Patterns.WEB_URL.toRegex().findAll(s).map { it.value }.toList()
        if (links != lastLinks) {
            lastLinks = links
            linksListener?.invoke(links)
        }
    }

    fun getEditText(): EditText = editText
}
