/*
 * Converts SocialCommentNetworkModel to and from a JSON object with the keys body, richContent,
 * widgetContent and version, using one delegate adapter per field that is resolved from the given
 * Moshi. When reading, fromJson collects the fields, tracks in a bit mask whether version was
 * supplied, and then builds the model either through its normal constructor or through a
 * reflectively cached defaults constructor. When writing, toJson emits all four keys in a fixed
 * order.
 */
package `in`.rensanix.community.posts.comment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel
import java.lang.reflect.Constructor

class SocialCommentNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialCommentNetworkModel>() {

    /**
     * The order of the names here sets the indexes that selectName returns: 0 body, 1 richContent,
     * 2 widgetContent, 3 version.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "richContent", "widgetContent", "version")
    /**
     * The last argument names the field in error messages, and the qualifier set is empty for
     * every delegate.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "body")
    private val nullableMapOfStringPostRichContentNetworkModelAdapter:
        JsonAdapter<Map<String, PostRichContentNetworkModel>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, PostRichContentNetworkModel::class.java),
                emptySet(), "richContent")
    private val nullableListOfCommentWidgetContentNetworkModelAdapter:
        JsonAdapter<List<CommentWidgetContentNetworkModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                CommentWidgetContentNetworkModel::class.java), emptySet(), "widgetContent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "version")

    /**
     * The defaults constructor is looked up on first need and then reused; concurrent first calls
     * may each look it up, and whichever result is stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SocialCommentNetworkModel>? = null

    override fun fromJson(reader: JsonReader): SocialCommentNetworkModel {
        // The mask starts with all bits set, and bit 3 stands for version, the fourth parameter;
        // clearing that bit means version was read, so 0xfffffff7 means all defaulted parameters
        // are present.
        var mask0 = -1

        var body: List<String>? = null
        var richContent: Map<String, PostRichContentNetworkModel>? = null
        var widgetContent: List<CommentWidgetContentNetworkModel>? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, so extra JSON fields do not cause a failure.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for body fails here, while an absent body fails later
                    // with missingProperty.
                    body = nullableListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                }
                // richContent and widgetContent accept null or absence and have no mask bit, so
                // they end up null when they are not sent.
                1 -> richContent = nullableMapOfStringPostRichContentNetworkModelAdapter.fromJson(reader)
                2 -> widgetContent = nullableListOfCommentWidgetContentNetworkModelAdapter.fromJson(reader)
                3 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // Marks the defaulted "version" parameter as set
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"body":["a"],"version":"2"} clears bit 3, so the mask equals 0xfffffff7 and
        // the direct constructor is used.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SocialCommentNetworkModel(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                richContent = richContent,
                widgetContent = widgetContent,
                version = version as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SocialCommentNetworkModel> =
                this.constructorRef ?: SocialCommentNetworkModel::class.java.getDeclaredConstructor(List::class.java, Map::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Reached only when version was absent; the mask still has bit 3 set (-1), so the
            // synthetic constructor fills version with its declared default and ignores the null
            // that is passed for it.
            return localConstructor.newInstance(
                body ?: throw Util.missingProperty("body", "body", reader),
                richContent,
                widgetContent,
                version,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null top-level value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SocialCommentNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including nullable ones, and the output does not depend on which
        // keys the input JSON had.
        writer.beginObject()
        writer.name("body")
        nullableListOfStringAdapter.toJson(writer, value_.body)
        writer.name("richContent")
        nullableMapOfStringPostRichContentNetworkModelAdapter.toJson(writer, value_.richContent)
        writer.name("widgetContent")
        nullableListOfCommentWidgetContentNetworkModelAdapter.toJson(writer, value_.widgetContent)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 47 only sizes the builder for the fixed label.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("SocialCommentNetworkModel")
            append(')')
        }
    }
}
