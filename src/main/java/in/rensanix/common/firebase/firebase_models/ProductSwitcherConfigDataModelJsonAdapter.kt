/*
 * Converts ProductSwitcherConfigDataModel to and from a JSON object with the keys logo, banner and
 * section, using Moshi. The String adapter and the two List adapters are fetched once from the
 * Moshi instance and reused on every call. fromJson matches each key against options, passes the
 * value to the matching adapter, and builds the model only after the whole object has been read.
 * toJson writes the three keys back in that same fixed order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductSwitcherConfigDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSwitcherConfigDataModel>() {
  /**
   * The position of a name in this list is the index that selectName returns, so the when branches
   * in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "banner", "section")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logo")

  private val bannerListAdapter: JsonAdapter<List<BannerItemConfigDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerItemConfigDataModel::class.java), emptySet(),
      "banner")

  private val sectionListAdapter: JsonAdapter<List<ProductSwitcherCategoriesConfigDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductSwitcherCategoriesConfigDataModel::class.java), emptySet(), "section")

  public override fun fromJson(reader: JsonReader): ProductSwitcherConfigDataModel {
    var logo: String? = null
    var banner: List<BannerItemConfigDataModel>? = null
    var section: List<ProductSwitcherCategoriesConfigDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1, and both its name and its value are skipped, so "extra":1 is
      // dropped. If a known key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once. A key that is absent is caught only after
        // endObject.
        0 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
        1 -> banner = bannerListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
            reader)
        2 -> section = sectionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "section",
            reader)
      }
    }
    reader.endObject()
    return ProductSwitcherConfigDataModel(
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
        section = section ?: throw Util.missingProperty("section", "section", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductSwitcherConfigDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("banner")
    bannerListAdapter.toJson(writer, value.banner)
    writer.name("section")
    sectionListAdapter.toJson(writer, value.section)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProductSwitcherConfigDataModel").append(')')
  }
}
