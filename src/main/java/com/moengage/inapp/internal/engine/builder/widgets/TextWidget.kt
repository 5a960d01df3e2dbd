/*
 * Builds a TextView for one in-app text widget from its TextStyle. It sets text size and color,
 * and a bundled font looked up by family name. The width is a screen-percent value minus the
 * excluded width, and the height wraps the content. It then applies padding, margins, a background
 * color, a border, gravity, visibility and a line limit. A view with an accessibility tag is
 * handed to the updateStartFocusView callback from the constructor, so the caller learns which
 * view should take focus first.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.getColorForView
import com.moengage.inapp.internal.engine.getTextAlignment
import com.moengage.inapp.internal.engine.getTextColor
import com.moengage.inapp.internal.engine.setAlignment
import com.moengage.inapp.internal.engine.setBorder
import com.moengage.inapp.internal.engine.setViewBackground
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.transformPadding
import com.moengage.inapp.internal.engine.utils.widthToScreenPercent
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.TextStyle

/**
 * Handles the creation of all the text views required of the in app.
 */
internal class TextWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (view: View) -> Unit
) : BaseWidget(widgetBuilderMeta) {

    private val logTag = "InApp_8.7.1_TextWidget"

    @SuppressLint("DiscouragedApi")
    fun createTextView(
        widget: InAppWidget,
        parentOrientation: Orientation,
        toExclude: ViewDimension
    ): TextView {
        meta.sdkInstance.logger.d { "$logTag create() : Will create text widget: $widget" }
        val textView = TextView(meta.context)
        mapCommonProperties(textView, widget.component)
        val textStyle = widget.component.style as TextStyle
        textView.setTextSize(textStyle.fontStyle.textSize)
        textView.setTextColor(getTextColor(meta.sdkInstance, textStyle))

        // getIdentifier returns 0 when no font resource with that name exists in the app package,
        // so the typeface is changed only for a positive id.
        val identifier = meta.context.resources.getIdentifier(textStyle.fontStyle.fontFamily,
            "font", meta.context.packageName)

        if (identifier > 0) {
            val typeface = ResourcesCompat.getFont(meta.context, identifier)
            textView.typeface = typeface
        }

        val textWidgetDimens = widthToScreenPercent(meta.viewCreationMeta.deviceDimensions, widget.component.style)
        // Unlike the rating widget, the excluded width is always subtracted here, whatever the
        // campaign position: 720 - 0 stays 720.
        textWidgetDimens.width = textWidgetDimens.width - toExclude.width
        meta.sdkInstance.logger.d {
            "$logTag createTextView() : Campaign Dimension: $textWidgetDimens"
        }
        meta.sdkInstance.logger.d {
            "$logTag createTextView() : toExclude: $toExclude"
        }
        // final height is set to auto, to make sure it fits the content exactly.
        textWidgetDimens.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The padding result reuses margin-named fields, which are read here as left, top, right
        // and bottom padding.
        val padding = transformPadding(textStyle.padding, meta.viewCreationMeta.deviceDimensions)
        meta.sdkInstance.logger.d {
            "$logTag createTextView() : Padding: $padding"
        }
        textView.setPadding(padding.leftMargin, padding.topMargin, padding.rightMargin, padding.bottomMargin)
        meta.sdkInstance.logger.d {
            "$logTag createTextView() : Final Dimensions: $textWidgetDimens"
        }
        val layoutParams = LinearLayout.LayoutParams(textWidgetDimens.width, textWidgetDimens.height)
        setAlignment(layoutParams, parentOrientation, textStyle)

        val margins = transformMargin(meta.viewCreationMeta.deviceDimensions, textStyle.margin)
        layoutParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin)
        textView.layoutParams = layoutParams

        val backgroundDrawable = GradientDrawable()
        val widgetBackground = textStyle.background
        // Only the background color is used; a background with no color leaves the drawable
        // unfilled, though a border can still be drawn on it.
        if (widgetBackground != null && widgetBackground.color != null) {
            backgroundDrawable.setColor(widgetBackground.color.getColorForView())
        }

        if (textStyle.border != null) {
            setBorder(textStyle.border, backgroundDrawable, meta.densityScale)
        }
        setViewBackground(textView, backgroundDrawable)

        // Set text alignment only if explicitly specified by the user
        val textAlignment = textStyle.alignment.getTextAlignment()
        // There are three outcomes: an explicit alignment combined with Gravity.CENTER's flags,
        // plain center, or, for non-intrusive text other than feedback text, TextView's default
        // gravity left untouched.
        if (textAlignment != null) {
            textView.gravity = textAlignment or Gravity.CENTER
        } else if (meta.campaignPayload.position != "NON_INTRUSIVE" || widget.type == ViewType.FEEDBACK_TEXT) {
            // This implies the alignment is not specified. Now check for the nudge position. If the position is
            // non-intrusive, the gravity is set to center only for feedback text.
            textView.gravity = Gravity.CENTER
        }
        // stateCode is passed straight in as a View visibility constant.
        textView.visibility = textStyle.visibility.stateCode
        // -1 means no line limit; any other value cuts the text after that many lines with a
        // trailing ellipsis, so maxLines 2 shows two lines ending in "…".
        if (textStyle.maxLines != -1) {
            textView.maxLines = textStyle.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // The callback runs once for every tagged text view built, so several tagged views mean
        // several calls.
        if (textStyle.accessibilityTag != null) {
            updateStartFocusView.invoke(textView)
        }

        meta.sdkInstance.logger.d {
            "$logTag create() : widget: $widget creation completed"
        }
        return textView
    }
}
