package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

/**
 * Where one kind of the user's holdings stands (for example whether it has been fetched).
 */
@JsonClass(generateAdapter = true)
data class AssetStatus(
    val assetType: String? = null,
    val status: String? = null,
)
