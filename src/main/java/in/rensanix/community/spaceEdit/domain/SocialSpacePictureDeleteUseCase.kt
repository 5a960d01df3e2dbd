/*
 * Removes a space's picture, then fetches the space again and returns its name. A failed delete or
 * a failed lookup is passed back unchanged, and an empty lookup becomes an error.
 */
package `in`.rensanix.community.spaceEdit.domain

import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.utils.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SocialSpacePictureDeleteUseCase(
    private val spaceApiService: SocialSpaceApiService,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun get(spaceId: String) = withContext(ioDispatcher) {
        val response = spaceApiService.deletePicture(spaceId = spaceId)
        if (response is Result.Success) {
            val spaceResponse = spaceApiService.getSpaceInfo(setOf(spaceId))

            when(spaceResponse){
                is Result.Error -> spaceResponse
                is Result.Success -> {
                    if(spaceResponse.data.isNotEmpty())
                        // Only the first space's name is returned, and a null name becomes an
                        // empty string.
                        Result.Success(spaceResponse.data.first().name?:"")
                    else Result.Error(Throwable("Picture Not Updated"))
                }
            }
        } else response
    }
}
