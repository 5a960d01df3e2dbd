/*
 * Reads and writes SocialUserProfileSpaceDetail as a JSON object, passing each field to a per-type
 * adapter taken from the Moshi instance. fromJson matches keys against a fixed options table,
 * skips unknown keys, and rejects explicit nulls for id, name and deleted. If premium was read,
 * the object is built with the ordinary constructor. If premium was absent, it must take its
 * declared default, so the object is built through Kotlin's default-arguments constructor, which
 * is looked up once by reflection and cached. toJson writes the five keys in declaration order.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialUserProfileSpaceDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialUserProfileSpaceDetail>() {
  /**
   * selectName returns indices in this order: id 0, name 1, dpUrl 2, deleted 3, premium 4, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "dpUrl", "deleted",
      "premium")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dpUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deleted")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "premium")

  @Volatile
  private var constructorRef: Constructor<SocialUserProfileSpaceDetail>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SocialUserProfileSpaceDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): SocialUserProfileSpaceDetail {
    reader.beginObject()
    // Bit mask for the default-arguments constructor; -1 has every bit set, marking each
    // defaultable parameter as not supplied.
    var index = -1
    var id: String? = null
    var name: String? = null
    var dpUrl: String? = null
    var deleted: Boolean? = null
    var premium: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> dpUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          deleted = booleanAdapter.fromJson(reader)
          if (deleted == null) {
            throw Util.unexpectedNull("deleted", "deleted", reader)
          }
        }
        4 -> {
          premium = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 4 of the mask: -1 with 16 removed gives -17, telling the constructor that
          // premium was supplied.
          index = -17
        }
      }
    }
    reader.endObject()
    // premium is the only parameter with a default, so -17 means nothing needs defaulting and the
    // plain constructor is enough.
    if (index == -17) {
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      } else if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      } else if (deleted == null) {
        throw Util.missingProperty("deleted", "deleted", reader)
      }
      return SocialUserProfileSpaceDetail(id = id, name = name, dpUrl = dpUrl, deleted = deleted,
          premium = premium)
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The five property types, then the Int mask and Moshi's marker type, match the signature
        // of Kotlin's default-arguments constructor.
        localConstructor = SocialUserProfileSpaceDetail::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Required fields that never appeared still throw here; the trailing null fills the marker
      // parameter.
      val result = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          dpUrl,
          deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
          premium,
          index,
          null)
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: SocialUserProfileSpaceDetail?) {
    // Null input is rejected here; nulls are handled only when the adapter is wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("dpUrl")
    nullableStringAdapter.toJson(writer, value_.dpUrl)
    writer.name("deleted")
    booleanAdapter.toJson(writer, value_.deleted)
    writer.name("premium")
    nullableBooleanAdapter.toJson(writer, value_.premium)
    writer.endObject()
  }
}
