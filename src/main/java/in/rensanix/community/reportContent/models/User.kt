package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonClass

/** A reported user as its adapter reads it. */
@JsonClass(generateAdapter = true)
data class User(
    val id: String,
    val userName: String,
    val name: String,
    val phone: String,
    val email: String,
)
