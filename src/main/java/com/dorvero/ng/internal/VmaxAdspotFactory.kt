/*
 * Turns an ad response into VmaxAdSpot objects for the listener. set must be called first with the
 * per-tag request attributes and the ad spaces that were requested. Only the first seat's bids are
 * read. A bid with an empty, non-null adm is reported to the matching space's dampening advisors
 * instead of becoming an ad spot, while a bid with a null adm still becomes one. A null response,
 * no seats, or any exception gives a NO_FILL failure.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.kotlin.io.swagger.client.models.Response
import com.dorvero.ng.request.advisor.DampeningRequestAdvisor
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

import java.util.ArrayList
import java.util.HashMap

class VmaxAdspotFactory(private val vmaxAdspotListener: VmaxAdSpot.VmaxAdspotListener?)
{
    private var adspaceAllAttributeMap: Map<String, List<VmaxRequestAttribute>> = HashMap()
    private var adSpaceList: List<VmaxAdSpace> = ArrayList()

    operator fun set(adSpaceAttributes: Map<String, List<VmaxRequestAttribute>>?, adSpaces: List<VmaxAdSpace>)
    {
        // A null attribute map is ignored, which keeps both the previous map and the previous ad
        // space list.
        if (adSpaceAttributes == null) return

        adspaceAllAttributeMap = adSpaceAttributes
        adSpaceList = adSpaces
    }

    fun getAdspots(response: Response?)
    {
        try
        {
            // A null seatbid throws at the !! and ends in the catch, giving the same NO_FILL
            // failure.
            if (response != null && response.seatbid!!.size != 0)
            {
                val vmaxAdSpotList = ArrayList<VmaxAdSpot>()
                for (bid in response.seatbid!![0].bid!!)
                {

                    if (bid.adm != null && bid.adm.length == 0)
                    {
                        // A bid whose impid had no attributes in the request is skipped silently,
                        // with no advisor report and no ad spot.
                        val requestAttributes = adspaceAllAttributeMap[bid.impid] ?: continue
                        // first throws if no ad space has this tag, which abandons every bid
                        // through the catch.
                        val matchingAdSpace = adSpaceList.first { it.tagId == bid.impid }
                        val requestAdvisorList = VmaxRequestAdvisorManager.instance!!.getAdvisorList(matchingAdSpace)
                        if (requestAdvisorList != null) {
                            for (requestAdvisor in requestAdvisorList) {
                                if (requestAdvisor is DampeningRequestAdvisor) {
                                    requestAdvisor.onRequestFailed(bid.impid, requestAttributes.toMutableList())
                                }
                            }
                        }
                        continue
                    }

                    val adSpot = VmaxAdSpot(bid.impid, bid)
                    vmaxAdSpotList.add(adSpot)
                }
                // Called even when every bid was skipped, in which case the list is empty.
                vmaxAdspotListener?.onAdSpotsReceived(vmaxAdSpotList)
            }
            else
            {
                //No Ads available
                val adError: VmaxError = VmaxCoreError(VmaxCoreErrorCode.NO_FILL, "No ad available")
                vmaxAdspotListener?.onFailure(adError)
            }
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
            val adError: VmaxError = VmaxCoreError(VmaxCoreErrorCode.NO_FILL, "No ad available")
            vmaxAdspotListener?.onFailure(adError)
            ex.printStackTrace()
        }
    }
}
