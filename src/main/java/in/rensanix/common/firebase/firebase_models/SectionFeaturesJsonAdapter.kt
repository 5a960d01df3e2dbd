/*
 * Maps SectionFeatures to and from JSON with Moshi. It uses a required String adapter for
 * featureTitle, a nullable String adapter for free and pro, and an ArrayList adapter for
 * featureUsage. fromJson gathers the values into locals and applies the presence rules only once
 * the object has ended. toJson writes all four keys in a fixed order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SectionFeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<SectionFeatures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("featureTitle", "free", "pro",
      "featureUsage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "featureTitle")

  /**
   * Declared nullable because free and pro store its result without a null check, unlike
   * featureTitle.
   */
  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "free")

  private val usagesAdapter: JsonAdapter<ArrayList<FeatureUsage>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, FeatureUsage::class.java), emptySet(), "featureUsage")

  public override fun fromJson(reader: JsonReader): SectionFeatures {
    var title: String? = null
    var free: String? = null
    var pro: String? = null
    var usages: ArrayList<FeatureUsage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureTitle", "featureTitle",
            reader)
        // free and pro may each be absent or null, and in both cases the field ends up null.
        1 -> free = optionalStringAdapter.fromJson(reader)
        2 -> pro = optionalStringAdapter.fromJson(reader)
        // A JSON null here throws, yet a missing featureUsage key is accepted and becomes an empty
        // list below. For example, {"featureTitle":"x"} gives featureUsage = [].
        3 -> usages = usagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureUsage", "featureUsage",
            reader)
      }
    }
    reader.endObject()
    return SectionFeatures(
        featureTitle = title ?: throw Util.missingProperty("featureTitle", "featureTitle", reader),
        free = free,
        pro = pro,
        featureUsage = usages ?: arrayListOf()
    )
  }

  public override fun toJson(writer: JsonWriter, value: SectionFeatures?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featureTitle")
    stringAdapter.toJson(writer, value.featureTitle)
    writer.name("free")
    optionalStringAdapter.toJson(writer, value.free)
    writer.name("pro")
    optionalStringAdapter.toJson(writer, value.pro)
    writer.name("featureUsage")
    usagesAdapter.toJson(writer, value.featureUsage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionFeatures").append(')')
  }
}
