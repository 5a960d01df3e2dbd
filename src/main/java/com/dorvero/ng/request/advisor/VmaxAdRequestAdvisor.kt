/*
 * Contract each advisor implements. It is asked before a request whether the request may go out,
 * then told when a request failed, when a bid response arrived, or when a response was consumed
 * for a tag.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdvisorResponse
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

interface VmaxAdRequestAdvisor {
	fun isRequestAllowed(tagId : String,requestAttributes: MutableList<VmaxRequestAttribute>) : VmaxAdvisorResponse

	fun onRequestFailed(tagId : String,reqAttributes: MutableList<VmaxRequestAttribute>)

	fun onResponseReceived(tagId: String,reqAttributes: MutableList<VmaxRequestAttribute>,response: ResponseBid)

	fun onResponseConsumed(tagId: String)
}
