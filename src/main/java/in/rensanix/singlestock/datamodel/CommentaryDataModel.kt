/*
 * Commentary entry with title, message, description, mood and optional tag, drawn with the
 * commentary_viewholder layout.
 */
package `in`.rensanix.singlestock.datamodel

import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

data class CommentaryDataModel(
    val title: String,
    val message: String,
    val description: String,
    val mood: String,
    val tag: String?
) : LayoutProvider {
    override val layoutRes: Int get() = R.layout.commentary_viewholder
}
