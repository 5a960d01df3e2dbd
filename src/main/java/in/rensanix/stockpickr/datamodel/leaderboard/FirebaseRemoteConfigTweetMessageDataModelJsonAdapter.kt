/*
 * Converts between JSON and FirebaseRemoteConfigTweetMessageDataModel with Moshi, reading and
 * writing an object whose keys current_period, past_period and all_time fill the currentPeriod,
 * pastPeriod and allTime properties. Both period keys share one RankBasedTweets adapter, and
 * all_time uses an AllTimeRankTweets adapter; both adapters come from the Moshi instance passed to
 * the constructor. Reading collects each key into a local and builds the model only after the
 * whole object is consumed, so all three keys are required and none may be null.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseRemoteConfigTweetMessageDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseRemoteConfigTweetMessageDataModel>() {
    /**
     * selectName returns indices 0, 1 and 2 in the order of these names, and the when branches in
     * fromJson rely on that order, so reordering the names changes which property each key fills.
     */
    private val options = JsonReader.Options.of("current_period", "past_period", "all_time")
    private val rankBasedTweetsAdapter = moshi.adapter<RankBasedTweets>(RankBasedTweets::class.java, emptySet(), "currentPeriod")
    private val allTimeRankTweetsAdapter = moshi.adapter<AllTimeRankTweets>(AllTimeRankTweets::class.java, emptySet(), "allTime")

    override fun toString(): String {
        return StringBuilder(63).append("GeneratedJsonAdapter(").append("FirebaseRemoteConfigTweetMessageDataModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): FirebaseRemoteConfigTweetMessageDataModel {
        reader.beginObject()
        var currentPeriod: RankBasedTweets? = null
        var pastPeriod: RankBasedTweets? = null
        var allTime: AllTimeRankTweets? = null
        while (reader.hasNext()) {
            // A name not in options yields -1, and both its name and its value are skipped, so
            // unknown keys are ignored rather than causing a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is caught
                    // only after endObject, by missingProperty.
                    currentPeriod = rankBasedTweetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPeriod", "current_period", reader)
                }
                1 -> {
                    pastPeriod = rankBasedTweetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastPeriod", "past_period", reader)
                }
                2 -> {
                    allTime = allTimeRankTweetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allTime", "all_time", reader)
                }
            }
        }
        reader.endObject()
        return FirebaseRemoteConfigTweetMessageDataModel(
                currentPeriod = currentPeriod ?: throw Util.missingProperty("currentPeriod",
                        "current_period", reader),
                pastPeriod = pastPeriod ?: throw Util.missingProperty("pastPeriod",
                        "past_period", reader),
                allTime = allTime ?: throw Util.missingProperty("allTime", "all_time", reader)
        )
    }

    /**
     * Writes all three keys in a fixed order; a null model throws instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, model: FirebaseRemoteConfigTweetMessageDataModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_period")
        rankBasedTweetsAdapter.toJson(writer, model.currentPeriod)
        writer.name("past_period")
        rankBasedTweetsAdapter.toJson(writer, model.pastPeriod)
        writer.name("all_time")
        allTimeRankTweetsAdapter.toJson(writer, model.allTime)
        writer.endObject()
    }
}
