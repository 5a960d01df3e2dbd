/*
 * Shows a single text row saying a member search found nothing, quoting the query. The model
 * carries only the query, and bind writes it straight into the root view, which must therefore be
 * a text view.
 */
package `in`.rensanix.community.spaceMembers.ui.viewholders

import android.view.View

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceMembersSearchResultEmptyItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

internal class SocialSpaceMemberSearchEmptyStateViewHolder(
    itemView: View,
) : BaseViewHolder<SocialSpaceMemberSearchEmptyStateViewHolder.SocialSpaceMemberSearchEmptyStateUiModel>(itemView) {

    private val binding = LayoutSpaceMembersSearchResultEmptyItemBinding.bind(itemView)

    override fun bind(model: SocialSpaceMemberSearchEmptyStateUiModel) {
        binding.root.text = "No results found for ‘${model.searchQuery}’"
    }

    data class SocialSpaceMemberSearchEmptyStateUiModel(
        val searchQuery: String,
    ) : BaseViewModel {

        override val layoutRes: Int = R.layout.e1
    }
}
