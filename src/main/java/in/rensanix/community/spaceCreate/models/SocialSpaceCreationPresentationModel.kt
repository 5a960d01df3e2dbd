/*
 * Carries what was entered while creating a space; the bitmap is not written to the parcel, so a
 * restored copy has spaceImage null.
 */
package `in`.rensanix.community.spaceCreate.models

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialSpaceCreationPresentationModel(
    val spaceName: String,
    val spaceImageStorageUri: String?,
    @IgnoredOnParcel
    val spaceImage: Bitmap? = null,
    val spaceInterests: List<String>,
    val spaceDescription: String?
) : Parcelable
