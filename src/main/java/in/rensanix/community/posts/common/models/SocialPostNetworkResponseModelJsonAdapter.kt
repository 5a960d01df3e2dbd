/*
 * Converts SocialPostNetworkResponseModel to and from JSON with Moshi, handing each field to a
 * delegate adapter built once from the Moshi instance. fromJson maps keys to indexes through
 * options, records in a bit mask which of the defaulted properties reacted, counts and visible
 * appeared, then builds the model. It uses the primary constructor when all three appeared and
 * otherwise a reflective defaults constructor that it looks up once and caches. toJson writes the
 * ten keys in a fixed order.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel
import java.lang.reflect.Constructor

class SocialPostNetworkResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostNetworkResponseModel>() {
    /**
     * The position of each key here is the index selectName returns, matching the when branches in
     * fromJson; the JSON key visible feeds the property postContentVisible.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "createdAt", "updatedAt",
        "id", "reacted", "counts", "creator", "widget", "premium", "visible")

    private val nullableSocialPostDataNetworkModelAdapter:
            JsonAdapter<SocialPostDataNetworkModel?> =
        moshi.adapter(SocialPostDataNetworkModel::class.java, emptySet(), "data")

    /**
     * Shared by both createdAt and updatedAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createdAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Non-null adapter shared by reacted and visible, while premium uses nullableBooleanAdapter
     * instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "reacted")

    private val socialPostCountNetworkResponseModelAdapter:
            JsonAdapter<SocialPostCountNetworkResponseModel> =
        moshi.adapter(SocialPostCountNetworkResponseModel::class.java, emptySet(), "counts")

    private val nullableSocialPostUserNetworkResponseModelAdapter:
            JsonAdapter<SocialPostUserNetworkResponseModel?> =
        moshi.adapter(SocialPostUserNetworkResponseModel::class.java, emptySet(), "creator")

    private val nullableSocialCreatePostWithNewWidgetNetworkModelAdapter:
            JsonAdapter<SocialCreatePostWithNewWidgetNetworkModel?> =
        moshi.adapter(SocialCreatePostWithNewWidgetNetworkModel::class.java, emptySet(), "widget")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "premium")

    /**
     * Caches the reflective defaults constructor; volatile so a lookup made on one thread is seen
     * by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocialPostNetworkResponseModel>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SocialPostNetworkResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPostNetworkResponseModel {
        var data: SocialPostDataNetworkModel? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var id: String? = null
        // This false is only a placeholder: the defaults constructor ignores it whenever bit 4 of
        // mask0 is still set.
        var reacted: Boolean? = false
        var counts: SocialPostCountNetworkResponseModel? = null
        var postContentVisible: Boolean? = false
        var creator: SocialPostUserNetworkResponseModel? = null
        var widget: SocialCreatePostWithNewWidgetNetworkModel? = null
        var premium: Boolean? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableSocialPostDataNetworkModelAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> updatedAt = nullableStringAdapter.fromJson(reader)
                // A JSON null for id throws here, while an absent id is caught later by
                // missingProperty.
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                4 -> {
                    reacted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reacted",
                        "reacted", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    counts = socialPostCountNetworkResponseModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("counts", "counts", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> creator = nullableSocialPostUserNetworkResponseModelAdapter.fromJson(reader)
                7 -> widget = nullableSocialCreatePostWithNewWidgetNetworkModelAdapter.fromJson(reader)
                // premium has no mask bit, so when absent it stays null and is passed on as null.
                8 -> premium = nullableBooleanAdapter.fromJson(reader)

                9 -> {
                    postContentVisible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postContentVisible", "visible", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 4, 5 and 9 from -1 subtracts 16 + 32 + 512 = 560, giving -561; the casts
        // below hold because each cleared bit means that variable was assigned non-null.
        if (mask0 == -561) {
            // All defaulted parameters were present, so the primary constructor is enough.
            return SocialPostNetworkResponseModel(
                data = data,
                createdAt = createdAt,
                updatedAt = updatedAt,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                reacted = reacted as Boolean,
                counts = counts as SocialPostCountNetworkResponseModel,
                creator = creator,
                widget = widget,
                premium = premium,
                postContentVisible = postContentVisible as Boolean
            )
        } else {
            // Use the synthetic defaults constructor so missing values get their defaults.
            val localConstructor: Constructor<SocialPostNetworkResponseModel> = this.constructorRef
                ?: SocialPostNetworkResponseModel::class.java.getDeclaredConstructor(
                    SocialPostDataNetworkModel::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    SocialPostCountNetworkResponseModel::class.java,
                    SocialPostUserNetworkResponseModel::class.java,
                    SocialCreatePostWithNewWidgetNetworkModel::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes mask0 so each property whose bit is still set gets its declared default; for
            // example, with reacted and counts present but visible absent, mask0 is -49 and
            // postContentVisible takes its default.
            return localConstructor.newInstance(
                data,
                createdAt,
                updatedAt,
                id ?: throw Util.missingProperty("id", "id", reader),
                reacted,
                counts,
                creator,
                widget,
                premium,
                postContentVisible,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every key, nullable ones included, in a fixed order, with postContentVisible under
     * visible.
     */
    override fun toJson(writer: JsonWriter, value_: SocialPostNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSocialPostDataNetworkModelAdapter.toJson(writer, value_.data)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reacted")
        booleanAdapter.toJson(writer, value_.reacted)
        writer.name("counts")
        socialPostCountNetworkResponseModelAdapter.toJson(writer, value_.counts)
        writer.name("creator")
        nullableSocialPostUserNetworkResponseModelAdapter.toJson(writer, value_.creator)
        writer.name("widget")
        nullableSocialCreatePostWithNewWidgetNetworkModelAdapter.toJson(writer, value_.widget)
        writer.name("premium")
        nullableBooleanAdapter.toJson(writer, value_.premium)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.postContentVisible)
        writer.endObject()
    }
}
