/*
 * Reads and writes BrandProduct as a JSON object with the string fields brandId, productName and
 * description. fromJson collects each field into a local and records in a bit mask whether
 * productName appeared. It then builds the object through the plain constructor, or, when
 * productName is absent, through the defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes the three fields back in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandProduct>() {
    /**
     * selectName returns the index of a matching name in this list, or -1 for any other key, so
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandId",
        "productName",
        "description"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "brandId")

    @Volatile
    private var constructorRef: Constructor<BrandProduct>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BrandProduct").append(')') }

    override fun fromJson(reader: JsonReader): BrandProduct {
        // All bits set means every defaulted parameter still wants its default; reading
        // productName clears bit 1, turning -1 into -3.
        var mask0 = -1
        reader.beginObject()
        var brandId: String? = null
        var productName: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brandId", "brandId", reader)
                1 -> {
                    productName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productName", "productName", reader)
                    mask0 = mask0 and -0x3
                }
                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means productName arrived, so no default is needed; otherwise the synthetic
        // constructor takes mask0 and supplies the default for productName.
        if (mask0 == -3) {
            return BrandProduct(
                brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
                productName = productName!!,
                description = description ?:
                        throw Util.missingProperty("description", "description", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BrandProduct> = this.constructorRef ?:
                    BrandProduct::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
                productName,
                description ?: throw Util.missingProperty("description", "description", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
