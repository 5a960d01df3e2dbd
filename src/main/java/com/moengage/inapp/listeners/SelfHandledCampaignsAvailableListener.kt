package com.moengage.inapp.listeners

import androidx.annotation.MainThread
import com.moengage.inapp.model.SelfHandledCampaignsData

/**
 *  A listener to receive updates on available self handled in-app campaigns.
 **/
public interface SelfHandledCampaignsAvailableListener {

    /**
     * Called when self handled campaign data is available.
     *
     * @param campaigns The campaigns data, may be null. [SelfHandledCampaignsData.campaigns] may
     * be an empty list.
     */
    @MainThread
    public fun onCampaignsAvailable(campaigns: SelfHandledCampaignsData?)
}
