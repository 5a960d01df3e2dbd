// Stand-in for GIPHY's UI kit: what a GiphyGridView shows (trending GIFs or a search).
package com.giphy.sdk.ui.pagination

import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType

class GPHContent private constructor(
    /** Path under the GIPHY API root: "gifs/trending" or "gifs/search". */
    val path: String,
    val query: String?,
    val mediaType: MediaType,
    val rating: RatingType,
) {
    companion object {
        /**
         * Always gifs, whatever mediaType; GIPHY's kit picks the endpoint by media type.
         */
        fun trending(mediaType: MediaType = MediaType.gif, ratingType: RatingType = RatingType.pg13) =
            GPHContent("gifs/trending", null, mediaType, ratingType)

        fun searchQuery(search: String, mediaType: MediaType = MediaType.gif, ratingType: RatingType = RatingType.pg13) =
            GPHContent("gifs/search", search, mediaType, ratingType)
    }
}
