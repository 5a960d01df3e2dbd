/*
 * Lazily created singleton that loads the ad-space inventory from the stored SDK config under
 * "inventory" and answers status queries per tag. initialize must succeed first; until then, every
 * tag reports NOT_AVAILABLE.
 */
package com.dorvero.ng.internal

import com.google.gson.Gson
import com.dorvero.ng.enums.AdSpotStatus
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration
import com.dorvero.ng.internal.sourceconfig.models.Inventory

class VmaxAdSpotManager private constructor()
{
    private var inventory: Inventory? = null

    /**
     * Does a trial parse and accepts only an inventory whose adspots map is non-empty; parse
     * errors are printed and count as invalid.
     */
    private fun isValidJson(inventoryJsonString: String?): Boolean
    {
        var isPresent = false
        try
        {
            val inventoryTemp: Inventory? = Gson().fromJson(inventoryJsonString, Inventory::class.java)
            if (inventoryTemp != null && inventoryTemp.adspots != null && inventoryTemp.adspots.isNotEmpty())
            {
                isPresent = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isPresent
    }

    fun getAdSpotStatus(tagId: String) : AdSpotStatus
    {
        var status = AdSpotStatus.NOT_AVAILABLE
        inventory?.adspots?.let {
            if (it.containsKey(tagId))
            {
                val adSpot = it[tagId]
                // A tag present in the map is ACTIVE only when its entry has status 1. A status of
                // 0 or a null entry gives INACTIVE.
                status = if (adSpot != null && adSpot.status == 1) AdSpotStatus.ACTIVE else AdSpotStatus.INACTIVE
            }
        }
        return status
    }

    //To get the saved inventories

    fun initialize(): Boolean
    {
        val inventoryJsonString: String? = VmaxSourceConfiguration.instance!!.getSdkConfig("inventory")
        var isInitialised = false
        if (isValidJson(inventoryJsonString))
        {
            isInitialised = true
            // Parses the string a second time now that it is known to be valid; a failed
            // initialize keeps any earlier inventory.
            inventory = Gson().fromJson(inventoryJsonString, Inventory::class.java)
        }
        return isInitialised
    }

    companion object
    {
        private var singletonInstance: VmaxAdSpotManager? = null
        // The getter is synchronized, so concurrent first calls create only one instance.
        @JvmStatic
        @get:Synchronized
        val instance: VmaxAdSpotManager?
            get()
            {
                if (singletonInstance == null)
                {
                    singletonInstance = VmaxAdSpotManager()
                }
                return singletonInstance
            }
    }
}
