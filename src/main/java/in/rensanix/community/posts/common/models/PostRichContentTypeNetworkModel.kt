/*
 * Maps each rich content type to the string that stands for it in JSON.
 */
package `in`.rensanix.community.posts.common.models

enum class PostRichContentTypeNetworkModel(val value: String) {
    RICH_CONTENT_LINK("url"),

    RICH_CONTENT_ASSET("assetTag");
    companion object {
    }
}
