/*
 * Gives a Uri with one query parameter replaced while keeping the other parameters in order.
 */
package com.example

import android.net.Uri

/** uri with key's query value set to newValue (added when absent), the other parameters kept in order. */
fun Uri.replaceQueryParameter(key: String, newValue: String): Uri {
    val builder = buildUpon().clearQuery()
    var replaced = false
    // queryParameterNames holds each name once, so ?a=1&b=2&a=3 with key a and newValue 9 gives
    // ?a=9&b=2.
    queryParameterNames.forEach { name ->
        if (name == key) {
            if (!replaced) builder.appendQueryParameter(key, newValue)
            replaced = true
        } else {
            getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
        }
    }
    // An absent key is added at the end, so ?b=2 gives ?b=2&a=9.
    if (!replaced) builder.appendQueryParameter(key, newValue)
    return builder.build()
}
