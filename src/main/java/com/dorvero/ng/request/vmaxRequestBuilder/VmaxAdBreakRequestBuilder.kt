/*
 * Adds ad spaces to one VmaxRequest made with the builder; build returns that same object.
 */
package com.dorvero.ng.request.vmaxRequestBuilder

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.request.VmaxRequest

class VmaxAdBreakRequestBuilder : VmaxRequestBuilder {
  private var vmaxRequest: VmaxRequest? = VmaxRequest()
  /**
   * Its return type is the interface, so a chain after this call can only reach build.
   */
  fun addAdSpace(vmaxAdSpace: VmaxAdSpace): VmaxRequestBuilder {
    vmaxRequest!!.addAdSpace(vmaxAdSpace)
    return this
  }

  override fun build(): VmaxRequest? {
    return vmaxRequest
  }
}
