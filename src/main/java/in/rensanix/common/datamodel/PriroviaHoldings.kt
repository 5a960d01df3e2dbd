/*
 * Parcelable holding entry with a title and an icon URL; stockHolding may be null.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriroviaHoldings(
    val title: String,
    val iconUrl: String,
    val stockHolding: String?,
): Parcelable
