/*
 * Each call returns a new empty mutable list of view-count group requests, so no caller shares
 * another caller's list.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest

internal object ViewCountEventsProvider : () -> MutableList<SocialViewCountGroupsNetworkRequest> {
    override fun invoke() = mutableListOf<SocialViewCountGroupsNetworkRequest>()

}
