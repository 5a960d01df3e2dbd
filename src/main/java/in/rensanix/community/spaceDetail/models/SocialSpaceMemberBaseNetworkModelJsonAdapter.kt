/*
 * Reads and writes SocialSpaceMemberBaseNetworkModel as a JSON object with keys "count" and
 * "memberships", handing each value to an adapter taken from Moshi. fromJson tracks which keys
 * appeared in a bit mask. It uses that mask to pick either the plain constructor or the defaults
 * constructor, so absent keys keep their declared defaults.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SocialSpaceMemberBaseNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialSpaceMemberBaseNetworkModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "memberships")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfSocialSpaceMembersNetworkModelAdapter:
      JsonAdapter<List<SocialSpaceMembersNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialSpaceMembersNetworkModel::class.java), emptySet(), "members")

  @Volatile
  private var constructorRef: Constructor<SocialSpaceMemberBaseNetworkModel>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("SocialSpaceMemberBaseNetworkModel")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): SocialSpaceMemberBaseNetworkModel {
    var count: Int? = 0
    var members: List<SocialSpaceMembersNetworkModel>? = null
    // Every bit starts set, and reading a key clears its bit: bit 0 for count, bit 1 for
    // memberships. Any bits still set tell the defaults constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of defaulting; only an absent key gets the default,
          // and a repeated key overwrites the earlier value.
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          members = listOfSocialSpaceMembersNetworkModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("members", "memberships", reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared equals 0xfffffffc, meaning both keys were read. If only "count"
    // arrived, mask0 stays 0xfffffffe, so this branch is skipped and members becomes an empty
    // list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SocialSpaceMemberBaseNetworkModel(
          count = count!!,
          members = members!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SocialSpaceMemberBaseNetworkModel> = this.constructorRef ?:
          SocialSpaceMemberBaseNetworkModel::class.java.getDeclaredConstructor(Integer.TYPE,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The trailing null fills the marker parameter. count is passed even when unread, because
      // its set bit makes the constructor use the default instead.
      return localConstructor.newInstance(
          count,
          members,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SocialSpaceMemberBaseNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("memberships")
    listOfSocialSpaceMembersNetworkModelAdapter.toJson(writer, value_.members)
    writer.endObject()
  }
}
