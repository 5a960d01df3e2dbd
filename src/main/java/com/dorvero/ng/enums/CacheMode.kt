/*
 * Holds one caching mode, FULL_CACHING, the only value this type allows.
 */
package com.dorvero.ng.enums

enum class CacheMode {
    FULL_CACHING
}
