/*
 * Defines a Moshi-serialized stock event record; every field except id has a default, so JSON may
 * omit them.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockCorpActionDataModel(
    val id: String?,
    val title: String = "",
    val subType: String = "",
    val exDate: String = "",
    val value: String? = null,
    val ticker: String? = null
) : SingleStockEventDataModel()
