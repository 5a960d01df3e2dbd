/*
 * Converts ShareInfoDataModel to and from a JSON object with Moshi. The constructor builds one
 * delegate adapter per value type once, and both directions reuse them. The options table gives
 * each of the ten key names an index, and fromJson branches on that index. fromJson collects
 * values into locals, then checks the required keys and builds the model. toJson writes the same
 * ten keys in the same order.
 */
package `in`.rensanix.share.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShareInfoDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShareInfoDataModel>() {
    /**
     * Order matters. selectName returns the position of the matched name in this list, so index 0
     * is sharedWith and index 9 is updatedAt, and these positions match the branches in fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("sharedWith", "count", "_id", "assetId", "assetType", "defaultOgImgUrl", "assets", "ownerId", "access", "updatedAt")

    /**
     * sharedWith has no fixed shape, so it is read with Moshi's Object adapter. That adapter
     * yields maps, lists, strings, numbers, booleans or null.
     */
    val sharedWithAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "sharedWith")
    val countAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "count")
    /**
     * Shared by _id, ownerId, access and updatedAt. A JSON null comes back as null and is kept,
     * and none of these four keys is checked after the loop, so all four are optional.
     */
    val idAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "_id")
    /**
     * Shared by assetId, assetType and defaultOgImgUrl. Each of those keys rejects null after
     * reading.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "assetId")
    val assetsAdapter: JsonAdapter<List<Assets>> = moshi.adapter<List<Assets>>(
        Types.newParameterizedType(
            List::class.java, Assets::class.java
        ), emptySet(), "assets"
    )

    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("ShareInfoDataModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ShareInfoDataModel {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared. If a key repeats, the later value overwrites the earlier one.
        var count: Int? = null
        var sharedWith: Any? = null
        var id: String? = null
        var assetId: String? = null
        var assetType: String? = null
        var defaultOgImgUrl: String? = null
        var assets: List<Assets>? = null
        var ownerId: String? = null
        var access: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sharedWith = sharedWithAdapter.fromJson(reader)
                }
                1 -> {
                    val _v = countAdapter.fromJson(reader)
                    // A key that is present but null fails here with its name. This error is
                    // separate from the missing-key error raised after the loop.
                    if (_v == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    count = _v
                }
                2 -> {
                    id = idAdapter.fromJson(reader)
                }
                3 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("assetId", "assetId", reader)
                    }
                    assetId = _v
                }
                4 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("assetType", "assetType", reader)
                    }
                    assetType = _v
                }
                5 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "defaultOgImgUrl", "defaultOgImgUrl", reader
                        )
                    }
                    defaultOgImgUrl = _v
                }
                6 -> {
                    val _v = assetsAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("assets", "assets", reader)
                    }
                    assets = _v
                }
                7 -> {
                    ownerId = idAdapter.fromJson(reader)
                }
                8 -> {
                    access = idAdapter.fromJson(reader)
                }
                9 -> {
                    updatedAt = idAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Required keys are checked in this order, so only the first absent one is reported. For
        // example, {"count":3,"assetId":"a","assetType":"b","defaultOgImgUrl":"u","assets":[]}
        // passes every check and builds a model whose sharedWith, _id, ownerId, access and
        // updatedAt are null. If count is dropped, the error names count even when assetId is also
        // absent.
        if (count == null) {
            throw Util.missingProperty("count", "count", reader)
        }

        if (assetId == null) {
            throw Util.missingProperty("assetId", "assetId", reader)
        }

        if (assetType == null) {
            throw Util.missingProperty("assetType", "assetType", reader)
        }

        if (defaultOgImgUrl == null) {
            throw Util.missingProperty("defaultOgImgUrl", "defaultOgImgUrl", reader)
        }

        if (assets == null) {
            throw Util.missingProperty("assets", "assets", reader)
        }

        return ShareInfoDataModel(
            sharedWith, count, id, assetId, assetType, defaultOgImgUrl, assets, ownerId, access, updatedAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShareInfoDataModel?
    ) {
        // This adapter never writes a null model itself, so a caller with a nullable model wraps
        // it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including optional ones that hold null. Whether a null value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("sharedWith")
        sharedWithAdapter.toJson(writer, value_.sharedWith)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("_id")
        idAdapter.toJson(writer, value_._id)
        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)
        writer.name("assetType")
        stringAdapter.toJson(writer, value_.assetType)
        writer.name("defaultOgImgUrl")
        stringAdapter.toJson(writer, value_.defaultOgImgUrl)
        writer.name("assets")
        assetsAdapter.toJson(writer, value_.assets)
        writer.name("ownerId")
        idAdapter.toJson(writer, value_.ownerId)
        writer.name("access")
        idAdapter.toJson(writer, value_.access)
        writer.name("updatedAt")
        idAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
