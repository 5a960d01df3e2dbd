/*
 * Holds one recurrence constant, REPEAT, the only value this type allows.
 */
package com.dorvero.ng.enums

enum class AdsRecurrence {
    REPEAT
}
