/*
 * Reads and writes UserProfileDataModel as a JSON object, using one adapter per field type
 * obtained from Moshi at construction. fromJson stores each recognised key in a local and records
 * in mask0 which of the defaulted parameters (id, email, phone) were present. It then calls the
 * constructor directly, or, when some are absent, a cached reflective constructor that fills in
 * their defaults. toJson writes all nine keys in a fixed order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileDataModel>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson match on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "email", "google",
            "facebook", "verified", "profile", "gateway", "flags", "phone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    private val nullableSocialDataModelAdapter: JsonAdapter<SocialDataModel?> =
        moshi.adapter<SocialDataModel?>(SocialDataModel::class.java, emptySet(), "google")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "verified")

    private val socialUserProfileNetworkModelAdapter: JsonAdapter<SocialUserProfileNetworkModel> =
        moshi.adapter<SocialUserProfileNetworkModel>(SocialUserProfileNetworkModel::class.java,
            emptySet(), "profile")

    private val nullableGatewayDataModelAdapter: JsonAdapter<GatewayDataModel?> =
        moshi.adapter<GatewayDataModel?>(GatewayDataModel::class.java, emptySet(), "gateway")

    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
        moshi.adapter<Map<String, Boolean>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, Boolean::class.javaObjectType), emptySet(), "flags")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserProfileDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileDataModel {
        var id: String? = null
        var email: String? = null
        var google: SocialDataModel? = null
        var facebook: SocialDataModel? = null
        var verified: Boolean? = null
        var profile: SocialUserProfileNetworkModel? = null
        var gateway: GatewayDataModel? = null
        var flags: Map<String, Boolean>? = null
        var phone: String? = null
        // All bits start set, and each defaulted parameter clears its own bit when its key is
        // read: bit 0 for id, bit 1 for email and bit 8 for phone, matching their constructor
        // positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for "_id" throws rather than falling back to the default,
                    // because id is non-null.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "_id", reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // google, facebook, verified, gateway and flags have no defaults, so they
                    // touch no bit and stay null when absent.
                    google = nullableSocialDataModelAdapter.fromJson(reader)
                }
                3 -> {
                    facebook = nullableSocialDataModelAdapter.fromJson(reader)
                }
                4 -> {
                    verified = nullableBooleanAdapter.fromJson(reader)
                }
                // profile has no default and may not be null, so an explicit null fails here and
                // an absent key fails when the object is built.
                5 -> profile = socialUserProfileNetworkModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("profile", "profile", reader)
                6 -> {
                    gateway = nullableGatewayDataModelAdapter.fromJson(reader)
                }
                7 -> {
                    flags = nullableMapOfStringBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -260 means every parameter with a default value was present in the JSON
        return if (mask0 == -260) {
            // The cast holds because a mask of -260 means bit 0 was cleared, which happens only
            // after a non-null id was read.
            UserProfileDataModel(
                    id = id as String,
                    email = email,
                    google = google,
                    facebook = facebook,
                    verified = verified,
                    profile = profile ?: throw Util.missingProperty("profile", "profile",
                            reader),
                    gateway = gateway,
                    flags = flags,
                    phone = phone
            )
        } else {
            // Looks up the constructor that takes the nine values plus an int mask and a marker.
            // Each bit still set tells it to use that parameter's default, and the first lookup is
            // stored in constructorRef.
            val localConstructor: Constructor<UserProfileDataModel> = this.constructorRef
                    ?: UserProfileDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    SocialDataModel::class.java,
                    SocialDataModel::class.java,
                    Boolean::class.javaObjectType,
                    SocialUserProfileNetworkModel::class.java,
                    GatewayDataModel::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // An absent id, email or phone arrives here as null and is replaced by its default,
            // because its bit is still set in mask0.
            localConstructor.newInstance(
                    id,
                    email,
                    google,
                    facebook,
                    verified,
                    profile ?: throw Util.missingProperty("profile", "profile", reader),
                    gateway,
                    flags,
                    phone,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, nullable ones included, in the same order as options, each through its
        // field's adapter.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("google")
        nullableSocialDataModelAdapter.toJson(writer, value_.google)
        writer.name("facebook")
        nullableSocialDataModelAdapter.toJson(writer, value_.facebook)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("profile")
        socialUserProfileNetworkModelAdapter.toJson(writer, value_.profile)
        writer.name("gateway")
        nullableGatewayDataModelAdapter.toJson(writer, value_.gateway)
        writer.name("flags")
        nullableMapOfStringBooleanAdapter.toJson(writer, value_.flags)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<UserProfileDataModel>? = null
}
