/*
 * Builds the rating input of an in-app campaign as an Android view. The view type picks the
 * widget: a star bar for RATING, or an icon-based bar for any other type. The view's size comes
 * from the widget's style (screen-percent width and density-scaled height), then alignment,
 * margins and a border are applied. Only the icon-based bar gets a change listener. On each
 * change, that listener stores the chosen rating's value as a campaign attribute and runs the
 * widget's rating-change action through ActionHandler, using the class's meta and inAppView.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.engine.addRatingSelectedCampaignAttribute
import com.moengage.inapp.internal.engine.getColorForView
import com.moengage.inapp.internal.engine.ratingChangeAction
import com.moengage.inapp.internal.engine.setAlignment
import com.moengage.inapp.internal.engine.setBorder
import com.moengage.inapp.internal.engine.setViewBackground
import com.moengage.inapp.internal.engine.utils.transformMargin
import com.moengage.inapp.internal.engine.utils.widthToScreenPercent
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.customrating.CustomRatingComponent
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.enums.RatingType
import com.moengage.inapp.internal.model.enums.ViewType
import com.moengage.inapp.internal.model.style.BaseRatingStyle
import com.moengage.inapp.internal.model.style.CustomRatingStyle
import com.moengage.inapp.internal.model.style.RatingStyle
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar

internal class RatingWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val viewType: ViewType,
    private val inAppView: View
) : BaseWidget(widgetBuilderMeta) {

    private val logTag = "InApp_8.7.1_RatingWidget"

    fun createRatingView(widget: InAppWidget, parentOrientation: Orientation, toExclude: ViewDimension): View {
        meta.sdkInstance.logger.d {
            "$logTag create() : Will create rating widget: $widget, viewType: $viewType"
        }
        // These three are assigned exactly once in each branch below, so they can stay vals
        // without initial values.
        val ratingBar: BaseRatingBar
        val ratingStyle: BaseRatingStyle
        val viewDimension: ViewDimension
        // Any view type other than RATING takes the custom path, which expects a CustomRatingStyle
        // and a CustomRatingComponent; the casts throw for anything else.
        if (viewType == ViewType.RATING) {
            ratingBar = MoERatingBar(meta.context)
            ratingStyle = widget.component.style as RatingStyle
            ratingBar.numStars = ratingStyle.numberOfRatings
            // With half stars the bar moves in 0.5 steps, so five stars allow values such as 3.5;
            // otherwise only whole values are possible.
            if (ratingStyle.isHalfStarEnabled) {
                ratingBar.stepSize = 0.5f
            } else {
                ratingBar.stepSize = 1.0f
            }
            ratingBar.setColor(ratingStyle.ratingColor.getColorForView())
            // The width comes from the style's screen-percent rule, and the height is realHeight
            // times densityScale, truncated: 40 at density 2.5 gives 100 px.
            viewDimension = ViewDimension(
                widthToScreenPercent(meta.viewCreationMeta.deviceDimensions, ratingStyle).width,
                (ratingStyle.realHeight * meta.densityScale).toInt()
            )
        } else {
            val customRatingStyle = widget.component.style as CustomRatingStyle
            ratingBar = MoECustomRatingBar(meta.context, customRatingStyle.ratingType)
            ratingStyle = customRatingStyle
            ratingBar.numStars = ratingStyle.numberOfRatings
            // Whole steps keep the rating an exact key for the ratingIcons lookup in the listener,
            // which uses rating.toInt().
            ratingBar.stepSize = 1.0f
            ratingBar.ratingIcons = (widget.component as CustomRatingComponent).ratingIcons
            viewDimension = ViewDimension(
                widthToScreenPercent(meta.viewCreationMeta.deviceDimensions, ratingStyle).width,
                (ratingStyle.realHeight * meta.densityScale).toInt()
            )
            // Only the custom bar gets a listener here, so changes on the standard star bar
            // trigger no action from this class.
            attachRatingChangeListener(ratingBar, widget)
        }
        // A non-indicator bar accepts touches, which the listener needs in order to fire.
        ratingBar.setIsIndicator(false)
        // Only non-intrusive campaigns shrink the width by the excluded width, for example 600 -
        // 48 = 552 px; other positions keep the full width.
        if (meta.campaignPayload.position == "NON_INTRUSIVE") {
            viewDimension.width = viewDimension.width - toExclude.width
        }
        meta.sdkInstance.logger.d {
            "$logTag create() : Campaign dimensions: $viewDimension"
        }
        val ratingBarLayoutParams =
            LinearLayout.LayoutParams(viewDimension.width, viewDimension.height)
        // Alignment uses the parent's orientation, so one style can lay out differently in
        // horizontal and vertical containers.
        setAlignment(ratingBarLayoutParams, parentOrientation, ratingStyle)
        val margins = transformMargin(meta.viewCreationMeta.deviceDimensions, ratingStyle.margin)
        ratingBarLayoutParams.setMargins(
            margins.leftMargin,
            margins.topMargin,
            margins.rightMargin,
            margins.bottomMargin
        )
        ratingBar.layoutParams = ratingBarLayoutParams
        // A fresh GradientDrawable becomes the background even when there is no border, so the bar
        // always gets this drawable as its background.
        val backgroundDrawable = GradientDrawable()
        if (ratingStyle.border != null) {
            setBorder(ratingStyle.border, backgroundDrawable, meta.densityScale)
        }
        setViewBackground(ratingBar, backgroundDrawable)
        meta.sdkInstance.logger.d {
            "$logTag create() : widget: $widget creation completed"
        }
        return ratingBar
    }

    /**
     * Sets the handler for user rating changes. Each change looks up the rating-change action and
     * the icon for the whole-number rating, records the icon's ratingValue as a campaign
     * attribute, and then dispatches the action if an activity is available. Missing pieces end
     * the handler early with a log line.
     */
    fun attachRatingChangeListener(ratingBar: MoECustomRatingBar, widget: InAppWidget) {
        meta.sdkInstance.logger.d {
            "$logTag setOnCustomRatingBarChangeListener() : "
        }
        ratingBar.setOnRatingBarChangeListener { ratingBarView, rating, _ ->
            try {
                meta.sdkInstance.logger.d {
                    "$logTag setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating"
                }
                // With no rating-change action configured, nothing is recorded, not even the
                // attribute.
                val ratingChangeAction = widget.payload.ratingChangeAction()
                if (ratingChangeAction == null) {
                    meta.sdkInstance.logger.d {
                        "$logTag setOnCustomRatingBarChangeListener() onRatingChanged() :" +
                            " rating change action is null."
                    }
                    return@setOnRatingBarChangeListener
                }
                val component = widget.component as CustomRatingComponent
                // The float rating is truncated to pick the icon: 3.0 selects the icon keyed 3.
                val ratingIcon = component.ratingIcons[rating.toInt()]

                if (ratingIcon == null) {
                    meta.sdkInstance.logger.d(1) {
                        "$logTag setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating $rating"
                    }
                    return@setOnRatingBarChangeListener
                }
                // The attribute is written before the activity check, so it is stored even when
                // the action below is skipped.
                addRatingSelectedCampaignAttribute(ratingChangeAction.attributeName, ratingIcon.ratingValue)
                val currentActivity =
                    InAppModuleManager.getCurrentActivity() ?: kotlin.run {
                        meta.sdkInstance.logger.d {
                            "$logTag addAction() : Activity is null, Returning"
                        }
                        return@setOnRatingBarChangeListener
                    }
                // A new ActionHandler is built for every change, with inAppView passed as the view
                // the action acts on.
                ActionHandler(currentActivity, meta.sdkInstance).onActionPerformed(
                    inAppView,
                    ratingChangeAction,
                    meta.campaignPayload
                )
            } catch (t: Throwable) {
                meta.sdkInstance.logger.d(1, t) {
                    " $logTag setOnCustomRatingBarChangeListener() : "
                }
            }
        }
        meta.sdkInstance.logger.d {
            "$logTag setOnCustomRatingBarChangeListener() : completed"
        }
    }
}
