/*
 * Groups read-only values for ad insertion: views, a player object, two nullable ad space lists, a
 * recurrence, break duration bounds and a nullable listener.
 */
package com.dorvero.ng.model

import android.view.ViewGroup
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener

/**
 * The player is typed Any, so no particular player type is enforced here.
 */
data class VmaxAdsInsertionModel(
    val contentPlayerView: ViewGroup,
    val exoPlayer: Any,
    val adContainer: ViewGroup,
    val customLayoutId: Int,
    val bumperAdSpaceList: List<VmaxAdSpace>?,
    val adspaceList: List<VmaxAdSpace>?,
    val recurrence: AdsRecurrence,
    val minBreakDuration: Int,
    val maxBreakDuration: Int,
    val disableAdsOnBreakContinuation: Boolean,
    val vmaxAdsInsertionListener: VmaxAdsInsertionListener?
)
