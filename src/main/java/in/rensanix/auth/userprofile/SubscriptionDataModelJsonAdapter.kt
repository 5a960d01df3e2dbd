/*
 * Converts SubscriptionDataModel to and from a JSON object with Moshi, using delegate adapters
 * taken from the Moshi instance at construction. fromJson reads keys in any order and matches them
 * against the options table by index. It skips unknown keys and records in a bit mask which
 * defaulted parameters (auto and price) were present. When both were seen it calls the constructor
 * directly; otherwise it looks up and caches the synthetic defaults constructor and passes the
 * mask so the class's own defaults fill the gaps. toJson writes all fifteen keys in a fixed order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class SubscriptionDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionDataModel>() {
  /**
   * Position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson; several JSON keys differ from property names, e.g. "mode" feeds
   * paymentMode, "cancelled" feeds cancelledDate and "trial" feeds trialConsumed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "product", "auto",
      "method", "mode", "renewal", "subsDate", "subsId", "price", "time", "updated",
      "currentTrial", "cancelled", "trial", "wasProBefore")

  /**
   * The last argument names the property for Moshi's error messages; this one adapter serves every
   * nullable String key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "auto")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "renewal")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "currentTrial")

  /**
   * Reads the "trial" key; the name passed here is the property name trialConsumed, not the JSON
   * key.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "trialConsumed")

  @Volatile
  private var constructorRef: Constructor<SubscriptionDataModel>? = null

  /**
   * Capacity 43 equals the length of the built text, GeneratedJsonAdapter(SubscriptionDataModel).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubscriptionDataModel").append(')')
   }

  override fun fromJson(reader: JsonReader): SubscriptionDataModel {
    // Starts with all 32 bits set; bit 2 is cleared when auto is read and bit 8 when price is
    // read, matching those parameters' positions in the constructor.
    var accumulator0 = -1
    var varDate: String? = null
    var product: String? = null
    // Placeholder for a defaulted parameter; on the reflective path it is passed, but while its
    // mask bit stays set the constructor uses its own default instead.
    var auto: Boolean? = false
    var method: String? = null
    var paymentMode: String? = null
    var renewal: String? = null
    var subsDate: String? = null
    var subsId: String? = null
    var price: Double? = 0.0
    var time: String? = null
    var updated: String? = null
    var currentTrial: Boolean? = null
    var cancelledDate: String? = null
    var trialConsumed: List<String>? = null
    var wasProBefore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> varDate = nullableStringAdapter.fromJson(reader)
        1 -> product = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null for a non-null property fails here, naming both the property and
          // the JSON key.
          auto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auto", "auto", reader)
          accumulator0 = accumulator0 and 0x4.inv()
        }
        3 -> method = nullableStringAdapter.fromJson(reader)
        4 -> paymentMode = nullableStringAdapter.fromJson(reader)
        5 -> renewal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renewal",
            "renewal", reader)
        6 -> subsDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsDate",
            "subsDate", reader)
        7 -> subsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subsId",
            "subsId", reader)
        8 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          accumulator0 = accumulator0 and 0x100.inv()
        }
        9 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        10 -> updated = nullableStringAdapter.fromJson(reader)
        11 -> currentTrial = nullableBooleanAdapter.fromJson(reader)
        12 -> cancelledDate = nullableStringAdapter.fromJson(reader)
        13 -> {
          // Note the JSON key is "trial" while the property is trialConsumed, so error messages
          // show both names.
          trialConsumed = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialConsumed",
              "trial", reader)
        }
        14 -> {
          wasProBefore = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffefb is -1 with bits 2 and 8 cleared, so it matches only when both auto and price were
    // read; e.g. JSON without "price" leaves 0xfffffffb and takes the reflective branch.
    if (accumulator0 == 0xfffffefb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return SubscriptionDataModel(
        date = varDate,
        product = product,
        auto = auto!!,
        method = method,
        paymentMode = paymentMode,
        renewal = renewal ?: throw Util.missingProperty("renewal", "renewal", reader),
        subsDate = subsDate ?: throw Util.missingProperty("subsDate", "subsDate", reader),
        subsId = subsId ?: throw Util.missingProperty("subsId", "subsId", reader),
        price = price!!,
        time = time ?: throw Util.missingProperty("time", "time", reader),
        updated = updated,
        currentTrial = currentTrial,
        cancelledDate = cancelledDate,
        trialConsumed = trialConsumed ?: throw Util.missingProperty("trialConsumed", "trial",
            reader),
        wasProBefore = wasProBefore
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default markers)
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must mirror the primary constructor in order, followed by the Int
        // mask and the marker type Kotlin adds to the synthetic defaults constructor; any change
        // to the class's parameters has to be repeated here.
        localConstructor = SubscriptionDataModel::class.java.getDeclaredConstructor(
            kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.java,
            kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
            kotlin.String::class.java, kotlin.String::class.java, kotlin.Double::class.java,
            kotlin.String::class.java, kotlin.String::class.java, kotlin.Boolean::class.javaObjectType,
            kotlin.String::class.java, kotlin.collections.List::class.java,
            kotlin.Boolean::class.javaObjectType, kotlin.Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      }
      // Required values are still checked for absence, so a missing renewal, subsDate, subsId,
      // time or "trial" key fails on either branch; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          varDate,
          product,
          auto,
          method,
          paymentMode,
          renewal ?: throw Util.missingProperty("renewal", "renewal", reader),
          subsDate ?: throw Util.missingProperty("subsDate", "subsDate", reader),
          subsId ?: throw Util.missingProperty("subsId", "subsId", reader),
          price,
          time ?: throw Util.missingProperty("time", "time", reader),
          updated,
          currentTrial,
          cancelledDate,
          trialConsumed ?: throw Util.missingProperty("trialConsumed", "trial", reader),
          wasProBefore,
          accumulator0,
          null
      )
    }
  }

  /**
   * Null properties are handed to the nullable adapters as nulls, so whether those keys appear
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("product")
    nullableStringAdapter.toJson(writer, value_.product)
    writer.name("auto")
    booleanAdapter.toJson(writer, value_.auto)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.paymentMode)
    writer.name("renewal")
    stringAdapter.toJson(writer, value_.renewal)
    writer.name("subsDate")
    stringAdapter.toJson(writer, value_.subsDate)
    writer.name("subsId")
    stringAdapter.toJson(writer, value_.subsId)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value_.updated)
    writer.name("currentTrial")
    nullableBooleanAdapter.toJson(writer, value_.currentTrial)
    writer.name("cancelled")
    nullableStringAdapter.toJson(writer, value_.cancelledDate)
    writer.name("trial")
    listOfStringAdapter.toJson(writer, value_.trialConsumed)
    writer.name("wasProBefore")
    nullableBooleanAdapter.toJson(writer, value_.wasProBefore)
    writer.endObject()
  }
}
