// Stand-in for GIPHY's UI kit: the grid's selection callback.
package com.giphy.sdk.ui.views

import com.giphy.sdk.core.models.Media

interface GPHGridCallback {
    fun contentDidUpdate(resultCount: Int)
    fun didSelectMedia(media: Media)
}
