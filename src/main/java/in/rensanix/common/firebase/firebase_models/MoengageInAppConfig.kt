/*
 * JSON model holding a required string list and a map of string lists.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoengageInAppConfig(val blockedList: List<String>, var contexts: Map<String, List<String>>)
