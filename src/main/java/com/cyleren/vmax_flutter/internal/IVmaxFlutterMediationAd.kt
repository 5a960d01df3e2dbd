/*
 * Adds click-tracker firing and a mediation-preparation failure hook to VmaxFlutterAd.
 */
package com.cyleren.vmax_flutter.internal

import com.dorvero.ng.interfaces.VmaxFlutterAd

interface IVmaxFlutterMediationAd : VmaxFlutterAd {
    fun fireClickTrackers()
    fun prepareMediationAdFailed()
}
