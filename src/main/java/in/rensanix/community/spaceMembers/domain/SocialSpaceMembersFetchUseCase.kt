/*
 * Pages through a space's members per search query and keeps each query's accumulated rows in
 * memory. On every call it rebuilds the whole screen list: appbar, search header, member rows and
 * an optional loading row. get runs on the injected dispatcher and fetches the space details once
 * for the header's name. It then fetches the first page for an unseen query, appends the next
 * 20-row page when the offset reaches the cached end, or returns the cached rows unchanged.
 * forceClear drops every cached query and the space info so the next call starts over, because
 * searchModels and spaceInfo persist across calls on this instance.
 */
package `in`.rensanix.community.spaceMembers.domain

import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberAppbarViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberLoadingViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberUiViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.IUseCase
import `in`.rensanix.utils.Result

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SocialSpaceMembersFetchUseCase @Inject constructor(
    private val spaceId: String?,
    private val spaceApiService: SocialSpaceApiService,
    private val resourceHelper: ResourceHelper,
    private val dispatcher: CoroutineDispatcher
) : IUseCase<SocialSpaceMembersFetchUseCase.InputParams, SocialSpaceMembersFetchUseCase.OutputParam?> {

    /**
     * Only the name is read from this, for the search header. A failed detail fetch leaves it
     * null, so the header shows "noname" and the fetch is tried again on the next call.
     */
    private var spaceInfo: SocialSpaceInfoNetworkModel? = null
    /**
     * Keyed by the exact query string. Each entry holds every row fetched so far for that query
     * plus the server's total count.
     */
    private val searchModels = mutableMapOf<String, InternalModel>()

    override suspend fun get(input: InputParams): OutputParam? = withContext(dispatcher) {
        // Without a space id there is nothing to request, so callers get null instead of a list.
        if (spaceId == null) {
            return@withContext null
        }

        // Clearing runs before the spaceInfo check, so a forced refresh also refetches the space
        // details.
        if (input.forceClear) {
            searchModels.clear()
            spaceInfo = null
        }

        if (spaceInfo == null) {
            spaceInfo = (spaceApiService.fetchSpaceDetail(spaceId) as? Result.Success)?.data
        }

        // First page for this query: fetch and cache it
        if (!searchModels.containsKey(input.searchQuery)) {
            // An error on the first page returns null and caches nothing, so the next call with
            // the same query tries it fresh.
            when (val result = getSearchResults(input)) {
                is Result.Success -> result.data

                is Result.Error -> return@withContext null
            }.run {
                // A full page of 20 marks the query as possibly having more. For example, 20 rows
                // sets the flag to true and 13 rows sets it to false.
                searchModels[input.searchQuery] = InternalModel(
                    needForPagination = (second.size > 20) || (second.size == 20),
                    totalMemberCount = first,
                    fetchedMembersUiList = second
                )

                // fetchedMembersRows is the cached row count, which later calls compare their
                // offset against. After a full first page it is 20.
                return@withContext OutputParam(
                    fetchedMembersRows = second.size,
                    uiList = buildItems(
                        showProgressIndicator = (second.size == 20),
                        data = second,
                        totalMemberCount = first
                    )
                )

            }
        }

        // getValue cannot miss here, because every path through the branch above either stores
        // this key or returns.
        val model = searchModels.getValue(input.searchQuery)

        // Load the next page only when more members remain and the requested offset is past the cached rows
        if (model.needForPagination && (model.fetchedMembersUiList.size < model.totalMemberCount) && (input.offset >= model.fetchedMembersUiList.size)) {
            // With total 45, 20 rows cached and offset 20, this fetches rows 20–39. Offset 10
            // would skip to the cached return below.
            when (val result = getSearchResults(input)) {
                is Result.Success -> result.data.run {
                    if (second.isNotEmpty()) {
                        // Old rows go first and new rows follow, keeping server order. The flag is
                        // recomputed from this page alone, so a short page of 5 turns it off and
                        // drops the loading row.
                        val internalModel = InternalModel(
                            needForPagination = (second.size > 20) || (second.size == 20),
                            totalMemberCount = first,
                            fetchedMembersUiList = mutableListOf<SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel>()
                                .apply {
                                    addAll(model.fetchedMembersUiList)
                                    addAll(second)
                                }
                        )

                        searchModels[input.searchQuery] = internalModel

                        // The loading row follows the recomputed flag, and the header uses the
                        // total from this latest response.
                        return@withContext OutputParam(
                            fetchedMembersRows = internalModel.fetchedMembersUiList.size,
                            uiList = buildItems(
                                showProgressIndicator = internalModel.needForPagination,
                                data = internalModel.fetchedMembersUiList,
                                totalMemberCount = internalModel.totalMemberCount
                            )
                        )
                    } else {
                        // An empty page means the server has nothing past the cached rows, even if
                        // its count says otherwise. Paging stops, and the cached rows are kept
                        // with the latest total in the header.
                        searchModels[input.searchQuery] = searchModels.getValue(input.searchQuery).copy(
                            needForPagination = false
                        )

                        return@withContext OutputParam(
                            fetchedMembersRows = model.fetchedMembersUiList.size,
                            uiList = buildItems(
                                showProgressIndicator = false,
                                data = model.fetchedMembersUiList,
                                totalMemberCount = first
                            )
                        )
                    }
                }

                is Result.Error -> return@withContext OutputParam(
                    fetchedMembersRows = model.fetchedMembersUiList.size,
                    uiList = buildItems(
                        showProgressIndicator = false,
                        data = model.fetchedMembersUiList,
                        totalMemberCount = model.totalMemberCount
                    )
                ).apply {
                    // This runs after the output is built, so the returned list already has no
                    // loading row. Later calls for this query return cached rows without retrying
                    // until forceClear.
                    searchModels[input.searchQuery] = searchModels.getValue(input.searchQuery).copy(
                        needForPagination = false
                    )
                }
            }

        } else {
            // Reached when paging is off, all members are cached, or the offset falls inside the
            // cached rows. No network call is made.
            return@withContext OutputParam(
                fetchedMembersRows = model.fetchedMembersUiList.size,
                uiList = buildItems(
                    showProgressIndicator = model.needForPagination,
                    data = model.fetchedMembersUiList,
                    totalMemberCount = model.totalMemberCount
                )
            )
        }
    }

    /**
     * Requests 20 rows at input.offset and returns a pair of the server's total count and the
     * mapped rows; errors pass through unchanged. A missing name becomes "noname", a missing
     * picture URL becomes "", role "admin" sets isOwner, and absent badges read as false.
     */
    private suspend fun getSearchResults(input: InputParams): Result<Pair<Int, List<SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel>>> {
        return when (val result = spaceApiService.fetchSpaceMembersList(
            spaceId = spaceId ?: "",
            offset = input.offset,
            searchQuery = input.searchQuery,
            limit = 20
        )) {
            is Result.Success -> Result.Success(
                Pair(
                    first = result.data.count,
                    second = result.data.members.map {
                        SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel(
                            profileId = it.user.id,
                            profileName = it.user.name ?: "noname",
                            profileHandle = it.user.handle,
                            profileHandleUiString = SocialViewUtils.buildUserHandleText(
                                handle = it.user.handle,
                                isPro = it.user.badges?.pro == true,
                                isVerified = it.user.badges?.verified == true,
                                resourceHelper = resourceHelper
                            ),
                            profileDpUrl = it.user.dpUrl ?: "",
                            isOwner = it.role == "admin",
                            isVerified = it.user.badges?.verified == true,
                            isPro = it.user.badges?.pro == true
                        )
                    }
                )
            )

            is Result.Error -> result
        }
    }

    /**
     * Rebuilds the list from scratch on every call, so the caller always receives the full screen
     * contents rather than a delta.
     */
    private fun buildItems(
        showProgressIndicator: Boolean,
        totalMemberCount: Int,
        data: List<SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel>
    ) = mutableListOf<BaseViewModel>().apply {
        add(SocialSpaceMemberAppbarViewHolder.SocialSpaceMemberAppbarUiModel())

        add(
            SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.SocialSpaceMemberSearchState().let { searchState ->
                SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.UiModel(
                    searchState = searchState,
                    totalMemberCount = totalMemberCount,
                    spaceName = spaceInfo?.name ?: "noname"
                )
            }
        )

        addAll(data)

        // Appended last so it sits below the member rows.
        if (showProgressIndicator) {
            add(
                SocialSpaceMemberLoadingViewHolder.SocialSpaceMemberLoadingUiModel()
            )
        }
    }

    companion object {}

    /**
     * offset is the server offset for the next request and is compared with the cached row count
     * for searchQuery.
     */
    data class InputParams(
        val offset: Int,
        val forceClear: Boolean,
        val searchQuery: String
    )

    data class OutputParam(
        val fetchedMembersRows: Int,
        val uiList: List<BaseViewModel>
    )

    /**
     * A cached state per query. It is replaced via copy or a new instance rather than mutated, so
     * each stored entry stays consistent.
     */
    internal data class InternalModel(
        val needForPagination: Boolean,
        val totalMemberCount: Int,
        val fetchedMembersUiList: List<SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel>
    )
}
