/*
 * Forwards straight to sendPostTrackingData and does nothing else.
 */
package `in`.rensanix.community.spaceDetail.presentation

suspend fun SocialSpaceDetailViewModel.sendPostTrackingDataFromEvents() {
    sendPostTrackingData()
}
