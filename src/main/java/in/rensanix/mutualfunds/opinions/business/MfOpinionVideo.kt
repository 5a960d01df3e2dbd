package `in`.rensanix.mutualfunds.opinions.business

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A video in which an expert talks about the fund, with the opinions quoted from it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class MfOpinionVideo(
    @Json(name = "_id") val id: String,
    val title: String,
    val url: String,
    val opinions: List<String> = emptyList()
) : Parcelable

/** One page of a fund's opinion videos; hasMore tells whether a later offset has more. */
@JsonClass(generateAdapter = true)
data class MfOpinionsResponse(
    val videos: List<MfOpinionVideo>,
    val hasMore: Boolean = false
)
