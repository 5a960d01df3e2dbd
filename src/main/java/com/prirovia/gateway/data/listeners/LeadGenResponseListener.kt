/*
 * Partner callback for a lead status string, registered through
 * Repository.setLeadGenResponseListener.
 */
package com.prirovia.gateway.data.listeners

interface LeadGenResponseListener {
    fun onSuccess(leadStatus: String)
}
