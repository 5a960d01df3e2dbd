/*
 * Holds a premium plan's price, id, description and allowed methods; @Parcelize generates its
 * Parcelable code.
 */
package `in`.rensanix.community.spaceDetail.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialPremiumPlan(
    val description: String,
    val price: Double,
    val id: String,
    val allowedMethods: List<String>
) : Parcelable
