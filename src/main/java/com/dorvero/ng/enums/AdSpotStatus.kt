/*
 * Names three ad spot states; ordinals follow declaration order, with ACTIVE first.
 */
package com.dorvero.ng.enums

enum class AdSpotStatus {
    ACTIVE,
    INACTIVE,
    NOT_AVAILABLE
}
