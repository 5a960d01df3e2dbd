/*
 * Converts ProductSwitcherCategoriesConfigDataModel to and from JSON with Moshi: one string
 * adapter serves title and id, and a parameterized List adapter handles products. fromJson accepts
 * keys in any order and skips unknown ones; all three properties are required, so there is no
 * default mask or reflective constructor.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductSwitcherCategoriesConfigDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSwitcherCategoriesConfigDataModel>() {
  /**
   * Indices from selectName follow this order: 0 title, 1 id, 2 products, and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val productsAdapter: JsonAdapter<List<ProductSwitcherItemConfigDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductSwitcherItemConfigDataModel::class.java), emptySet(), "products")

  /**
   * Capacity 62 matches the output: 21 for the prefix, 40 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductSwitcherCategoriesConfigDataModel").append(')') }

  override fun fromJson(reader: JsonReader): ProductSwitcherCategoriesConfigDataModel {
    var title: String? = null
    var id: String? = null
    var products: List<ProductSwitcherItemConfigDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit JSON null throws immediately, while an absent key is reported only after
        // endObject by missingProperty.
        2 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so when several keys are missing the error names title before
    // id before products.
    return ProductSwitcherCategoriesConfigDataModel(
        title ?: throw Util.missingProperty("title", "title", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  /**
   * Writes exactly the three properties in a fixed order; a null value throws rather than
   * producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ProductSwitcherCategoriesConfigDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
