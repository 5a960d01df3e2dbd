/*
 * Tracks repeated failures per tag and attribute set, and blocks matching requests while a
 * dampening wait runs. Failures are stored in DampeningStorage as entries whose no-fill count
 * falls on each repeat. When the count reaches zero, the entry is paired with a DampeningRequest
 * timer and blocked. When the timer fires, attemptAdRequest re-allows the entry. A received
 * response removes the entry and its timer, so the count and the wait start over.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdvisorResponse
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

class DampeningRequestAdvisor : VmaxAdRequestAdvisor, DampeningRequestListener {
    /**
     * The storage is shared by every advisor instance, but dampenRequest belongs to this instance
     * only. It holds one timer object per dampened entry, found by reference to that entry because
     * DampeningRequestAttribute defines no equals.
     */
    private val dampeningStorage = DampeningStorage.getInstance()!!
    private var dampenRequest = mutableListOf<DampeningRequest>()

    /**
     * An incoming key missing from the stored attributes makes the requests different; extra
     * stored keys are not compared.
     */
    private fun checkIfAttributesAreSame(
        dampeningRequest: DampeningRequestAttribute,
        reqAttributes: List<VmaxRequestAttribute>
    ): Boolean {
        for (item in reqAttributes) {
            val existingRequest = dampeningRequest.reqAttributes.firstOrNull { it.key == item.key }
                ?: return false
            if (existingRequest != item) { // Different attributes found, so we can just add them as they are different request.
                return false
            }
        }
        return true
    }

    override fun isRequestAllowed(
        tagId: String,
        requestAttributes: MutableList<VmaxRequestAttribute>
    ): VmaxAdvisorResponse {
        // A tag with no stored entries has never failed, so the request goes through.
        val dampeningRequest =
            dampeningStorage.dampeningRequest[tagId] ?: return VmaxAdvisorResponse(
                true,
                null
            ) // If there is no request in our storage that means there is no Dampening request have been made.
        for (item in dampeningRequest) {
            if (checkIfAttributesAreSame(item, requestAttributes)) {
                // Before the count reaches zero, the flag is still false but nothing is blocked,
                // so only entries that are actually being dampened refuse the request.
                if (!item.isRequestAllowed && item.getMaxNoFillCount() == 0) {
                    VmaxLogger.showErrorLog("The request can't be processed because it was Dampened due to multiple no fill.")
                    return VmaxAdvisorResponse(
                        false,
                        VmaxCoreError(VmaxCoreErrorCode.AD_REQUEST_DAMPENED)
                    )
                }
            }
        }
        return VmaxAdvisorResponse(true, null)
    }

    /**
     * Worked trace for one attribute set: the first failure stores a new entry with count 2 and
     * does not decrement it. The second failure lowers the count to 1. The third lowers it to 0
     * and starts a 1-minute wait; a new entry's flag starts false, so requests are blocked. Once
     * the timer re-allows the entry, a fourth failure keeps the count at 0, reuses the object and
     * blocks for 2 minutes.
     */
    override fun onRequestFailed(
        tagId: String,
        reqAttributes: MutableList<VmaxRequestAttribute>
    ) {
        VmaxLogger.showErrorLog("Adding request in Dampening Queue")
        val dampeningRequestAttributes = DampeningRequestAttribute(reqAttributes)
        val dampeningRequest = dampeningStorage.dampeningRequest[tagId]

        if (dampeningRequest == null) {
            VmaxLogger.showErrorLog("No tagId were found for given Dampening requestAttribute so we're adding them.")
            dampeningStorage.dampeningRequest[tagId] = mutableListOf(dampeningRequestAttributes)
            return
        }

        for (item in dampeningRequest) {
            if (checkIfAttributesAreSame(item, reqAttributes)) {
                VmaxLogger.showErrorLog("Found the given Dampening requestAttribute in the map.")
                item.updateMaxNoFillCount()
                if (item.getMaxNoFillCount() == 0) {
                    VmaxLogger.showErrorLog("Dampening requestAttribute maxNoFill count reach to zero so now we're dampening the request.")
                    val currentDRequest =
                        dampenRequest.firstOrNull { request -> request.getRequestAttributes() == item }

                    if (currentDRequest == null) {
                        VmaxLogger.showErrorLog("Creating a new DampeningRequest object.")
                        val dRequest = DampeningRequest()
                        dRequest.setDampeningRequestListener(this)
                        dRequest.tagId = tagId
                        dRequest.setRequestAttribute(item)
                        dRequest.dampenAdRequest()
                        dampenRequest.add(dRequest)
                    } else {
                        VmaxLogger.showErrorLog("Using the existing DampeningRequest object.")
                        // This reset is needed because attemptAdRequest left the flag true. A new
                        // entry already starts false, so the other branch does not need it.
                        item.isRequestAllowed = false
                        currentDRequest.dampenAdRequest()
                    }
                } else {
                    VmaxLogger.showErrorLog("Dampening requestAttribute maxNoFill count has not reached to zero.")
                }

                return // return from the function after updating existing object
            }
        }

        // No stored entry matched these attributes, so they are added as a separate entry with a
        // fresh count.
        VmaxLogger.showErrorLog("Given tagId already existed but the DampeningRequestAttribute is different so we're adding them.")
        dampeningRequest.add(dampeningRequestAttributes)
    }

    override fun onResponseReceived(
        tagId: String,
        reqAttributes: MutableList<VmaxRequestAttribute>,
        response: ResponseBid
    ) {
        // A response for matching attributes clears the dampening history, so a later failure
        // starts again from count 2 and a 1-minute wait.
        for (item in dampeningStorage.dampeningRequest[tagId] ?: return) {
            if (checkIfAttributesAreSame(item, reqAttributes)) {
                val index = dampeningStorage.dampeningRequest[tagId]?.indexOf(item) ?: return
                if (index >= 0) {
                    VmaxLogger.showErrorLog("Dampened request received response from server so we're removing it from the Queue.")
                    dampeningStorage.dampeningRequest[tagId]?.removeAt(index)
                    val currentDRequest =
                        dampenRequest.firstOrNull { request -> request.getRequestAttributes() == item }
                            ?: run {
                                VmaxLogger.showErrorLog("Couldn't find the dampenRequest object in Array.")
                                return
                            }
                    // Releasing before removal keeps a timer that is still pending from reaching
                    // attemptAdRequest for an entry that is already gone.
                    currentDRequest.releaseObject()
                    dampenRequest.removeAll { it == currentDRequest }
                } else {
                    VmaxLogger.showErrorLog("Couldn't find the given index in dampeningRequests.")
                }
                return
            }
        }
    }

    /**
     * Dampening has nothing to do when a response is consumed.
     */
    override fun onResponseConsumed(tagId: String) {}

    /**
     * Runs when a timer ends. It marks the timer's entry as allowed, so isRequestAllowed lets the
     * next matching request through. The entry is matched by reference.
     */
    override fun attemptAdRequest(dampeningRequest: DampeningRequest) {
        VmaxLogger.showErrorLog("Request Dampened successfully.")
        val data = dampeningStorage.dampeningRequest[dampeningRequest.tagId]
        if (data == null) {
            VmaxLogger.showErrorLog("Couldn't find the Dampening Request")
            return
        }
        data.first { it == dampeningRequest.getRequestAttributes() }.isRequestAllowed = true
    }
}
