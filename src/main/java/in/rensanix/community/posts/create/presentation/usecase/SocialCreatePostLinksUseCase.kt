/*
 * Decides, from the links found in a draft post and its current widget, whether to fetch a link
 * preview, clear it or keep it. It passes that choice to the meta-fetch use case and re-exposes
 * that use case's flow.
 */
package `in`.rensanix.community.posts.create.presentation.usecase

import `in`.rensanix.network.IUseCase
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SocialCreatePostLinksUseCase @Inject constructor(
    private val linkMetaFetchUseCase: SocialCreatePostLinkMetaFetchUseCase
) : IUseCase<Pair<List<String>, SocialPostWidgets?>, Unit> {

    /**
     * Once removeLinkMetaWidget sets this, nothing resets it, so every later get call only clears
     * the preview.
     */
    private var isLinkMetaRemoved: Boolean = false

    override suspend fun get(input: Pair<List<String>, SocialPostWidgets?>) {
        input.run {
            if (isLinkMetaRemoved) {
                linkMetaFetchUseCase.get(null)
                return
            }
            if (second != null && second !is SocialPostWidgets.LinkWidget) {
                linkMetaFetchUseCase.get(null)
                return
            }
            // This needs a non-empty list, since first() throws on an empty one; only the first
            // link is previewed.
            val link = first.first()
            // If the link is the same as the one in the existing LinkWidget, no fetch starts and
            // nothing is emitted, so the shown preview stays.
            if (second is SocialPostWidgets.LinkWidget && link == (second as SocialPostWidgets.LinkWidget).actualLinkText) {
                return
            }
            linkMetaFetchUseCase.get(link)
        }
    }

    fun getMetaDataFlow(): Flow<SocialCreatePostLinkMetaFetchUseCase.MetaDataInfoModel?> {
        return linkMetaFetchUseCase.getMetaDataFlow()
    }

    suspend fun removeLinkMetaWidget(): String? {
        isLinkMetaRemoved = true
        linkMetaFetchUseCase.get(null)
        return null
    }
}
