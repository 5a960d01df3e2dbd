/*
 * Request body for fetching in-app campaigns: it keeps the fields of the base request and adds the
 * campaigns, screen name, contexts and device type.
 */
package com.moengage.inapp.internal.model.network

import com.moengage.core.internal.model.DeviceType
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.inapp.internal.model.meta.InAppCampaign

internal class CampaignsRequest(
    baseRequest: BaseRequest,
    val campaigns: List<InAppCampaign>,
    val screenName: String,
    val contexts: Set<String>,
    val deviceType: DeviceType
) : BaseRequest(baseRequest)
