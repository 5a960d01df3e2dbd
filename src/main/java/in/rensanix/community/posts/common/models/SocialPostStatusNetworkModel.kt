/*
 * Declares a Moshi model with no properties, so its JSON is an empty object.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialPostStatusNetworkModel
