/*
 * Mutable string fields describing a share link: query, path, page and price data.
 */
package `in`.rensanix.share.datamodel

data class ShareLinkProperties(
    var queryString: String,
    var pathString: String,
    var pageType: String,
    var price: String,
    var stockChange: String,
    var page: String
)
