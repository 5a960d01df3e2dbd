package `in`.rensanix.community.posts.common.mappers

import android.text.SpannableStringBuilder
import androidx.core.text.inSpans
import com.squareup.moshi.Moshi

/** The empty string, for fields a post or poll leaves blank. */
internal val String.Companion.Empty: String get() = ""

/** Appends what builderAction writes, covered by span. */
internal fun SpannableStringBuilder.span(
    span: Any,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder = inSpans(span, builderAction = builderAction)

/** Parses this JSON text into clazz; null for a JSON null. */
internal fun <T> String.adaptToModel(clazz: Class<T>, moshi: Moshi): T? = moshi.adapter(clazz).fromJson(this)
