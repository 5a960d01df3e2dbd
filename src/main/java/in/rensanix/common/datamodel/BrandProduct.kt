/*
 * Parcelable JSON model; productName falls back to an empty string when a constructor call omits
 * it.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrandProduct(val brandId : String ,
						val productName : String = "",
						val description: String) : Parcelable
