/*
 * Reads and writes GetCommentNetworkResponseModel as a JSON object, handing each field to a Moshi
 * adapter that is fetched once when this adapter is constructed. fromJson matches each name by its
 * index in options and stores the value in a local. A bitmask then records which defaulted fields
 * were present. When both reacted and counts were read, it calls the constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which is looked up by reflection and
 * cached.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import `in`.rensanix.community.posts.comment.models.SocialCommentNetworkModel

import java.lang.reflect.Constructor

class GetCommentNetworkResponseModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetCommentNetworkResponseModel>() {
  /**
   * This order sets the indexes used by fromJson's when branches, so any reordering must change
   * both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "createdAt",
      "updatedAt", "reacted", "counts", "creator")

  /**
   * data and creator accept a JSON null as it is; the string, boolean and counts fields turn a
   * null into an unexpectedNull error.
   */
  private val nullableSocialCommentNetworkModelAdapter:
      JsonAdapter<SocialCommentNetworkModel?> = moshi.adapter(SocialCommentNetworkModel::class.java,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "reacted")

  private val socialPostCountNetworkResponseModelAdapter:
      JsonAdapter<SocialPostCountNetworkResponseModel> =
      moshi.adapter(SocialPostCountNetworkResponseModel::class.java, emptySet(), "counts")

  private val nullableSocialPostUserNetworkResponseModelAdapter:
      JsonAdapter<SocialPostUserNetworkResponseModel?> =
      moshi.adapter(SocialPostUserNetworkResponseModel::class.java, emptySet(), "creator")

  @Volatile
  private var constructorRef: Constructor<GetCommentNetworkResponseModel>? = null

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("GetCommentNetworkResponseModel").append(')')
  }

  override fun fromJson(reader: JsonReader): GetCommentNetworkResponseModel {
    var data: SocialCommentNetworkModel? = null
    var id: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    // This false is only a placeholder. If the key is absent, its bit stays set and the
    // constructor applies its own default.
    var reacted: Boolean? = false
    var counts: SocialPostCountNetworkResponseModel? = null
    var creator: SocialPostUserNetworkResponseModel? = null
    // Each set bit marks a constructor parameter that should take its default; -1 starts with
    // every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSocialCommentNetworkModelAdapter.fromJson(reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "createdAt", reader)
        }
        3 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updatedAt", reader)
        }
        4 -> {
          reacted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reacted",
              "reacted", reader)
          // Clears bit 4, which matches reacted as the fifth parameter, because a value was read.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          counts = socialPostCountNetworkResponseModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("counts", "counts", reader)
          // Clears bit 5 for counts, the sixth parameter. With both keys present, mask0 goes from
          // -1 to 0xffffffcf.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          creator = nullableSocialPostUserNetworkResponseModelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 4 and 5 are both cleared, so reacted and counts were both assigned
    // before the !! and the cast.
    if (mask0 == 0xffffffcf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return GetCommentNetworkResponseModel(
          data = data,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          reacted = reacted!!,
          counts = counts as SocialPostCountNetworkResponseModel,
          creator = creator
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<GetCommentNetworkResponseModel> = this.constructorRef ?:
          GetCommentNetworkResponseModel::class.java.getDeclaredConstructor(
              SocialCommentNetworkModel::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.java,
              SocialPostCountNetworkResponseModel::class.java,
              SocialPostUserNetworkResponseModel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).apply {
          this@GetCommentNetworkResponseModelJsonAdapter.constructorRef = this
        }
      // Arguments follow the declared parameter order, then the mask and a null marker. Example:
      // if counts is absent, mask0 is 0xffffffef, bit 5 stays set, and the null counts is replaced
      // by its default.
      return localConstructor.newInstance(
          data,
          id ?: throw Util.missingProperty("id", "id", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
          reacted,
          counts,
          creator,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCommentNetworkResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property in the same order as options; reacted and counts are written even when
    // they hold their default values.
    writer.beginObject()
    writer.name("data")
    nullableSocialCommentNetworkModelAdapter.toJson(writer, value_.data)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("reacted")
    booleanAdapter.toJson(writer, value_.reacted)
    writer.name("counts")
    socialPostCountNetworkResponseModelAdapter.toJson(writer, value_.counts)
    writer.name("creator")
    nullableSocialPostUserNetworkResponseModelAdapter.toJson(writer, value_.creator)
    writer.endObject()
  }
}
