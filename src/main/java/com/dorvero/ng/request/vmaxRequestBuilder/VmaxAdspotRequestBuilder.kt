/*
 * Adds ad spaces to one VmaxRequest made with the builder through chainable calls, and build hands
 * out that same object.
 */
package com.dorvero.ng.request.vmaxRequestBuilder

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.request.VmaxRequest

class VmaxAdspotRequestBuilder : VmaxRequestBuilder {
  private var vmaxRequest: VmaxRequest? = VmaxRequest()
  fun addAdSpace(vmaxAdSpace: VmaxAdSpace): VmaxAdspotRequestBuilder {
    vmaxRequest!!.addAdSpace(vmaxAdSpace)
    return this
  }

  /**
   * No copy is made, so spaces added after a build call still change the returned request.
   */
  override fun build(): VmaxRequest? {
    return vmaxRequest
  }

}
