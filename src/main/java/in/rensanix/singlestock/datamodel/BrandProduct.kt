/*
 * Carries a brand product's id, name and description, and flattens them into an Android Parcel so
 * the object can be passed between components.
 */
package `in`.rensanix.singlestock.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandProduct(
    @SerializedName("brandId")
    val brandInd: String,
    @SerializedName("name")
    val productName: String,
    @SerializedName("description")
    val description: String
):Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandInd)
        parcel.writeString(productName)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandProduct> = object : Parcelable.Creator<BrandProduct> {
            override fun createFromParcel(parcel: Parcel): BrandProduct {
                // Each !! throws if a null string is read back, because every field is
                // non-nullable.
                return BrandProduct(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BrandProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
