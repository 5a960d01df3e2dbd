package com.moengage.inapp.model

import com.moengage.core.model.AccountMeta

/**
 * A Data class which holds the self handled campaigns data for a particular account
 */
public data class SelfHandledCampaignsData(
    public val accountMeta: AccountMeta,
    public val campaigns: List<SelfHandledCampaignData>
)
