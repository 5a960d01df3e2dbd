/*
 * Creates the video view of an in-app campaign by handing the work to VideoNudgeBuilder. It passes
 * the builder the widget, the parent's orientation, the excluded dimensions and the primary
 * container given to the constructor. The exceptions declared on createVideoView come from that
 * build and propagate to the caller.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.View
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.Orientation
import java.io.IOException

class VideoWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val primaryContainer: RelativeLayout
) : BaseWidget(widgetBuilderMeta) {

    private val logTag = "InApp_8.7.1_VideoWidget"

    /**
     * Creates the video view for the given widget.
     *
     * @param widget    : [InAppWidget] containing the video component
     * @param toExclude - dimensions to be excluded while creating the view.
     */
    @Throws(CouldNotCreateViewException::class, VideoNotFoundException::class, IOException::class)
    fun createVideoView(
        widget: InAppWidget,
        parentOrientation: Orientation,
        toExclude: ViewDimension
    ): View {
        meta.sdkInstance.logger.d {
            "$logTag create(): will create video view"
        }
        // A new builder is made on each call, so no builder state is carried between video views.
        val videoNudgeBuilder = VideoNudgeBuilder(meta, widget)
        return videoNudgeBuilder.buildVideoView(parentOrientation, primaryContainer, toExclude)
    }
}
