/*
 * Models one portfolio entry read from JSON, with its optional list of constituents.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

/**
 * The Moshi-generated adapter fails when a non-null field without a default is absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class PortfolioPriroviaDataModel(
    val scid: String,
    val name: String,
    val description: String? = null,
    val currentValue: Double,
    val totalReturns: Double,
    val currentReturns: Double,
    val returns: Double,
    val imageUrl: String,
    val type: String,
    val url: String,
    val constituents: List<PriroviaConstituents>?
)
