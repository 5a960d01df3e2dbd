/*
 * Resizes a nudge's primary container between the MINIMISED and FULLSCREEN display sizes, with
 * animation. attachDisplaySizeControllers adds two toggle buttons that share one position. A click
 * runs switchToFullscreen or switchToMinimised, which build an AnimatorSet through
 * getResizeValueAnimator2 and start it. Each frame of the set interpolates the media container,
 * its parent and the primary container, and separately the media view, between start and target
 * dimensions computed before the set runs. Start and end of every resize go to the single
 * registered OnInAppDisplaySizeChangeListener, and currentDisplaySize is set to the target size as
 * soon as the animation starts.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.engine.utils.a
import com.moengage.inapp.internal.engine.utils.c
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.listeners.OnInAppDisplaySizeChangeListener
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.style.ContainerStyle

/**
 * Subclasses inherit the resize, audio and controller helpers; the only mutable state is the
 * listener and the current display size, so every resize on one instance reads and writes the same
 * two fields.
 */
internal abstract class ResizeableNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta
) : NudgeBuilder(widgetBuilderMeta) {

    private val logTag = "InApp_8.7.1_ResizeableNudgeBuilder"

    /**
     * Holds at most one listener, and each setDisplaySizeChangeListener call replaces the previous
     * one, including the listener installed by handleBackgroundImage.
     */
    private var displaySizeListener: OnInAppDisplaySizeChangeListener? = null

    /**
     * Reading this before setCurrentDisplaySize has run throws
     * UninitializedPropertyAccessException; the switch methods set it right after starting their
     * animation, so while an animation runs it already holds the target size.
     */
    private lateinit var currentDisplaySize: DisplaySize

    internal fun setDisplaySizeChangeListener(listener: OnInAppDisplaySizeChangeListener?) {
        this.displaySizeListener = listener
    }

    /**
     * Open so subclasses can add behaviour; with no listener registered the safe call makes this a
     * no-op.
     */
    internal open fun notifyDisplaySizeChangeStart(displaySize: DisplaySize) {
        displaySizeListener?.onDisplaySizeChangeStart(displaySize)
    }

    internal open fun notifyDisplaySizeChangeEnd(displaySize: DisplaySize) {
        displaySizeListener?.onDisplaySizeChangeEnd(displaySize)
    }

    internal fun setCurrentDisplaySize(displaySize: DisplaySize) {
        currentDisplaySize = displaySize
    }

    internal fun getCurrentDisplaySize(): DisplaySize {
        return currentDisplaySize
    }

    /**
     * View building cannot go on without a configured size, so a null from l() becomes
     * CouldNotCreateViewException rather than a default.
     */
    internal fun getConfiguredDisplaySize(): DisplaySize {
        val containerStyle = getContainerStyle()
        return containerStyle.l() ?: throw CouldNotCreateViewException(
            "'displaySize' is not defined for primary container."
        )
    }

    /**
     * Handles the audio mute controller buttons.
     *
     * @param isMute True if audio is muted, false otherwise.
     * @param audioOffButton The audio off button.
     * @param audioOnButton The audio on button.
     */
    fun handleAudioController2(isMute: Boolean, audioOffButton: View, audioOnButton: View) {
        b().d().d.d {
            "$logTag handleAudioController(): isMute=$isMute"
        }
        // Exactly one of the two buttons is shown; GONE rather than INVISIBLE means the hidden one
        // takes no layout space.
        if (isMute) {
            audioOffButton.visibility = View.VISIBLE
            audioOnButton.visibility = View.GONE
        } else {
            audioOffButton.visibility = View.GONE
            audioOnButton.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the background image view for different views.
     *
     * @param containerStyle Container style as mentioned in payload.
     * @param imageView Image view that is applied to render image in background.
     */
    internal fun handleBackgroundImage(
        containerStyle: ContainerStyle,
        imageView: ImageView
    ) {
        b().d().d.d {
            "$logTag handleBackgroundImageForResizeableNudge() : "
        }
        // Only the MINIMISED case changes visibility here, so with any other configured size the
        // image keeps the visibility it already had.
        if (containerStyle.l() == DisplaySize.MINIMISED) {
            imageView.visibility = View.GONE
        }
        // Registering here replaces any listener set earlier, so the image toggling below is the
        // only reaction to resize events after this call.
        setDisplaySizeChangeListener(
            object : OnInAppDisplaySizeChangeListener {
                override fun onDisplaySizeChangeStart(currentDisplaySize: DisplaySize) {
                    b().d().d.d {
                        "$logTag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $currentDisplaySize"
                    }
                    // The start callback receives the size being left: switchToFullscreen passes
                    // MINIMISED, so the image appears while the container grows, and
                    // switchToMinimised passes FULLSCREEN, so it disappears before the container
                    // shrinks.
                    if (currentDisplaySize == DisplaySize.MINIMISED) {
                        imageView.visibility = View.VISIBLE
                    } else {
                        imageView.visibility = View.GONE
                    }
                }

                override fun onDisplaySizeChangeEnd(currentDisplaySize: DisplaySize) {
                    b().d().d.d {
                        "$logTag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: $currentDisplaySize"
                    }
                    // An end at MINIMISED hides the image again, while an end at FULLSCREEN leaves
                    // it visible; together with the start callback, the image is shown only while
                    // expanding or fullscreen.
                    if (currentDisplaySize == DisplaySize.MINIMISED) {
                        imageView.visibility = View.GONE
                    }
                }
            }
        )
        b().d().d.d {
            "$logTag handleBackgroundImageForResizeableNudge() : completed"
        }
    }

    /**
     * Returns the container style defined for the primary container.
     *
     * @return 'ContainerStyle' defined for the primary container.
     */
    private fun getContainerStyle(): com.moengage.inapp.internal.model.style.ContainerStyle {
        // The cast is unchecked by any earlier test, so a style of another type throws
        // ClassCastException here.
        val style = b().c().j().c()
        return style as com.moengage.inapp.internal.model.style.ContainerStyle
    }

    /**
     * Animation set that defines animation for the Media/Image Nudge.
     *
     * @param primaryContainerLayout Primary container 'RelativeLayout'
     * @param mediaContainer FrameLayout that hosts the media.
     * @param mediaDimension Dimensions of the media.
     * @param displaySize Display size that should appear when animation ends.
     * @param mediaView View that shows the media.
     *
     * @return AnimatorSet for the provided properties.
     */
    internal fun getResizeValueAnimator2(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {
        b().d().d.d {
            "$logTag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize"
        }
        // Unlike getContainerStyle, this keeps the uncast result; its c() feeds every dimension
        // calculation below.
        val containerStyle = b().c().j()

        // The snapshot comes from the current layout params when the set is built, so an animation
        // starts from whatever the last frame or end callback left, not from a fixed size.
        val currentContainerDimension = ViewDimension(
            primaryContainerLayout.layoutParams.width,
            primaryContainerLayout.layoutParams.height
        )
        // WRAP_CONTENT is the negative constant -2, which cannot be interpolated, so b is replaced
        // with the value that m returns for the container; a WRAP_CONTENT width is not replaced.
        if (currentContainerDimension.b == ViewGroup.LayoutParams.WRAP_CONTENT) {
            currentContainerDimension.b =
                com.moengage.inapp.internal.m(primaryContainerLayout).b
        }
        b().d().d.d {
            "$logTag getResizeValueAnimator(): initial view dimension=$currentContainerDimension"
        }

        val fullScreenMediaDimension = a(
            b().e(),
            containerStyle.c()
        )
        // Keeps the media's b-to-a ratio: with a of 1080 and media of 1920 by 1080, b becomes 1080
        // * 1080 / 1920 = 607. This is integer division, so results truncate, and a zero in
        // mediaDimension.a throws ArithmeticException.
        fullScreenMediaDimension.b =
            (fullScreenMediaDimension.a * mediaDimension.b) / mediaDimension.a

        b().d().d.d {
            "$logTag getResizeValueAnimator(): fullscreen video dimension=" +
                    fullScreenMediaDimension
        }

        val minimisedMediaDimension = c(
            b().e().a(),
            containerStyle.c()
        )

        b().d().d.d {
            "$logTag getResizeValueAnimator(): minimised video dimension=" +
                    minimisedMediaDimension
        }

        // The same ratio scaling for the minimised size: a of 360 with 1920 by 1080 media gives
        // 360 * 1080 / 1920 = 202, truncated from 202.5.
        minimisedMediaDimension.b =
            (minimisedMediaDimension.a * mediaDimension.b) / mediaDimension.a

        // The target is computed again by fresh a or c calls, so its b is not rescaled by the
        // media ratio and the container's target can differ from the media view's.
        val targetContainerDimension = when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                a(
                    b().e(),
                    containerStyle.c()
                )
            }

            DisplaySize.MINIMISED -> {
                c(
                    b().e().a(),
                    containerStyle.c()
                )
            }
        }
        b().d().d.d {
            "$logTag getResizeValueAnimator(): target view dimension=" +
                    targetContainerDimension
        }
        // Both animators run from 0 to 1; the listeners read animatedFraction, which the set's
        // accelerate-decelerate interpolator shapes.
        val containerDimensionValueAnimator = ValueAnimator.ofFloat(0F, 1F)
        containerDimensionValueAnimator.addUpdateListener {
            updateContainerAnimatedDimension2(
                primaryContainerLayout,
                mediaContainer,
                currentContainerDimension,
                targetContainerDimension,
                it.animatedFraction,
                displaySize
            )
        }
        val fullScreenMediaDimensionValueAnimator = ValueAnimator.ofFloat(0F, 1F)
        fullScreenMediaDimensionValueAnimator.addUpdateListener {
            // The media view always moves between the two precomputed sizes, not from its current
            // size, so a click during a running animation snaps the media back to the start size
            // on the first frame.
            when (displaySize) {
                DisplaySize.FULLSCREEN -> {
                    updateViewAnimatedDimension2(
                        mediaView,
                        minimisedMediaDimension,
                        fullScreenMediaDimension,
                        it.animatedFraction
                    )
                }

                DisplaySize.MINIMISED -> {
                    updateViewAnimatedDimension2(
                        mediaView,
                        fullScreenMediaDimension,
                        minimisedMediaDimension,
                        it.animatedFraction
                    )
                }
            }
        }
        b().d().d.d {
            "$logTag getResizeValueAnimator(): completed"
        }

        // Played together, the two animators share the 300 ms duration and the interpolator set on
        // the set, so container and media reach their targets on the same frame.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(containerDimensionValueAnimator, fullScreenMediaDimensionValueAnimator)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 300L
        return animatorSet
    }

    /**
     * Updates the container dimensions with the animated value.
     *
     * @param primaryContainerLayout Primary container 'RelativeLayout'
     * @param mediaContainer FrameLayout that hosts the media.
     * @param initialViewDimension Initial dimensions of the parent container.
     * @param targetViewDimension Target dimensions of the parent container when animation ends.
     * @param fraction Animator fraction for the current animation step.
     * @param animateToDisplaySize Target display size for the animation.
     *
     * @return None.
     */
    private fun updateContainerAnimatedDimension2(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        initialViewDimension: ViewDimension,
        targetViewDimension: ViewDimension,
        fraction: Float,
        animateToDisplaySize: DisplaySize
    ) {
        b().d().d.d {
            "$logTag updateContainerAnimatedDimension(): will update the dimension for fraction=$fraction and animating to displaySize: $animateToDisplaySize"
        }
        // Linear interpolation per frame: with a start of 400, a target of 1080 and a fraction of
        // 0.5, the width is 400 + 680 * 0.5 = 740; toInt truncates any fraction.
        val currentWidth =
            (initialViewDimension.a + (targetViewDimension.a - initialViewDimension.a) * fraction)
                .toInt()
        val currentHeight =
            (initialViewDimension.b + (targetViewDimension.b - initialViewDimension.b) * fraction)
                .toInt()
        b().d().d.d {
            "$logTag updateContainerAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight"
        }
        // The media container follows both interpolated values exactly in every frame.
        mediaContainer.layoutParams.apply {
            this.width = currentWidth
            this.height = currentHeight
        }
        // The parent is cast to View only to reach its layout params; its width always follows,
        // but its height tracks the animation only when growing to FULLSCREEN, and otherwise wraps
        // content so it shrinks with the media container.
        val parent = mediaContainer.parent as View
        parent.layoutParams.apply {
            this.width = currentWidth
            if (animateToDisplaySize == DisplaySize.FULLSCREEN) {
                height = currentHeight
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The primary container uses the same rule as the parent, so when minimising both heights
        // wrap around the shrinking media container.
        primaryContainerLayout.layoutParams.apply {
            this.width = currentWidth
            if (animateToDisplaySize == DisplaySize.FULLSCREEN) {
                height = currentHeight
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        b().d().d.d {
            "$logTag updateContainerAnimatedDimension(): updated dimensions for fraction=$fraction and animating to displaySize: $animateToDisplaySize"
        }
    }

    /**
     * Updates the view dimensions with the animated value.
     *
     * @param view View whose dimensions are updated.
     * @param initialViewDimension Initial dimensions of the view.
     * @param targetViewDimension Target dimensions of the view when animation ends.
     * @param fraction Animator fraction for the current animation step.
     *
     * @return None.
     */
    private fun updateViewAnimatedDimension2(
        view: View,
        initialViewDimension: ViewDimension,
        targetViewDimension: ViewDimension,
        fraction: Float
    ) {
        val currentWidth =
            (initialViewDimension.a + (targetViewDimension.a - initialViewDimension.a) * fraction)
                .toInt()
        val currentHeight =
            (initialViewDimension.b + (targetViewDimension.b - initialViewDimension.b) * fraction)
                .toInt()
        b().d().d.d {
            "$logTag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight"
        }
        // The cast needs the view to sit in a FrameLayout, or it throws ClassCastException;
        // assigning layoutParams back requests a new layout, and CENTER gravity keeps the media
        // centred while its size changes.
        view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
            this.width = currentWidth
            this.height = currentHeight
        }
    }

    /**
     * Attaches the fullscreen and minimise controllers to the media controller container.
     *
     * @param primaryContainer Primary container 'RelativeLayout'
     * @param mediaContainer FrameLayout that hosts the media.
     * @param mediaDimension ViewDimension object that holds the size of the media.
     * @param displaySize Display size the nudge is shown with initially.
     * @param controllerContainer FrameLayout that has all the views to control the media.
     * @param mediaView View that shows the media.
     *
     * @return None
     */
    fun attachDisplaySizeControllers(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        displaySize: DisplaySize,
        controllerContainer: FrameLayout,
        mediaView: View
    ) {
        b().d().d.d {
            "$logTag addScreenControllers(): Will try to add displaySize controllers to media controller"
        }
        // Both buttons share the bottom-end corner, and the visibility rules below and in the end
        // callbacks keep only one of them visible at a time.
        val fullscreenController =
            getControllerButton2(Gravity.BOTTOM or Gravity.END, com.moengage.inapp.R.drawable.b)
        val minimiseController =
            getControllerButton2(Gravity.BOTTOM or Gravity.END, com.moengage.inapp.R.drawable.c)

        // Each click builds a new AnimatorSet from the current layout params instead of reusing an
        // earlier one.
        fullscreenController.setOnClickListener {
            switchToFullscreen(
                this,
                primaryContainer,
                mediaContainer,
                mediaDimension,
                mediaView,
                fullscreenController,
                minimiseController,
                it
            )
        }
        controllerContainer.addView(fullscreenController)

        minimiseController.setOnClickListener {
            switchToMinimised(
                this,
                primaryContainer,
                mediaContainer,
                mediaDimension,
                mediaView,
                minimiseController,
                fullscreenController,
                it
            )
        }
        controllerContainer.addView(minimiseController)

        // The button shown is the one that switches to the other size, so a nudge that starts
        // fullscreen offers the minimise button.
        when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                minimiseController.visibility = View.VISIBLE
                fullscreenController.visibility = View.GONE
            }

            DisplaySize.MINIMISED -> {
                fullscreenController.visibility = View.VISIBLE
                minimiseController.visibility = View.GONE
            }
        }
        b().d().d.d {
            "$logTag addScreenControllers(): displaySize controllers added successfully. Default displaySize: $displaySize"
        }
    }

    private fun switchToFullscreen(
        builder: ResizeableNudgeBuilder,
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        mediaView: View,
        fullscreenController: ImageView,
        minimiseController: ImageView,
        view: View
    ) {
        // Builds the set before attaching the listener, so the start callback below runs when
        // start() is called.
        val animation = builder.getResizeValueAnimator2(
            primaryContainerLayout,
            mediaContainer,
            mediaDimension,
            DisplaySize.FULLSCREEN,
            mediaView
        )
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Passes the size being left, not the target, which is what
                // handleBackgroundImage's start callback tests against.
                builder.notifyDisplaySizeChangeStart(DisplaySize.MINIMISED)
            }

            override fun onAnimationEnd(animator: Animator) {
                // The last animation frame leaves a fixed pixel height; the end callback replaces
                // it with MATCH_PARENT and adds TOP to the gravity so the container fills its
                // parent. The cast requires the primary container to sit in a FrameLayout.
                primaryContainerLayout.layoutParams =
                    (primaryContainerLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        gravity = gravity or Gravity.TOP
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                val parent = mediaContainer.parent as View
                parent.layoutParams = parent.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                fullscreenController.visibility = View.GONE
                minimiseController.visibility = View.VISIBLE
                // The listener detaches itself after its one run, so it does not fire again if
                // this set is restarted.
                animation.removeListener(this)
                // Listeners are told only after the buttons are swapped, with the size reached.
                builder.notifyDisplaySizeChangeEnd(DisplaySize.FULLSCREEN)

                mediaView.layoutParams = (mediaView.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.CENTER
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                // Do Nothing
            }

            override fun onAnimationRepeat(animator: Animator) {
                // Do Nothing
            }
        })
        animation.start()
        // Runs right after start(), so the current size already reads FULLSCREEN while the
        // animation is still running.
        builder.setCurrentDisplaySize(DisplaySize.FULLSCREEN)
    }

    private fun switchToMinimised(
        builder: ResizeableNudgeBuilder,
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: ViewDimension,
        mediaView: View,
        minimiseController: ImageView,
        fullscreenController: ImageView,
        view: View
    ) {
        val animation = builder.getResizeValueAnimator2(
            primaryContainerLayout,
            mediaContainer,
            mediaDimension,
            DisplaySize.MINIMISED,
            mediaView
        )
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Before notifying, the primary container's layout params, which must be
                // FrameLayout.LayoutParams, are handed to E together with builder.b().c().i().
                com.moengage.inapp.internal.engine.E(
                    builder.b().d(),
                    primaryContainerLayout.layoutParams as FrameLayout.LayoutParams,
                    builder.b().c().i()
                )
                builder.notifyDisplaySizeChangeStart(DisplaySize.FULLSCREEN)
            }

            override fun onAnimationEnd(animator: Animator) {
                // There is no MATCH_PARENT reset here, so the parent and primary container keep
                // the WRAP_CONTENT height set by the last frame.
                minimiseController.visibility = View.GONE
                fullscreenController.visibility = View.VISIBLE

                animation.removeListener(this)
                builder.notifyDisplaySizeChangeEnd(DisplaySize.MINIMISED)

                mediaView.layoutParams = (mediaView.layoutParams as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.CENTER
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                // Do Nothing
            }

            override fun onAnimationRepeat(animator: Animator) {
                // Do Nothing
            }
        })
        animation.start()
        builder.setCurrentDisplaySize(DisplaySize.MINIMISED)

    }

    private fun getControllerButton2(@GravityInt gravity: Int, @DrawableRes imageId: Int): ImageView {
        b().d().d.d {
            "$logTag getControllerButton() : "
        }
        // A missing bitmap stops the button from being built with IllegalStateException instead of
        // giving an empty ImageView.
        val imageBitmap = com.moengage.inapp.internal.engine.m(b().d(), b().a(), imageId)
            ?: throw IllegalStateException(
                "getControllerButton() : Couldn't create controller button, imageBitmap is null."
            )

        val controllerButton = ImageView(b().a())

        // Both the button size and the padding scale by b().b() and truncate: with a factor of
        // 2.75, the button is 132 by 132 and the padding is 22.
        val buttonSize = (48 * b().b()).toInt()
        val imageSize = ViewDimension(buttonSize, buttonSize)

        controllerButton.setImageBitmap(imageBitmap)

        val layoutParams = FrameLayout.LayoutParams(imageSize.a, imageSize.b)
        layoutParams.gravity = gravity
        val padding = (8 * b().b()).toInt()
        controllerButton.setPadding(padding, padding, padding, padding)
        controllerButton.layoutParams = layoutParams
        // Made clickable explicitly so the click listeners attached in
        // attachDisplaySizeControllers receive taps.
        controllerButton.isClickable = true
        b().d().d.d {
            "$logTag getControllerButton() : completed"
        }
        return controllerButton
    }

    /**
     * Shows the controller view with a fade in animation and, if requested, hides it again after a delay.
     *
     * @param controllerView Controller view for displaySize icon and minimise icons.
     * @param autoDismiss True if the controller view should be hidden again after a delay.
     *
     * @return None.
     */
    fun showMediaController2(controllerView: View, autoDismiss: Boolean) {
        b().d().d.d {
            "$logTag showMediaController(): "
        }
        // An already visible view returns at once, so repeated calls neither restart the fade nor
        // post an extra hide.
        if (controllerView.visibility == View.VISIBLE) {
            return
        }
        val fadeIn = AnimationUtils.loadAnimation(b().a(), com.moengage.inapp.R.anim.a)
        fadeIn.duration = 300
        // fillAfter keeps the end state of the fade-in in place once the animation finishes.
        fadeIn.fillAfter = true
        controllerView.animation = fadeIn
        controllerView.visibility = View.VISIBLE

        if (autoDismiss) {
            try {
                // The hide runs 1500 ms later on the view's message queue; any Throwable thrown
                // while posting is only passed to the handler below, and the controller stays
                // visible.
                controllerView.postDelayed(
                    {
                        hideControllerView(controllerView, this)
                    },
                    1500
                )
            } catch (e: Throwable) {
                b().d().d.d(1, e) {
                    "$logTag showMediaController(): "
                }
            }
        }
        b().d().d.d {
            "$logTag showMediaController(): completed"
        }
    }

    /**
     * Kept in the companion so the delayed hide can be called with an explicit builder, which it
     * uses only to load the animation.
     */
    companion object {

        /**
         * Hide the controller view with a fade out animation.
         *
         * @param controllerView Controller view for displaySize icon and minimise icons.
         * @param builder Handle to the builder instance.
         *
         * @return None.
         */
        fun hideControllerView(controllerView: View, builder: ResizeableNudgeBuilder) {
            // Returns early for an already GONE view, so a delayed hide after a manual hide does
            // nothing.
            if (controllerView.visibility == View.GONE) {
                return
            }
            val fadeIn =
                AnimationUtils.loadAnimation(builder.b().a(), com.moengage.inapp.R.anim.b)
            fadeIn.duration = 300
            // fillAfter is false, so the fade's end state is not kept once it finishes, and the
            // view is left simply GONE.
            fadeIn.fillAfter = false
            controllerView.animation = fadeIn
            controllerView.visibility = View.GONE
        }

    }
}
