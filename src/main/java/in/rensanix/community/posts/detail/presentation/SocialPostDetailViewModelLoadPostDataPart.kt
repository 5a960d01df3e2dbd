package `in`.rensanix.community.posts.detail.presentation

private suspend fun loadPostDataPart(viewModel: SocialPostDetailViewModel) {
    // Loading this part only sends post tracking data.
    viewModel.sendPostTrackingDataFrom()
}
