/*
 * Parcelable, JSON-mappable record of a name, a screen defaulting to "home", an update flag, a
 * target screen and a list of image URLs.
 */
package `in`.rensanix.common.firebase.firebase_models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CarouselWalkThrough(
    val name : String,
    val screen: String = "home",
    val isFromUpdate : Boolean,
    val targetScreen: String,
    val imageUrls: List<String>,
) : Parcelable
