/*
 * Maps each open mode to the lowercase string that getType returns.
 */
package com.prirovia.gateway.data

/** How a redirect link asks to be opened (its "openType" query value). */
enum class OpenType(private val type: String) {
    CUSTOMTAB("customtab"),
    WEBVIEW("webview"),
    BROWSER("browser");

    fun getType(): String = type
}
