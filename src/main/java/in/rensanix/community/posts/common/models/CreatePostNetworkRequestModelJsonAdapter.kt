/*
 * Converts CreatePostNetworkRequestModel to and from a JSON object with the keys group, data,
 * widget and premium. Each value is handed to a Moshi adapter that the constructor builds once.
 * Reading fills local variables in any key order and skips unknown keys. It then builds the model
 * directly, or through a reflective defaults constructor cached in constructorRef when premium was
 * absent. Writing emits the four keys in a fixed order.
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
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker

public class CreatePostNetworkRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePostNetworkRequestModel>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 3 must keep this order;
   * the property newWidget travels under the JSON key widget.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "data", "widget",
      "premium")

  private val createPostGroupNetworkModelAdapter: JsonAdapter<CreatePostGroupNetworkModel> =
      moshi.adapter(CreatePostGroupNetworkModel::class.java, emptySet(), "group")

  private val socialPostDataNetworkModelAdapter: JsonAdapter<SocialPostDataNetworkModel> =
      moshi.adapter(SocialPostDataNetworkModel::class.java, emptySet(), "data")

  private val nullableSocialCreatePostWithNewWidgetNetworkModelAdapter:
      JsonAdapter<SocialCreatePostWithNewWidgetNetworkModel?> =
      moshi.adapter(SocialCreatePostWithNewWidgetNetworkModel::class.java, emptySet(), "newWidget")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "premium")

  /**
   * Filled on the first use of the reflective path and reused after that; volatile so a reference
   * stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePostNetworkRequestModel>? = null

  /**
   * The capacity 51 is the exact length of the result: 21 characters of prefix, 29 of the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CreatePostNetworkRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): CreatePostNetworkRequestModel {
    var group: CreatePostGroupNetworkModel? = null
    var data_: SocialPostDataNetworkModel? = null
    var newWidget: SocialCreatePostWithNewWidgetNetworkModel? = null
    var premium: Boolean = false
    // Bit 3 tracks premium: all bits start set, and only reading premium clears one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while an absent key is caught later by
          // missingProperty; a repeated key overwrites the earlier value.
          group = createPostGroupNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group",
              "group", reader)
        }
        1 -> {
          data_ = socialPostDataNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        2 -> {
          // There is no null check, so an explicit null and a missing widget key both leave
          // newWidget null.
          newWidget = nullableSocialCreatePostWithNewWidgetNetworkModelAdapter.fromJson(reader)
        }
        3 -> {
          premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
              "premium", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with premium present the mask is -1 with bit 3 cleared, which is 0xfffffff7, so the
    // plain constructor runs; without premium the mask stays -1 and the else branch passes it on.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatePostNetworkRequestModel(
        group = group ?: throw Util.missingProperty("group", "group", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        newWidget = newWidget,
        premium = premium
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CreatePostNetworkRequestModel::class.java.getDeclaredConstructor(CreatePostGroupNetworkModel::class.java,
          SocialPostDataNetworkModel::class.java, SocialCreatePostWithNewWidgetNetworkModel::class.java,
          Boolean::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot; with bit 3 set, premium takes
      // its declared default instead of the false held locally.
      return localConstructor.newInstance(group ?: throw Util.missingProperty("group", "group", reader),
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          newWidget, premium, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreatePostNetworkRequestModel?) {
    if (value_ == null) {
      // Nullable models must be wrapped with nullSafe, which handles null before this adapter is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    createPostGroupNetworkModelAdapter.toJson(writer, value_.group)
    writer.name("data")
    socialPostDataNetworkModelAdapter.toJson(writer, value_.data)
    writer.name("widget")
    nullableSocialCreatePostWithNewWidgetNetworkModelAdapter.toJson(writer, value_.newWidget)
    writer.name("premium")
    booleanAdapter.toJson(writer, value_.premium)
    writer.endObject()
  }
}
