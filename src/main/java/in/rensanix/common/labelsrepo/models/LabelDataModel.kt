/*
 * A label record that Room stores as a table row keyed by id, and that Moshi reads and writes
 * under the JSON names given per field.
 */
package `in`.rensanix.common.labelsrepo.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field but id has a default, which applies when its JSON key is absent.
 */
@JsonClass(generateAdapter = true)
@Entity
data class LabelDataModel(
    @PrimaryKey
    @Json(name = "_id")
    val id: String,
    @Json(name = "backL")
    val backL: String = "",
    @Json(name = "tag")
    val tag: String = "",
    @Json(name = "access")
    val access: Int = 1,
    @Json(name = "def")
    val def: String? = null,
    @Json(name = "frontL")
    val frontL: String = "",
    @Json(name = "resL")
    val resL: String = "",
    @Json(name = "unit")
    val unit: String? = null,
    @Json(name = "shortL")
    val shortL: String = "",
)
