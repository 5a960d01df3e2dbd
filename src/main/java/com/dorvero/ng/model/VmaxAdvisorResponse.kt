/*
 * Pairs a request-allowed flag with an error that may be null.
 */
package com.dorvero.ng.model

import com.dorvero.ng.error.VmaxCoreError

data class VmaxAdvisorResponse(val isRequestAllowed: Boolean, val vmaxCoreError: VmaxCoreError?)
