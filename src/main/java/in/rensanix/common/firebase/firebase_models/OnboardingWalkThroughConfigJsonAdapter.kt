/*
 * Converts OnboardingWalkThroughConfig to and from a JSON object with the keys appVersion,
 * carousel and infographic. Every field is nullable, so fromJson accepts a missing key or an
 * explicit null for each one and leaves that field null. It also skips unknown keys and never
 * throws for absent data. The nested objects are read and written by adapters that Moshi provides
 * for CarouselWalkThrough and InfographicWalkThrough.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnboardingWalkThroughConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingWalkThroughConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appVersion", "carousel", "infographic")

    private val appVersionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "appVersion")

    private val carouselAdapter: JsonAdapter<CarouselWalkThrough?> = moshi.adapter<CarouselWalkThrough?>(CarouselWalkThrough::class.java, emptySet(), "carousel")

    private val infographicAdapter: JsonAdapter<InfographicWalkThrough?> = moshi.adapter<InfographicWalkThrough?>(
        InfographicWalkThrough::class.java, emptySet(), "infographic")

    override fun fromJson(reader: JsonReader): OnboardingWalkThroughConfig {
        var appVersion: String? = null
        var carousel: CarouselWalkThrough? = null
        var infographic: InfographicWalkThrough? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check: a JSON null and an absent key both leave appVersion
                // null.
                0 -> appVersion = appVersionAdapter.fromJson(reader)
                1 -> carousel = carouselAdapter.fromJson(reader)
                2 -> infographic = infographicAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is kept.
        return OnboardingWalkThroughConfig(appVersion, carousel, infographic)
    }

    /**
     * Null fields are also passed to their adapters; whether the name and the null then appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingWalkThroughConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        appVersionAdapter.toJson(writer, value_.appVersion)
        writer.name("carousel")
        carouselAdapter.toJson(writer, value_.carousel)
        writer.name("infographic")
        infographicAdapter.toJson(writer, value_.infographic)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnboardingWalkThroughConfig)"
    }
}
