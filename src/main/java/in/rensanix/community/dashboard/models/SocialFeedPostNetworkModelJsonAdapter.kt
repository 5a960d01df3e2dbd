/*
 * Turns a JSON object into a SocialFeedPostNetworkModel and back, mapping wire keys such as id,
 * data, creator, group and visible onto the model's differently named properties. fromJson walks
 * the object once, matching each key against a fixed options table and handing its value to a
 * per-type child adapter taken from the Moshi instance at construction. A bit mask records whether
 * reacted and visible were present. When both were, the model is built directly; otherwise a
 * reflected constructor that applies defaults is used and cached in constructorRef. toJson writes
 * all fourteen keys in the same order as the options table.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel
import java.lang.reflect.Constructor

class SocialFeedPostNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialFeedPostNetworkModel>() {
    @Volatile
    private var constructorRef: Constructor<SocialFeedPostNetworkModel>? = null

    /**
     * Key order here fixes the indices selectName returns, so the when branches in fromJson depend
     * on it. The mask bits 6 and 13 match both the indices of reacted and visible and their
     * constructor parameter positions, so adding or moving a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt",
            "updatedAt", "deleted", "data", "counts", "reacted", "creator", "group",
            "recommended", "recommendationMessage", "widget", "premium", "visible")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "postId")

    /**
     * One nullable Boolean adapter is shared by deleted, reacted, recommended and premium.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPostDeleted")

    private val nullableSocialPostDataNetworkModelAdapter:
            JsonAdapter<SocialPostDataNetworkModel?> = moshi.adapter(SocialPostDataNetworkModel::class.java,
            emptySet(), "postContent")

    private val nullableSocialFeedPostCountsNetworkModelAdapter:
            JsonAdapter<SocialFeedPostCountsNetworkModel?> = moshi.adapter(SocialFeedPostCountsNetworkModel::class.java,
            emptySet(), "counts")

    private val nullableSocialFeedProfileNetworkModelAdapter:
            JsonAdapter<SocialFeedProfileNetworkModel?> = moshi.adapter(SocialFeedProfileNetworkModel::class.java,
            emptySet(), "creatorDetails")

    private val nullableSocialFeedPostSpaceNetworkModelAdapter:
            JsonAdapter<SocialFeedPostSpaceNetworkModel?> =
            moshi.adapter(SocialFeedPostSpaceNetworkModel::class.java, emptySet(),
                    "spaceDetails")

    private val nullableSocialCreatePostWithNewWidgetNetworkModelAdapter:
            JsonAdapter<SocialCreatePostWithNewWidgetNetworkModel?> =
            moshi.adapter(SocialCreatePostWithNewWidgetNetworkModel::class.java, emptySet(),
                    "newWidget")

    /**
     * Non-nullable adapter used only for visible; fromJson treats a null from it as an error
     * rather than storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "postContentVisible")

    override fun toString(): String = "GeneratedJsonAdapter(SocialFeedPostNetworkModel)"

    override fun fromJson(reader: JsonReader): SocialFeedPostNetworkModel {
        // Starts with all 32 bits set. A set bit tells the reflected constructor to use that
        // parameter's default, so only the bits for keys actually read are cleared.
        var localMask = -1
        reader.beginObject()
        var postId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var isPostDeleted: Boolean? = null
        var postContent: SocialPostDataNetworkModel? = null
        var counts: SocialFeedPostCountsNetworkModel? = null
        var reacted: Boolean? = null
        var creatorDetails: SocialFeedProfileNetworkModel? = null
        var spaceDetails: SocialFeedPostSpaceNetworkModel? = null
        var isRecommendedPost: Boolean? = null
        var recommendationMessage: String? = null
        var newWidget: SocialCreatePostWithNewWidgetNetworkModel? = null
        var premium: Boolean? = null
        // This initial false is passed to the reflected constructor when visible is absent, but
        // the mask bit left set there makes the constructor use its own default instead.
        var postContentVisible: Boolean? = false
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> postId = nullableStringAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> updatedAt = nullableStringAdapter.fromJson(reader)
                3 -> isPostDeleted = nullableBooleanAdapter.fromJson(reader)
                4 -> postContent = nullableSocialPostDataNetworkModelAdapter.fromJson(reader)
                5 -> counts = nullableSocialFeedPostCountsNetworkModelAdapter.fromJson(reader)
                // The bit for reacted is cleared even when the JSON value is null, so an explicit
                // null is kept as null rather than replaced by the default.
                6 -> {
                    reacted = nullableBooleanAdapter.fromJson(reader)
                    // $mask is not inverted after modification
                    localMask = localMask and 0xffffffbf.toInt()
                }
                7 -> creatorDetails = nullableSocialFeedProfileNetworkModelAdapter.fromJson(reader)
                8 -> spaceDetails = nullableSocialFeedPostSpaceNetworkModelAdapter.fromJson(reader)
                9 -> isRecommendedPost = nullableBooleanAdapter.fromJson(reader)
                10 -> recommendationMessage = nullableStringAdapter.fromJson(reader)
                11 -> newWidget = nullableSocialCreatePostWithNewWidgetNetworkModelAdapter.fromJson(reader)
                12 -> premium = nullableBooleanAdapter.fromJson(reader)
                13 -> {
                    // An explicit null for visible throws an error naming both the property and
                    // the JSON key, so the bit is cleared only after a non-null value is read.
                    postContentVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "postContentVisible", "visible", reader)
                    // $mask is not inverted after modification
                    localMask = localMask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffdfbf has every bit set except 6 and 13, so equality means both reacted and visible
        // were seen and the primary constructor can take every value as read. For example, a
        // payload with reacted but no visible leaves the mask at 0xffffffbf. That fails this test
        // and takes the reflected path with bit 13 still set.
        return if (localMask == 0xffffdfbf.toInt()) {
            SocialFeedPostNetworkModel(
                    postId = postId,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    isPostDeleted = isPostDeleted,
                    postContent = postContent,
                    counts = counts,
                    reacted = reacted,
                    creatorDetails = creatorDetails,
                    spaceDetails = spaceDetails,
                    isRecommendedPost = isRecommendedPost,
                    recommendationMessage = recommendationMessage,
                    newWidget = newWidget,
                    premium = premium,
                    postContentVisible = postContentVisible!!
            )
        } else {
            // Looks up the constructor that takes the fourteen properties plus an Int mask and a
            // marker parameter. It uses boxed Boolean for the nullable flags and primitive boolean
            // for postContentVisible, and stores the result in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SocialFeedPostNetworkModel> =
                this.constructorRef ?: SocialFeedPostNetworkModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        SocialPostDataNetworkModel::class.java,
                        SocialFeedPostCountsNetworkModel::class.java, Boolean::class.javaObjectType,
                        SocialFeedProfileNetworkModel::class.java, SocialFeedPostSpaceNetworkModel::class.java,
                        Boolean::class.javaObjectType, String::class.java,
                        SocialCreatePostWithNewWidgetNetworkModel::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker slot.
            localConstructor.newInstance(
                    postId,
                    createdAt,
                    updatedAt,
                    isPostDeleted,
                    postContent,
                    counts,
                    reacted,
                    creatorDetails,
                    spaceDetails,
                    isRecommendedPost,
                    recommendationMessage,
                    newWidget,
                    premium,
                    postContentVisible,
                    localMask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialFeedPostNetworkModel?) {
        // Null models are rejected here; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written for every model, including those whose value is null; whether a
        // null actually appears in the output is left to the writer's null-serialization setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.postId)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.isPostDeleted)
        writer.name("data")
        nullableSocialPostDataNetworkModelAdapter.toJson(writer, value_.postContent)
        writer.name("counts")
        nullableSocialFeedPostCountsNetworkModelAdapter.toJson(writer, value_.counts)
        writer.name("reacted")
        nullableBooleanAdapter.toJson(writer, value_.reacted)
        writer.name("creator")
        nullableSocialFeedProfileNetworkModelAdapter.toJson(writer, value_.creatorDetails)
        writer.name("group")
        nullableSocialFeedPostSpaceNetworkModelAdapter.toJson(writer, value_.spaceDetails)
        writer.name("recommended")
        nullableBooleanAdapter.toJson(writer, value_.isRecommendedPost)
        writer.name("recommendationMessage")
        nullableStringAdapter.toJson(writer, value_.recommendationMessage)
        writer.name("widget")
        nullableSocialCreatePostWithNewWidgetNetworkModelAdapter.toJson(writer, value_.newWidget)
        writer.name("premium")
        nullableBooleanAdapter.toJson(writer, value_.premium)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.postContentVisible)
        writer.endObject()
    }
}
