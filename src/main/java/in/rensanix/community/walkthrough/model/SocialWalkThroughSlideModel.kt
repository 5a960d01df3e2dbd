/*
 * Holds one walkthrough slide's image URL and integer target, and is parcelable so it can be
 * passed in a Bundle or Intent.
 */
package `in`.rensanix.community.walkthrough.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialWalkThroughSlideModel(
    val imageUrl: String,
    val target: Int
) : Parcelable
