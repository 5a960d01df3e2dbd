/*
 * Commentary entry parsed by a generated Moshi adapter; as a BaseViewModel it names
 * commentary_viewholder as the layout that displays it.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel

@JsonClass(generateAdapter = true)
data class CommentaryDataModel(
    val title: String,
    val message: String,
    val description: String,
    val mood: String,
    val tag: String?
) : BaseViewModel {
    override val layoutRes: Int
        get() = R.layout.commentary_viewholder
}
