/*
 * Collects ad spaces, sends them in one call to a VmaxSwaggerClient, and acts as that client's
 * listener to hand the outcome back to the spaces. On success, every space is reset, each returned
 * spot is matched to spaces by tag id ignoring case, request advisors see the attributes of
 * matched spaces, and then every space processes its spot. A null or empty spot list gives every
 * space a NO_FILL error, and a failure passes the same error to every space.
 */
package com.dorvero.ng.request

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.request.advisor.VmaxAdRequestAdvisor
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

open class VmaxRequest : VmaxRequestListener {
    private var vmaxRequestClient: VmaxRequestClient? = null
    var vmaxAdSpaceList: MutableList<VmaxAdSpace>? = null
        private set

    private var timeout: Long = 0
    private var retryAttemptCount = 0
    fun addAdSpace(vmaxAdSpace: VmaxAdSpace) {
        if (vmaxAdSpaceList == null) {
            vmaxAdSpaceList = ArrayList<VmaxAdSpace>()
        }
        vmaxAdSpaceList!!.add(vmaxAdSpace)
    }

    override fun onProcessFailure(vmaxError: VmaxError?) {
        // Each space gets the error with a null first argument, and the list is expected to be set
        // because processAdRequest refuses to send without spaces.
        for (vmaxAdSpace in vmaxAdSpaceList!!) {
            vmaxAdSpace.onLoadFailure(null, vmaxError)
        }
    }

    override fun onProcessSuccess(
        vmaxAdSpotList: List<VmaxAdSpot?>?,
        adspaceAllAttributeMap: Map<String, List<VmaxRequestAttribute>>?
    ) {
        // Every space is reset before any spot is matched, and an exception thrown during the
        // reset is ignored so matching still runs.
        try {
            vmaxAdSpaceList?.let {
                var vmaxAdSpace: VmaxAdSpace
                val iterator: Iterator<*> = it.iterator()
                while (iterator.hasNext()) {
                    vmaxAdSpace = iterator.next() as VmaxAdSpace
                    vmaxAdSpace.resetAdSpaceOnAdResponse()
                }
            }
        } catch (_: Exception) {
        }

        if (vmaxAdSpotList != null && !vmaxAdSpotList.isEmpty()) {
            for (vmaxAdSpot in vmaxAdSpotList) {
                for (vmaxAdSpace in vmaxAdSpaceList!!) {
                    // A space takes only the first matching spot. With spots tagged "A" then "a"
                    // and one space tagged "a", the first spot is assigned and the second is
                    // skipped. One spot can fill several spaces that share a tag.
                    if (vmaxAdSpace.tagId.equals(vmaxAdSpot?.tagId, ignoreCase = true) && vmaxAdSpace.vmaxAdspot == null) {
                        val advisorList: List<VmaxAdRequestAdvisor>? = VmaxRequestAdvisorManager.instance!!.getAdvisorList(vmaxAdSpace)
                        if (adspaceAllAttributeMap != null && advisorList != null) {
                            for (vmaxAdRequestAdvisor in advisorList) {
                                // The attribute map is looked up by the space's own tag id, so a
                                // space "abc" matched to spot "ABC" still needs the key "abc".
                                if (adspaceAllAttributeMap.containsKey(vmaxAdSpace.tagId)) {
                                    // Each advisor receives its own mutable copy of the attribute
                                    // list along with the spot's bid.
                                    vmaxAdRequestAdvisor.onResponseReceived(vmaxAdSpace.tagId, adspaceAllAttributeMap[vmaxAdSpace.tagId]!!.toMutableList(), vmaxAdSpot!!.responseBid)
                                }
                            }
                        }
                        vmaxAdSpace.vmaxAdspot = vmaxAdSpot
                    }
                }
            }
            // Runs on every space, including spaces that were left without a spot.
            for (vmaxAdSpace in vmaxAdSpaceList!!) {
                vmaxAdSpace.processVmaxAdspot()
            }
        } else {
            for (vmaxAdSpace in vmaxAdSpaceList!!) {
                vmaxAdSpace.onLoadFailure(null, VmaxCoreError(VmaxCoreErrorCode.NO_FILL, "No ad available"))
            }
        }
    }

    fun processAdRequest() {
        try {
            // The exception is caught a few lines below, so callers see only the error log and
            // stack trace, never a thrown exception.
            if (vmaxAdSpaceList.isNullOrEmpty()) {
                VmaxLogger.showErrorLog("Cannot process request as VmaxAdSpace is not added to request")
                throw VmaxCoreException("Cannot process request as VmaxAdSpace is not added to request")
            }
            // A new client is created on every call, with this request as its listener.
            vmaxRequestClient = VmaxSwaggerClient()
            vmaxRequestClient!!.processAdRequest(vmaxAdSpaceList!!, this)
        } catch (vce: Exception) {
            vce.printStackTrace()
        }
    }

    fun setRetryAttemptCount(retryAttemptCount: Int) {
        this.retryAttemptCount = retryAttemptCount
    }

    fun setTimeout(timeout: Long) {
        this.timeout = timeout
    }
}
