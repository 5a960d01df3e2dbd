/*
 * With one constant, the only clickbrowser code this enum supplies is 1.
 */
package com.dorvero.ng.enums

/**
 * The browser an ad click opens, sent as the request's clickbrowser value (1 = the native browser).
 */
enum class AdClickBrowser(val value: Int) {
    NATIVE(1)
}
