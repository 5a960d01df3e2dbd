/*
 * Converts SocialUserProfileBaseNetworkModel to and from a JSON object with the keys user, spaces
 * and chats. Each value is handed to a Moshi adapter that is built once, in the constructor.
 * Reading gathers the fields into locals and records which defaulted fields were present in a bit
 * mask. It then builds the object through the data class's synthetic default-argument constructor,
 * which is cached after the first lookup. Writing emits all three keys in a fixed order, with user
 * written through its nullable adapter.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import java.lang.reflect.Constructor

class SocialUserProfileBaseNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialUserProfileBaseNetworkModel>() {
  /**
   * The option index order matches the when branches in fromJson: 0 is user, 1 is spaces and 2 is
   * chats. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "spaces", "chats")

  private val nullableSocialUserProfileNetworkModelAdapter: JsonAdapter<SocialUserProfileNetworkModel?> = moshi.adapter(SocialUserProfileNetworkModel::class.java, emptySet(), "user")

  private val listOfSocialUserProfileSpacesNetworkModelAdapter:
      JsonAdapter<List<SocialUserProfileSpacesNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialUserProfileSpacesNetworkModel::class.java), emptySet(), "spaces")

  private val listOfSocialUserProfileChatsNetworkModelAdapter:
      JsonAdapter<List<SocialUserProfileChatsNetworkModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialUserProfileChatsNetworkModel::class.java), emptySet(), "chats")

  // Cached synthetic constructor that applies the default values for unset properties.
  @Volatile
  private var constructorRef: Constructor<SocialUserProfileBaseNetworkModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SocialUserProfileBaseNetworkModel)"

  override fun fromJson(reader: JsonReader): SocialUserProfileBaseNetworkModel? {
    var user: SocialUserProfileNetworkModel? = null
    var spaces: List<SocialUserProfileSpacesNetworkModel>? = null
    var chats: List<SocialUserProfileChatsNetworkModel>? = null

    // Starting from -1 sets every bit, and each set bit tells the synthetic constructor to use
    // that parameter's default. Bit 0 (user) has no default and is never cleared; bits 1 and 2 are
    // spaces and chats.
    var maskIndex: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this@SocialUserProfileBaseNetworkModelJsonAdapter.options)) {
        0 -> {
          // user accepts JSON null, and a missing user key also leaves it null.
          user = this@SocialUserProfileBaseNetworkModelJsonAdapter.nullableSocialUserProfileNetworkModelAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null for spaces throws. Only a missing key falls back to the
          // empty-list default.
          spaces = this@SocialUserProfileBaseNetworkModelJsonAdapter.listOfSocialUserProfileSpacesNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaces", "spaces", reader)
          // Clearing bit 1 marks spaces as supplied: -1 and 0xfffffffd gives -3.
          maskIndex = maskIndex and 0xfffffffd.toInt()
        }
        2 -> {
          chats = this@SocialUserProfileBaseNetworkModelJsonAdapter.listOfSocialUserProfileChatsNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chats", "chats", reader)
          // With both lists present the mask ends at -3 and 0xfffffffb, which is -7, so neither
          // default is applied.
          maskIndex = maskIndex and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup happens on the first parse. The @Volatile field lets later calls on
    // any thread reuse it, and racing first calls each store an equivalent constructor.
    val localConstructor: Constructor<SocialUserProfileBaseNetworkModel> = this.constructorRef
        ?: SocialUserProfileBaseNetworkModel::class.java.getDeclaredConstructor(
            SocialUserProfileNetworkModel::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker slot. spaces or chats still null here
    // become empty lists because their mask bits remain set.
    val result = localConstructor.newInstance(user, spaces, chats, maskIndex, null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: SocialUserProfileBaseNetworkModel?) {
    if (value === null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user")
    this@SocialUserProfileBaseNetworkModelJsonAdapter.nullableSocialUserProfileNetworkModelAdapter.toJson(writer, value.user)
    writer.name("spaces")
    this@SocialUserProfileBaseNetworkModelJsonAdapter.listOfSocialUserProfileSpacesNetworkModelAdapter.toJson(writer, value.spaces)
    writer.name("chats")
    this@SocialUserProfileBaseNetworkModelJsonAdapter.listOfSocialUserProfileChatsNetworkModelAdapter.toJson(writer, value.chats)
    writer.endObject()
  }
}
