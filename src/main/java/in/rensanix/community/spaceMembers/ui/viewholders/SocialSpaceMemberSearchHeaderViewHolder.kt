/*
 * Drives the members list header: a search field, a clear icon, a progress indicator and a title
 * with the member count. Text typed into the field goes through DelayedTextWatcher and reaches the
 * shared listener as SearchQueryEntered. Tapping the icon sends SearchQueryCancelClicked. Both
 * event objects implement BaseViewModel, which lets them travel through the same
 * ViewOnClickListener as other rows. A full bind refreshes only the count. A bind with a
 * SocialSpaceMemberSearchState payload also clears the field when asked and sets the visibility of
 * the progress indicator and the clear icon.
 */
package `in`.rensanix.community.spaceMembers.ui.viewholders

import android.view.View
import androidx.core.view.isVisible

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceMembersHeaderBinding
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.SearchQueryCancelClicked
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.SearchQueryEntered
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.UiModel
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.DelayedTextWatcher
import `in`.rensanix.design.ViewOnClickListener

internal class SocialSpaceMemberSearchHeaderViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<UiModel>(itemView) {

    private val binding = LayoutSpaceMembersHeaderBinding.bind(itemView)

    init {
        binding.searchInput.addTextChangedListener(
            DelayedTextWatcher {
                // A null Editable becomes an empty query, so the listener always gets a non-null
                // string; for example, an emptied field yields SearchQueryEntered("").
                listener?.onClick(SearchQueryEntered(it?.toString().orEmpty()))
            },
        )
        binding.searchIcon.setOnClickListener { onClearClick() }
    }

    private fun onClearClick() {
        listener?.onClick(SearchQueryCancelClicked)
    }

    private fun setMemberCountText(memberCount: Int) {
        // The title is the string resource plus the count in parentheses; for example, a count of
        // 42 appends " (42)" to the label.
        binding.headerTitle.text =
            itemView.context.getString(R.string.d0) + " (${memberCount})"
    }

    override fun bind(model: UiModel) {
        setMemberCountText(model.totalMemberCount)
    }

    override fun bindWithPayloads(model: UiModel, payloads: List<Any>) {
        // Only the first payload is read, and at least one must be passed since first() throws on
        // an empty list; payloads of any other type change nothing.
        when (val state = payloads.first()) {
            is SocialSpaceMemberSearchState -> {
                with(state) {
                    if (clearSearchQuery) {
                        // Setting empty text also notifies the text watcher registered in init.
                        binding.searchInput.setText("")
                    }
                    binding.progressIndicator.isVisible = showProgressIndicator
                    binding.searchIcon.isVisible = showClearButton
                    // The count is rewritten here too, so a payload update still leaves the title
                    // matching model.totalMemberCount.
                    setMemberCountText(model.totalMemberCount)
                }
            }
        }
    }

    sealed class SocialSpaceMemberSearchItemView {

        data class UiModel(
            val searchState: SocialSpaceMemberSearchState,
            val totalMemberCount: Int,
            val spaceName: String,
        ) : SocialSpaceMemberSearchItemView(),
            BaseViewModel {

            override val layoutRes: Int = R.layout.c1
        }

        /**
         * It carries no data, so a single shared object stands for every cancel tap.
         */
        object SearchQueryCancelClicked : SocialSpaceMemberSearchItemView(), BaseViewModel {

            override val layoutRes: Int = 0
        }

        data class SearchQueryEntered(val queryText: String) : SocialSpaceMemberSearchItemView(), BaseViewModel {

            override var layoutRes: Int = 0
        }

        /**
         * All flags default to false, so a default instance hides both the progress indicator and
         * the clear icon and leaves the typed text alone.
         */
        data class SocialSpaceMemberSearchState(
            val clearSearchQuery: Boolean = false,
            val showProgressIndicator: Boolean = false,
            val showClearButton: Boolean = false,
        )
    }
}
