/*
 * Acts as a function object supplying social view-count group requests, always as an empty list.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest

internal object ViewCountEventsProvider :
    () -> List<SocialViewCountGroupsNetworkRequest> {
    /**
     * Each call builds a new empty list, so no list is shared between callers.
     */
    override fun invoke(): List<SocialViewCountGroupsNetworkRequest> = arrayListOf()
}
