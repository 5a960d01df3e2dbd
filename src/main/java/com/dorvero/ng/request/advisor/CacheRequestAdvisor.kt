/*
 * Keeps, for each tagId, a queue of received responses together with the attributes of the request
 * that produced each one. onResponseReceived appends to the queue, and onResponseConsumed removes
 * the oldest entry, dropping the key once the queue empties. isRequestAllowed compares the current
 * attributes against the oldest entry only. It rejects the request with AD_ALREADY_CACHED when
 * every unique attribute matches. A tagId with no entry, any differing value or any exception lets
 * the request go ahead.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdvisorResponse
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

class CacheRequestAdvisor : VmaxAdRequestAdvisor {
    /**
     *  [tagId, [requestAttributes, responseBid]] = cached adspaces and response
     */
    private var cachedAdspaceMap: MutableMap<String, ArrayList<CachedRequestResponse>>? = HashMap()  //cached adSpaces


    override fun onResponseReceived(tagId: String, reqAttributes: MutableList<VmaxRequestAttribute>, response: ResponseBid) {
        VmaxLogger.showDebugLog("CacheRequestAdvisor : response cached for tagId - $tagId")

        // Reuses the tagId's existing list or starts a new one. The put below stores a new list;
        // for an existing list it just sets the same reference again.
        val requestResponseList =
            if (cachedAdspaceMap!!.containsKey(tagId)) cachedAdspaceMap!!.get(tagId) else ArrayList<CachedRequestResponse>()

        val cachedRequestResponse = CachedRequestResponse(response, requestAttributes = reqAttributes)
        requestResponseList!!.add(cachedRequestResponse)
        cachedAdspaceMap!!.put(tagId, requestResponseList)
    }


    /**
     * A failed request leaves the cache unchanged.
     */
    override fun onRequestFailed(tagId: String, reqAttributes: MutableList<VmaxRequestAttribute>) {

    }

    override fun onResponseConsumed(tagId: String) {
        VmaxLogger.showDebugLog("CacheRequestAdvisor : response consumed for tagId - $tagId")
        if (cachedAdspaceMap!!.containsKey(tagId)) {
            // Example: with 3 cached entries one consume leaves 2; with 1 the key is removed
            // rather than left holding an empty list.
            if (cachedAdspaceMap!![tagId]!!.size > 1) {
                cachedAdspaceMap!![tagId]!!.removeAt(0)
            } else {
                cachedAdspaceMap!!.remove(tagId)
            }
        }
    }

    override fun isRequestAllowed(
        tagId: String,
        adRequestAttributes: MutableList<VmaxRequestAttribute>
    ): VmaxAdvisorResponse {
        try {
            if (cachedAdspaceMap != null) {
                if (cachedAdspaceMap!!.containsKey(tagId)) { //cached, now make matching of attributes marked to be unique
                    VmaxLogger.showDebugLog("Tag id $tagId is cached, checking attributes now")

                    val cachedRequestAttributes =
                        cachedAdspaceMap!![tagId]!![0].requestAttributes  //cached request attributes

                    // Only attributes marked unique take part, so a cached entry with none of them
                    // always rejects the request as already cached.
                    for (cachedRequestAttr in cachedRequestAttributes) {
                        if (cachedRequestAttr.shouldBeUnique()) {
                            VmaxLogger.showDebugLog("Comparing attributes for ${cachedRequestAttr.key}")
                            for (current in adRequestAttributes) {
                                //compare cached request attribute with current
                                if (current.key.startsWith(cachedRequestAttr.key)) {
                                    if (!current.compare(cachedRequestAttr)) {
                                        //not equal
                                        VmaxLogger.showErrorLog("Request attribute value different for ${current.key}")
                                        // The first unique value that differs allows the request
                                        // at once and leaves the cache untouched.
                                        return VmaxAdvisorResponse(true, null)
                                    }
                                }
                            }
                        }
                    }

                    //request attributes are the same for above tagID, removing from overall request pool
                    VmaxLogger.showDebugLog("All attributes are matching. Hence removing adSpace from ad request")
                    val vmaxError = VmaxCoreError(
                        VmaxCoreErrorCode.AD_ALREADY_CACHED
                    )
                    return VmaxAdvisorResponse(false, vmaxError)
                } else {
                    return VmaxAdvisorResponse(true, null)
                }
            }
        } catch (ex: Exception) {
            // Any error while comparing allows the request rather than rejecting it.
            ex.printStackTrace()
            VmaxLogger.showErrorLog("Error in while comparing request attributes for CacheRequestAdvisor")
            return VmaxAdvisorResponse(true, null)
        }

        // Reached only when cachedAdspaceMap is null, which also allows the request.
        return VmaxAdvisorResponse(true, null)
    }


    /**
     * Pairs a cached response with the attributes of the request that fetched it; isRequestAllowed
     * reads only requestAttributes.
     */
    data class CachedRequestResponse(
        val response: ResponseBid,
        val requestAttributes: List<VmaxRequestAttribute>
    )

}
