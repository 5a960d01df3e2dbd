/*
 * Converts GetCommentsListNetworkResponseModel to and from JSON objects with the keys parentId and
 * comments. Each value is handed to a child adapter that is taken from the Moshi instance once, at
 * construction. fromJson collects the fields in any order and skips unknown keys. It then builds
 * the model directly, or, when comments was absent, through a cached reflective constructor so the
 * class's default list applies. toJson always writes both keys in a fixed order, and only
 * constructorRef persists between calls.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCommentsListNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCommentsListNetworkResponseModel>() {
    /**
     * Index order matters: selectName returns 0 for parentId and 1 for comments, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentId", "comments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "parentId")

    private val listOfGetCommentNetworkResponseModelAdapter:
            JsonAdapter<List<GetCommentNetworkResponseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetCommentNetworkResponseModel::class.java), emptySet(), "comments")

    /**
     * Filled on the first fromJson call that lacks comments; volatile so other threads see the
     * cached constructor, and concurrent first calls merely repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCommentsListNetworkResponseModel>? = null

    override fun toString(): String = StringBuilder(57)
            .append("GeneratedJsonAdapter(").append("GetCommentsListNetworkResponseModel")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): GetCommentsListNetworkResponseModel {
        var parentId: String? = null
        var comments: List<GetCommentNetworkResponseModel>? = null
        // Bitmask of constructor parameters still to default; -1 sets every bit, and bit 1 stands
        // for comments.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key is reported later as
                // missing; a repeated key keeps its last value.
                0 -> parentId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("parentId", "parentId",
                    reader)
                1 -> {
                    comments = listOfGetCommentNetworkResponseModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("comments", "comments", reader)
                    // 0xfffffffd is -3, every bit set except bit 1, recording that comments was
                    // supplied.
                    mask0 = 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"parentId":"p1","comments":[]} leaves mask0 at -3 and takes this direct
        // branch; {"parentId":"p1"} keeps -1 and goes to the else branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            GetCommentsListNetworkResponseModel(
                parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                comments = comments!!
            )
        } else {
            // Looks up the Kotlin default-arguments constructor (the parameters, then a bitmask,
            // then a marker) once; with bit 1 set it substitutes listOf() for the null comments
            // passed below.
            val localConstructorRef = this.constructorRef ?:
                    GetCommentsListNetworkResponseModel::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructorRef.newInstance(
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                comments,
                mask0,
                null
            )
        }
    }

    /**
     * Writes parentId then comments whatever order they were read in; a null value is rejected
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetCommentsListNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("comments")
        listOfGetCommentNetworkResponseModelAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
