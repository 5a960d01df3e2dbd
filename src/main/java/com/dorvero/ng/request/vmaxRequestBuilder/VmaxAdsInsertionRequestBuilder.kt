package com.dorvero.ng.request.vmaxRequestBuilder

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.request.VmaxAdsInsertionRequest

/**
 * Each setter changes one shared request and returns this, so calls chain and later calls
 * overwrite earlier values.
 */
class VmaxAdsInsertionRequestBuilder : VmaxRequestBuilder {
  /**
   * Created eagerly, so build() never returns null even when no setter was called.
   */
  private var vmaxAdsInsertionRequest: VmaxAdsInsertionRequest? = VmaxAdsInsertionRequest()

  fun addAdSpace(vmaxAdSpace: VmaxAdSpace): VmaxAdsInsertionRequestBuilder {
    vmaxAdsInsertionRequest!!.addAdSpace(vmaxAdSpace)
    return this
  }

  fun disableAdsOnBreakContinuation(): VmaxAdsInsertionRequestBuilder {
    vmaxAdsInsertionRequest!!.disableAdsOnBreakContinuation()
    return this
  }

  /**
   * The setter keeps the name setAdsRecurrence while the builder method says AdSpace.
   */
  fun setAdSpaceRecurrence(adsRecurrence: AdsRecurrence): VmaxAdsInsertionRequestBuilder {
    vmaxAdsInsertionRequest!!.setAdsRecurrence(adsRecurrence)
    return this
  }

  /**
   * Use this method if you want to set the maximum duration for an ad group in seconds
   */
  fun setMaxBreakDuration(durationInSeconds: Int) : VmaxAdsInsertionRequestBuilder {
    vmaxAdsInsertionRequest!!.setMaxBreakDuration(durationInSeconds)
    return this
  }

  /**
   * Use this method if you want to set the minimum duration for an ad group
   */
  fun setMinBreakDuration(duration: Int) : VmaxAdsInsertionRequestBuilder {
    // The unit is not stated here; the max setter takes seconds.
    vmaxAdsInsertionRequest!!.setMinBreakDuration(duration)
    return this
  }

  /**
   * Bumper ad spaces go to a separate list from the ones added by addAdSpace.
   */
  fun addBumperAdSpace(bumperAdSpace: VmaxAdSpace): VmaxAdsInsertionRequestBuilder {
    vmaxAdsInsertionRequest!!.addBumperAdSpace(bumperAdSpace)
    return this
  }

  override fun build(): VmaxAdsInsertionRequest? {
    // Returns the same instance on every call; building twice gives one shared object.
    return vmaxAdsInsertionRequest
  }

}
