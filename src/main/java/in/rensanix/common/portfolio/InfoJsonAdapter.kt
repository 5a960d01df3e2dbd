/*
 * Converts Info objects to and from JSON objects with eight keys, passing each value to an adapter
 * obtained from the Moshi instance. fromJson reads the keys into locals and uses a bit mask to
 * record which of the three nullable keys (option, plan, slug) appeared. When all three appeared,
 * Info is built with its plain constructor. When any is absent, it is built through a reflectively
 * found constructor that is cached on the adapter. toJson writes all eight keys in one fixed
 * order.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Info>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * this list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheme", "amc", "aum",
      "sector", "subSector", "option", "plan", "slug")

  /**
   * Shared by the four required string keys: scheme, aum, sector and subSector.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scheme")

  private val amcAdapter: JsonAdapter<Amc> = moshi.adapter(Amc::class.java, emptySet(), "amc")

  /**
   * Used for option, plan and slug, whose values may be null or missing from the JSON.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "option")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')') }

  override fun fromJson(reader: JsonReader): Info = reader.run {
    var scheme: String? = null
    var amc: Amc? = null
    var aum: String? = null
    var sector: String? = null
    var subSector: String? = null
    var option: String? = null
    var plan: String? = null
    var slug: String? = null
    // Starts with every bit set, and reading key i clears bit i; only bits 5 to 7 are ever
    // cleared, so a bit still set means that nullable key was absent.
    var mask0 = -1
    beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          scheme = stringAdapter.fromJson(this)
          // An explicit JSON null for a required key fails here with unexpectedNull; a key that is
          // absent instead fails after endObject with missingProperty.
          if (scheme == null) {
            throw Util.unexpectedNull("scheme", "scheme", this)
          }
        }
        1 -> {
          amc = amcAdapter.fromJson(this)
          if (amc == null) {
            throw Util.unexpectedNull("amc", "amc", this)
          }
        }
        2 -> {
          aum = stringAdapter.fromJson(this)
          if (aum == null) {
            throw Util.unexpectedNull("aum", "aum", this)
          }
        }
        3 -> {
          sector = stringAdapter.fromJson(this)
          if (sector == null) {
            throw Util.unexpectedNull("sector", "sector", this)
          }
        }
        4 -> {
          subSector = stringAdapter.fromJson(this)
          if (subSector == null) {
            throw Util.unexpectedNull("subSector", "subSector", this)
          }
        }
        5 -> {
          option = nullableStringAdapter.fromJson(this)
          // The bit is cleared even when the value read is null, because an explicit null is still
          // a supplied value rather than an absent one.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          plan = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          slug = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xffffff1f has all bits set except 5, 6 and 7, so it matches only when option, plan and slug
    // all appeared; for example, JSON with option and plan but no slug leaves 0xffffff9f and takes
    // the else branch.
    if (mask0 == 0xffffff1f.toInt()) {
      return Info(
          scheme = scheme ?: throw Util.missingProperty("scheme", "scheme", this),
          amc = amc ?: throw Util.missingProperty("amc", "amc", this),
          aum = aum ?: throw Util.missingProperty("aum", "aum", this),
          sector = sector ?: throw Util.missingProperty("sector", "sector", this),
          subSector = subSector ?: throw Util.missingProperty("subSector", "subSector", this),
          option = option,
          plan = plan,
          slug = slug
      )
    } else {
      // The parameter list is the eight properties plus an Int mask and a marker type, which is
      // Kotlin's default-argument constructor shape; set mask bits make it use the declared
      // default for those parameters.
      val localConstructor: Constructor<Info> = this@InfoJsonAdapter.constructorRef ?:
          Info::class.java.getDeclaredConstructor(String::class.java, Amc::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@InfoJsonAdapter.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          scheme ?: throw Util.missingProperty("scheme", "scheme", this),
          amc ?: throw Util.missingProperty("amc", "amc", this),
          aum ?: throw Util.missingProperty("aum", "aum", this),
          sector ?: throw Util.missingProperty("sector", "sector", this),
          subSector ?: throw Util.missingProperty("subSector", "subSector", this),
          option,
          plan,
          slug,
          mask0,
          null
      )
    }
  }

  /**
   * Properties are written in the same order as the options list, and the nullable ones are always
   * passed to the writer, even when null.
   */
  override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("scheme")
      stringAdapter.toJson(writer, value_.scheme)
      name("amc")
      amcAdapter.toJson(writer, value_.amc)
      name("aum")
      stringAdapter.toJson(writer, value_.aum)
      name("sector")
      stringAdapter.toJson(writer, value_.sector)
      name("subSector")
      stringAdapter.toJson(writer, value_.subSector)
      name("option")
      nullableStringAdapter.toJson(writer, value_.option)
      name("plan")
      nullableStringAdapter.toJson(writer, value_.plan)
      name("slug")
      nullableStringAdapter.toJson(writer, value_.slug)
      endObject()
    }
  }

  @Volatile
  private var constructorRef: Constructor<Info>? = null
}
