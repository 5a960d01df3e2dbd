/*
 * Reads and writes SocialUserProfileNetworkModel as a JSON object of ten keys using Moshi.
 * Per-type adapters are taken from the Moshi instance once at construction, and fromJson sends
 * each key, by its index in options, to one of them. A bit mask records whether id, the only
 * parameter with a default, was present. That decides between calling the constructor directly and
 * calling Kotlin's defaults constructor, which is looked up by reflection once and cached. toJson
 * always writes all ten keys in a fixed order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SocialUserProfileNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialUserProfileNetworkModel>() {
    /**
     * Position in this list is the index matched in fromJson's when, so reordering names requires
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("handle", "name", "interests",
            "dpUrl", "summary", "expSince", "badges", "social", "communication", "id")

    /**
     * Non-null String adapter shared by handle and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "handle")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "interests")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "expSince")

    private val nullableSocialUserProfileBadgesNetworkModelAdapter:
            JsonAdapter<SocialUserProfileBadgesNetworkModel?> =
            moshi.adapter(SocialUserProfileBadgesNetworkModel::class.java, emptySet(), "badges")

    private val nullableListOfSocialUserProfileSocialNetworkModelAdapter:
            JsonAdapter<List<SocialUserProfileSocialNetworkModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SocialUserProfileSocialNetworkModel::class.java), emptySet(), "social")

    private val nullableCommunicationAdapter: JsonAdapter<Communication?> =
            moshi.adapter(Communication::class.java, emptySet(), "communication")

    /**
     * Cached defaults constructor. Concurrent first calls may each look it up, which is harmless
     * because they store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SocialUserProfileNetworkModel>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SocialUserProfileNetworkModel").append(')')
        }

    override fun fromJson(reader: JsonReader): SocialUserProfileNetworkModel {
        reader.beginObject()
        // Starts as -1, with all bits set. Bit 9 stands for id and is cleared once id is read, so
        // a bit still set tells the defaults constructor to use the default.
        var mask0 = -1
        var handle: String? = null
        var name: String? = null
        var interests: List<String>? = null
        var dpUrl: String? = null
        var summary: String? = null
        var expSince: Int? = null
        var badges: SocialUserProfileBadgesNetworkModel? = null
        var social: List<SocialUserProfileSocialNetworkModel>? = null
        var communication: Communication? = null
        var id0: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    handle = stringAdapter.fromJson(reader)
                    // A present but explicit null handle fails at once rather than being treated
                    // as missing.
                    if (handle == null) {
                        throw Util.unexpectedNull("handle", "handle", reader)
                    }
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> interests = nullableListOfStringAdapter.fromJson(reader)
                3 -> dpUrl = nullableStringAdapter.fromJson(reader)
                4 -> summary = nullableStringAdapter.fromJson(reader)
                5 -> expSince = nullableIntAdapter.fromJson(reader)
                6 -> badges =
                            nullableSocialUserProfileBadgesNetworkModelAdapter.fromJson(reader)
                7 -> social =
                            nullableListOfSocialUserProfileSocialNetworkModelAdapter.fromJson(reader)
                8 -> communication = nullableCommunicationAdapter.fromJson(reader)
                9 -> {
                    id0 = stringAdapter.fromJson(reader)
                    if (id0 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // Clears only bit 9, so -1 becomes ~(1 shl 9), the value checked after the
                    // loop.
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // For an unknown key, skip its name and value to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when id was read, so every argument is known and the plain
        // constructor can be used without reflection.
        if (mask0 == (1 shl 9).inv()) {
            return SocialUserProfileNetworkModel(
                handle = handle ?: throw Util.missingProperty("handle", "handle", reader),
                name = name,
                interests = interests,
                dpUrl = dpUrl,
                summary = summary,
                expSince = expSince,
                badges = badges,
                social = social,
                communication = communication,
                id = id0 as String
            )
        } else {
            // Here id was absent; for example, {"handle":"a"} leaves mask0 at -1. Kotlin's
            // defaults constructor takes the ten parameters plus an int mask and a
            // DefaultConstructorMarker, and bit 9 being set makes it substitute "" for id.
            val localConstructor = constructorRef ?: SocialUserProfileNetworkModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType,
                    SocialUserProfileBadgesNetworkModel::class.java,
                    List::class.java, Communication::class.java,
                    String::class.java, Int::class.javaPrimitiveType!!,
                    DefaultConstructorMarker::class.java).also { constructorRef = it }
            // id0 is null in this branch and the constructor ignores it, while the trailing null
            // fills the marker parameter. A missing handle still throws before construction.
            return localConstructor.newInstance(
            handle ?: throw Util.missingProperty("handle", "handle", reader), 
                name, 
                interests, 
                dpUrl, 
                summary, 
                expSince, 
                badges, 
                social, 
                communication, 
                id0, 
                mask0, 
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserProfileNetworkModel?) {
        // A top-level null is rejected, so callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("handle")
        stringAdapter.toJson(writer, value_.handle)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("interests")
        nullableListOfStringAdapter.toJson(writer, value_.interests)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("expSince")
        nullableIntAdapter.toJson(writer, value_.expSince)
        writer.name("badges")
        nullableSocialUserProfileBadgesNetworkModelAdapter.toJson(writer, value_.badges)
        writer.name("social")
        nullableListOfSocialUserProfileSocialNetworkModelAdapter.toJson(writer, value_.social)
        writer.name("communication")
        nullableCommunicationAdapter.toJson(writer, value_.communication)
        // id is always written, even when it holds the default empty string.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
