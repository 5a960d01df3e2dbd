/*
 * Collects the presenter's post update flow, passing each event to a SpaceUpdatesCollector for
 * that presenter.
 */
package `in`.rensanix.community.spaceDetail.presentation

internal class ObserveSpaceUpdates(
        private val presenter: SocialSpaceDetailPresenter) {

    suspend operator fun invoke() {
        presenter.postRepo.getUpdates()
                .collect(SpaceUpdatesCollector(presenter))
    }
}
