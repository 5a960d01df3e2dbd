/*
 * Holds a score's key, name and non-null list of tiers.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Score(
  val key : String,
  val name : String,
  val tiers : List<Tier>
)
