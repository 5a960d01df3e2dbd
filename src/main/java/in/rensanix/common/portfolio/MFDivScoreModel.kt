/*
 * Holds an availability flag and two optional scores mapped from JSON.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFDivScoreModel(
    val available: Boolean,
    val genDivScore: Double?,
    val userDivScore: Double?
)
