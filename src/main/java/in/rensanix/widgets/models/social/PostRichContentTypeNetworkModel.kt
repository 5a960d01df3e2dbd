/*
 * Maps rich content types to their wire strings, and fromValue reverses the mapping: "assetTag"
 * gives RICH_CONTENT_ASSET, and unknown strings give null.
 */
package `in`.rensanix.widgets.models.social

enum class PostRichContentTypeNetworkModel(val value: String) {
    RICH_CONTENT_LINK("url"),
    RICH_CONTENT_ASSET("assetTag");

    companion object {
        fun fromValue(value: String): PostRichContentTypeNetworkModel? = when(value) {
            RICH_CONTENT_LINK.value -> RICH_CONTENT_LINK
            RICH_CONTENT_ASSET.value -> RICH_CONTENT_ASSET
            else -> null
        }
    }
}
