/*
 * Three remote config kinds, DEFAULT, MAX and COUNT, in that ordinal order.
 */
package com.dorvero.ng.enums

enum class VmaxRemoteConfigType {
    DEFAULT,
    MAX,
    COUNT
}
