/*
 * Holds three optional ServiceDomain entries; Gson reads JSON key "as" into as_.
 */
package com.dorvero.ng.internal.sourceconfig.models

import com.google.gson.annotations.SerializedName

data class Services(
    @SerializedName("as") val as_: ServiceDomain?,
    var dgs: ServiceDomain? = null,
    var ups: ServiceDomain? = null
)
