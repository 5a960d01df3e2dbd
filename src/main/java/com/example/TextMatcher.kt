/*
 * Pulls the first regex match out of text; an invalid pattern throws PatternSyntaxException.
 */
package com.example

object TextMatcher {
    /** The first match of regex in message; the whole message when regex is null. */
    fun findMatch(message: String, regex: String?): String? =
        if (regex == null) message else Regex(regex).find(message)?.value
}
