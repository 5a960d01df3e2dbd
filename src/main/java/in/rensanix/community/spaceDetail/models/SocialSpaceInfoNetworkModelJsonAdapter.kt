/*
 * Converts SocialSpaceInfoNetworkModel to and from JSON with Moshi, handing each field to a
 * per-type adapter that is fetched once from the Moshi instance. fromJson reads keys in any order
 * into local variables and records in a bit mask which defaulted fields were seen. It then builds
 * the model either through the primary constructor or through Kotlin's synthetic defaults
 * constructor, which is found by reflection and cached. toJson writes every property back under
 * the same JSON keys, so "summary" and "status" round-trip.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialSpaceInfoNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialSpaceInfoNetworkModel>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on that order, so inserting or reordering names means renumbering the
     * branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "summary", "dpUrl", "topics", "creator", "createdAt", "accessType",
        "deleted", "memberCount", "premium", "status", "plan"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "topics")

    private val nullableSocialSpaceInfoCreatorNetworkModelAdapter:
            JsonAdapter<SocialSpaceInfoCreatorNetworkModel?> =
        moshi.adapter(SocialSpaceInfoCreatorNetworkModel::class.java, emptySet(), "creator")

    /**
     * A primitive boolean adapter, so an explicit JSON null for deleted or premium comes back as
     * null and is rejected in fromJson rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "deleted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "memberCount")

    private val nullableSocialSpacePremiumPlanAdapter:
            JsonAdapter<SocialSpacePremiumPlan?> =
        moshi.adapter(SocialSpacePremiumPlan::class.java, emptySet(), "plan")

    /**
     * Lazily filled cache of the defaults constructor. Volatile makes a value set by one thread
     * visible to others; two threads racing can at worst both do the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocialSpaceInfoNetworkModel>? = null

    override fun toString(): String =
        StringBuilder(49).append("GeneratedJsonAdapter(")
            .append("SocialSpaceInfoNetworkModel").append(')').toString()

    override fun fromJson(reader: JsonReader): SocialSpaceInfoNetworkModel {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var description: String? = null
        var dpUrl: String? = null
        var topics: List<String>? = null
        var creator: SocialSpaceInfoCreatorNetworkModel? = null
        var createdAt: String? = null
        var accessType: String? = null
        var deleted: Boolean = false
        var memberCount: Int? = null
        var premium: Boolean = false
        var premiumStatus: String? = null
        var plan: SocialSpacePremiumPlan? = null
        // Starts with all bits set. A cleared bit marks a defaulted parameter that was read from
        // JSON, with bit 8 for deleted and bit 10 for premium, matching their constructor
        // positions.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id fails here, while a missing id is only detected when the
                    // model is constructed.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    dpUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    topics = nullableListOfStringAdapter.fromJson(reader)
                }
                5 -> {
                    creator = nullableSocialSpaceInfoCreatorNetworkModelAdapter.fromJson(reader)
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    accessType = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    deleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    // Clears bit 8 so the constructor uses the parsed value instead of the
                    // default. When the key is absent, the bit stays set and the false above is
                    // never used.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    memberCount = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    premium = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("premium", "premium", reader)
                    // Clears bit 10 for premium. If both deleted and premium were read, the mask
                    // is -1 & ~0x100 & ~0x400 = -1 - 256 - 1024 = -1281, the value checked below.
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    premiumStatus = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    plan = nullableSocialSpacePremiumPlanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Both properties with defaults were present, so the primary constructor can be used directly
        if (mask == -1281) {
            // Both defaulted values came from JSON, so no default needs filling and reflection is
            // skipped.
            return SocialSpaceInfoNetworkModel(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                description,
                dpUrl,
                topics,
                creator,
                createdAt,
                accessType,
                deleted,
                memberCount,
                premium,
                premiumStatus,
                plan
            )
        } else {
            // Kotlin emits a hidden constructor for parameters with defaults. It takes the usual
            // parameters plus an int mask and a marker, and for each set mask bit it substitutes
            // that parameter's default.
            val localConstructor = constructorRef
                ?: SocialSpaceInfoNetworkModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java,
                    SocialSpaceInfoCreatorNetworkModel::class.java,
                    String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    SocialSpacePremiumPlan::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // The mask tells the constructor which of deleted and premium to replace with false.
            // The trailing null fills the marker parameter.
            val result = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                description,
                dpUrl,
                topics,
                creator,
                createdAt,
                accessType,
                deleted,
                memberCount,
                premium,
                premiumStatus,
                plan,
                mask,
                null
            )

            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceInfoNetworkModel?) {
        // This adapter cannot write a null model itself. Callers that need nulls must use the
        // nullSafe wrapper, which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        // Keys are written in declaration order. Whether null fields appear in the output follows
        // the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("topics")
        nullableListOfStringAdapter.toJson(writer, value_.topics)
        writer.name("creator")
        nullableSocialSpaceInfoCreatorNetworkModelAdapter.toJson(writer, value_.creator)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("accessType")
        nullableStringAdapter.toJson(writer, value_.accessType)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.name("memberCount")
        nullableIntAdapter.toJson(writer, value_.memberCount)
        writer.name("premium")
        booleanAdapter.toJson(writer, value_.premium)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.premiumStatus)
        // plan is written with its own adapter, so its JSON shape is whatever that adapter
        // produces.
        writer.name("plan")
        nullableSocialSpacePremiumPlanAdapter.toJson(writer, value_.plan)
        writer.endObject()
    }
}
