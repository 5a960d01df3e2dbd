/*
 * Runs the space-creation screen. onCreate shows the layout and hands control to the injected
 * presenter, whose uiReactions are applied by handleReaction. onDestroy stops the animation and
 * every coroutine started in this activity's scope.
 */
package `in`.rensanix.community.spaceCreate.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import dagger.android.support.DaggerAppCompatActivity
import `in`.rensanix.community.databinding.ActivitySpaceCreateLoadingBinding
import `in`.rensanix.community.spaceCreate.presentation.SocialSpaceCreateLoadingPresenter
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Creates the space (started for a result with "keySpaceCreationModel") while it shows the space
 * and a progress animation; it answers "keySpaceId", or "keyError" when creation failed.
 */
class SocialSpaceCreateLoadingActivity : DaggerAppCompatActivity(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; coroutines run on
     * the main thread unless moved off it.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @Inject
    lateinit var presenter: SocialSpaceCreateLoadingPresenter

    /**
     * Lazy, and first forced by setContentView in onCreate, so the animator can target cardView
     * afterwards.
     */
    val binding: ActivitySpaceCreateLoadingBinding by lazy { ActivitySpaceCreateLoadingBinding.inflate(layoutInflater) }

    val animator: ValueAnimator by lazy {
        // Moves cardView up by 24 pixels and back, 600 ms each way, repeating until cancelled.
        ObjectAnimator.ofFloat(binding.cardView, "translationY", 0f, -24f).apply {
            duration = 600
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observes before init, so the presenter's first reactions are handled.
        presenter.uiReactions.observe(this) { handleReaction(it) }
        presenter.init()
    }

    override fun onDestroy() {
        animator.cancel()
        // Cancels the scope's job, stopping any coroutine still running in this activity.
        cancel()
        super.onDestroy()
    }
}
