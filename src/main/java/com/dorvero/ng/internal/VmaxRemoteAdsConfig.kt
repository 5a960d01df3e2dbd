/*
 * Holds a remote config type and an integer options value, both with defaults.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.enums.VmaxRemoteConfigType

data class VmaxRemoteAdsConfig(
    val type: VmaxRemoteConfigType = VmaxRemoteConfigType.DEFAULT,
    val options: Int = 0
)
