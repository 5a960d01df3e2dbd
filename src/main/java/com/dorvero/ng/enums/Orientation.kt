/*
 * ADAPTIVE is the only constant, so any orientation taken from this enum is -1.
 */
package com.dorvero.ng.enums

/**
 * The ad orientation asked for, sent as the impression's orientation value (-1 = adaptive).
 */
enum class Orientation(val value: Int) {
    ADAPTIVE(-1)
}
