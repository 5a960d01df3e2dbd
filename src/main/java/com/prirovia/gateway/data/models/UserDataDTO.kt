/*
 * Both levels are nullable and default to null, so a reply may leave out the broker or its name.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/** The connected user as the gateway knows them: the broker they are connected through. */
data class UserDataDTO(@SerializedName("broker") val broker: Broker? = null) {
    data class Broker(@SerializedName("name") val name: String? = null)
}
