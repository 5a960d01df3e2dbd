/*
 * A Parcelable walkthrough entry read from JSON. When the screen key is absent, screen defaults to
 * home; every other property is required.
 */
package `in`.rensanix.common.firebase.firebase_models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InfographicWalkThrough(
    val name: String,
    val screen: String = "home",
    val isFromUpdate: Boolean,
    val targetScreen: String,
    val imageUrl: String
) : Parcelable
