package com.dorvero.ng.request.vmaxRequestBuilder

import com.dorvero.ng.request.VmaxRequest

/**
 * Base interface for Vmax request builders
 */
interface VmaxRequestBuilder {
  /**
   * Nullable, so callers must handle null even though the builders shown always return an object.
   */
  fun build(): VmaxRequest?
}
