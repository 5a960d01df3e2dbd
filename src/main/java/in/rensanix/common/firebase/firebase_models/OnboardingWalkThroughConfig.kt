/*
 * Parcelable JSON model for onboarding walkthrough settings; every field may be null, so partial
 * configs still parse.
 */
package `in`.rensanix.common.firebase.firebase_models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OnboardingWalkThroughConfig (val appVersion: String?,
                                        val carousel: CarouselWalkThrough?,
                                        val infographic: InfographicWalkThrough?) : Parcelable
