/*
 * Converts PricingFeaturesDataModel to and from JSON objects with Moshi. One shared string adapter
 * handles the four text properties, and a list adapter handles sectionFeatures. fromJson reads
 * keys in any order and skips unknown ones. An explicit null fails at once, while a required key
 * that never appears fails only after the object ends. A bit mask records whether sectionFeatures
 * was present, which chooses between the plain constructor and the reflective defaults constructor
 * cached in constructorRef, and toJson writes all five properties in a fixed order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PricingFeaturesDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PricingFeaturesDataModel>() {
  /**
   * Key order fixes the indices selectName returns: 0 for id through 4 for sectionFeatures, and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sectionTitle",
      "sectionSubTitle", "sectionIcon", "sectionFeatures")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val sectionFeaturesAdapter: JsonAdapter<ArrayList<SectionFeatures>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, SectionFeatures::class.java),
      emptySet(), "sectionFeatures")

  @Volatile
  private var constructorRef: Constructor<PricingFeaturesDataModel>? = null

  /**
   * Capacity 46 is the exact output length: 21 for the prefix, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PricingFeaturesDataModel").append(')') }

  override fun fromJson(reader: JsonReader): PricingFeaturesDataModel {
    var id: String? = null
    var sectionTitle: String? = null
    var sectionSubTitle: String? = null
    var sectionIcon: String? = null
    var sectionFeatures: ArrayList<SectionFeatures>? = null
    // All bits start set, meaning every defaulted parameter is missing; only bit 4 (value 0x10) is
    // ever cleared, and it stands for sectionFeatures.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sectionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionTitle",
            "sectionTitle", reader)
        2 -> sectionSubTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionSubTitle",
            "sectionSubTitle", reader)
        3 -> sectionIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionIcon",
            "sectionIcon", reader)
        4 -> {
          sectionFeatures = sectionFeaturesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sectionFeatures",
              "sectionFeatures", reader)
          // Clearing bit 4 here makes the mask equal 0xffffffef exactly when sectionFeatures was
          // read.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cast in this branch succeeds because bit 4 is cleared only right after sectionFeatures
    // receives a non-null value.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PricingFeaturesDataModel(
          id ?: throw Util.missingProperty("id", "id", reader),
          sectionTitle ?: throw Util.missingProperty("sectionTitle", "sectionTitle", reader),
          sectionSubTitle ?: throw Util.missingProperty("sectionSubTitle", "sectionSubTitle", reader),
          sectionIcon ?: throw Util.missingProperty("sectionIcon", "sectionIcon", reader),
          sectionFeatures as ArrayList<SectionFeatures>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PricingFeaturesDataModel> =
          this.constructorRef ?:
          PricingFeaturesDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, ArrayList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // sectionFeatures is still null on this path; bit 4 left set in mask0 tells the constructor
      // to use the declared default for it instead.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          sectionTitle ?: throw Util.missingProperty("sectionTitle", "sectionTitle", reader),
          sectionSubTitle ?: throw Util.missingProperty("sectionSubTitle", "sectionSubTitle",
              reader),
          sectionIcon ?: throw Util.missingProperty("sectionIcon", "sectionIcon", reader),
          sectionFeatures,
          mask0,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PricingFeaturesDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sectionTitle")
    stringAdapter.toJson(writer, value_.sectionTitle)
    writer.name("sectionSubTitle")
    stringAdapter.toJson(writer, value_.sectionSubTitle)
    writer.name("sectionIcon")
    stringAdapter.toJson(writer, value_.sectionIcon)
    writer.name("sectionFeatures")
    sectionFeaturesAdapter.toJson(writer, value_.sectionFeatures)
    writer.endObject()
  }
}
