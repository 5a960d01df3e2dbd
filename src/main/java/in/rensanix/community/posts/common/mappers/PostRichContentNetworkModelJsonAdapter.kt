/*
 * Decodes and encodes a rich-content item made of an id, a type string and an info object whose
 * shape depends on that type. Decoding makes two passes over one object. A peeked copy of the
 * reader first finds "type". The real reader then reads "id" and decodes "info" with the asset or
 * link adapter that the type selects. Encoding writes id, type and info in that order, and picks
 * the info adapter by the runtime class of the info value.
 */
package `in`.rensanix.community.posts.common.mappers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.rensanix.widgets.models.social.PostRichContentInfoNetworkModel
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel
import `in`.rensanix.widgets.models.social.PostRichContentTypeNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentAssetTagInfoNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostRichContentHyperLinkInfoNetworkModel

internal class PostRichContentNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<PostRichContentNetworkModel>() {

    /**
     * selectName returns index 0 for "id", 1 for "type" and 2 for "info" in both read passes
     * below.
     */
    private val options = JsonReader.Options.of("id", "type", "info")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet())
    /**
     * Each info adapter is built only when it is first needed, so reading or writing one kind
     * never builds the other.
     */
    private val assetAdapterLazy = lazy {
        moshi.adapter<SocialPostRichContentAssetTagInfoNetworkModel>(SocialPostRichContentAssetTagInfoNetworkModel::class.java)
    }
    private val linkAdapterLazy = lazy {
        moshi.adapter<SocialPostRichContentHyperLinkInfoNetworkModel>(SocialPostRichContentHyperLinkInfoNetworkModel::class.java)
    }

    private val assetAdapter
        get() = assetAdapterLazy.value
    private val linkAdapter
        get() = linkAdapterLazy.value

    override fun fromJson(reader: JsonReader): PostRichContentNetworkModel {
        reader.beginObject()

        var id: String? = null
        var typeString: String? = null
        // Read the type ahead on a peeked copy so "info" can be decoded with the matching adapter.
        val peeked = reader.peekJson()
        // The peeked copy begins just inside the object, so it walks the same members without
        // moving the main reader. For {"info":{...},"type":"..."} it skips info, keeps the type
        // string and skips everything else.
        while (peeked.hasNext() || typeString == null) {
            when (peeked.selectName(options)) {
                0, 2 -> peeked.skipValue()
                1 -> typeString = stringAdapter.fromJson(peeked)
                else -> {
                    peeked.skipName()
                    peeked.skipValue()
                }
            }
        }

        var propertiesNetworkModel: PostRichContentInfoNetworkModel? = null
        // In the second pass "type" is skipped because it is already known. "info" decodes only
        // when the type string equals the asset or link value; any other type fails with an
        // unexpected-null error even when info is present.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> reader.skipValue()
                2 -> when (typeString) {
                    PostRichContentTypeNetworkModel.RICH_CONTENT_ASSET.value -> propertiesNetworkModel =
                        assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetTagInfoModel", "info", reader)
                    PostRichContentTypeNetworkModel.RICH_CONTENT_LINK.value -> {
                        propertiesNetworkModel =
                            linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LinkInfoModel", "info", reader)
                    }
                    else -> throw Util.unexpectedNull("info", "info", reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent or null id, a type string that fromValue does not map, or a missing info each
        // ends in a missing-property error.
        return PostRichContentNetworkModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = PostRichContentTypeNetworkModel.fromValue(typeString)
                ?: throw Util.missingProperty("type", "type", reader),
            info = propertiesNetworkModel ?: throw Util.missingProperty("info", "info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostRichContentNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type.value)
        writer.name("info")
        // The adapter follows the class of info rather than value.type, so the two are written
        // independently of each other.
        when (val info = value.info) {
            is SocialPostRichContentAssetTagInfoNetworkModel -> assetAdapter.toJson(writer, info)
            is SocialPostRichContentHyperLinkInfoNetworkModel -> linkAdapter.toJson(writer, info)
        }
        writer.endObject()
    }
}
