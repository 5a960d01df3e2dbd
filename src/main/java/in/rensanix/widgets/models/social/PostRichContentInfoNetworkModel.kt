/*
 * Sealed base for the info payload of a rich content item.
 */
package `in`.rensanix.widgets.models.social

sealed class PostRichContentInfoNetworkModel
