/*
 * A one-card stack that shows engagement cards from a shared view model and lets a logged-in user
 * like or discard the top card through two buttons. It reports results through the clickListener
 * and itemCountListener callbacks. The init block injects dependencies and then configures the
 * layout manager and adapter. The view model is looked up lazily from the view tree, so reading it
 * before the view sits under a ViewModelStoreOwner throws. On attach the view may load cards and
 * starts observing events and the card list, and each completed swipe sends analytics and reports
 * how many cards remain.
 */
package `in`.rensanix.community.engagementcard.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.android.DaggerApplication
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.startScaleAnimation
import `in`.rensanix.community.databinding.LayoutEngagmentCardViewBinding
import `in`.rensanix.community.engagementcard.model.SocialEngagementCardEvent
import `in`.rensanix.community.engagementcard.presentation.EngagementCardViewAdapter
import `in`.rensanix.community.engagementcard.presentation.EngagementCardViewModel
import `in`.rensanix.community.engagementcard.presentation.EngagementCardViewModelFactory
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocialEngagementCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr), ViewOnClickListener<BaseViewModel>, CardStackListener,
    SocialPostSpans.RichContentListener {

    /**
     * Set by the injector in init, which must run before viewModel is first read.
     */
    @Inject
    lateinit var engagementCardViewModelFactory: EngagementCardViewModelFactory

    /**
     * Set when a logged-in like starts the animation and cleared once the swipe fires, so later
     * animation frames past the threshold do not swipe again.
     */
    private var likePending = false
    /**
     * The !! throws NullPointerException if no ViewModelStoreOwner is found in the view tree.
     * Callers of userId, spaceList, clearCards and updateCards therefore need the view to be
     * attached first.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            engagementCardViewModelFactory
        )
            .get(EngagementCardViewModel::class.java)
    }

    /**
     * Throws IllegalStateException for any other application class, and since init reads this,
     * construction fails.
     */
    private val application by lazy {
        val applicationContext = context.applicationContext
        if (applicationContext is DaggerApplication) {
            applicationContext
        } else {
            throw IllegalStateException(
                "Application context does not extend DaggerApplication: $context"
            )
        }
    }
    /**
     * Built with this view as its CardStackListener, so the swipe callbacks below come from it.
     */
    private val manager by lazy {
        CardStackLayoutManager(context, this)
    }

    /**
     * Its first read is in setUpCardStack during init, so the lifecycle passed is whatever the
     * view tree yields at construction time, possibly null.
     */
    private val engagmentCardAdapter by lazy {
        EngagementCardViewAdapter(
            this,
            findViewTreeLifecycleOwner()?.lifecycle
        )
    }

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * ConstraintLayout. It is declared before init, so it exists when setUpCardStack runs.
     */
    private val binding: LayoutEngagmentCardViewBinding =
        LayoutEngagmentCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives SocialEngagementCardEvent values directly, and for OnViewClicked events the wrapped
     * BaseViewModel instead.
     */
    var clickListener: ((BaseViewModel) -> Unit)? = null
    /**
     * Receives counts as strings: the list size once for the first non-null list, then the
     * remaining count after each swipe.
     */
    var itemCountListener: ((String) -> Unit)? = null
    private var listLoaded = false
    /**
     * Holds the position last reported by onCardDisappeared; onCardSwiped compares it with the
     * adapter size.
     */
    var currentPosition = 0

    /**
     * Read from the autoLoad XML attribute, defaulting to true. When true, cards load on attach
     * and adapter clicks are ignored.
     */
    var autoLoad = true

    /**
     * Rebuilt by the view model on every read.
     */
    val spaceList:ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>
    get() = viewModel.buildJoinedSpaces()

    val userId
        get() = viewModel.currentUserId()
    init {
        // Injection comes first because the factory must be set before anything reaches viewModel.
        application.androidInjector().inject(this)
        context.theme.obtainStyledAttributes(attr, R.styleable.SocialEngagementCardView, 0, 0).apply {
            autoLoad =  getBoolean(R.styleable.SocialEngagementCardView_autoLoad, true)
            setUpCardStack()
        }
    }

    /**
     * Configures the stack to show one card at a time and accept only horizontal directions. With
     * SwipeableMethod.Automatic, cards leave only through programmatic swipe() calls, not user
     * drags.
     */
    private fun setUpCardStack() {
        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(1)
        manager.setTranslationInterval(4.0f)
        manager.setScaleInterval(0.9f)
        manager.setSwipeThreshold(0.4f)
        manager.setMaxDegree(30.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(false)
        manager.setSwipeableMethod(SwipeableMethod.Automatic)
        manager.setOverlayInterpolator(LinearInterpolator())
        binding.stack.apply {
            layoutManager = manager
            adapter = engagmentCardAdapter
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }
        with(binding) {
            ivRight.setOnClickListener { onLikeClicked(it) }
            ivLeft.setOnClickListener { onDiscardClicked(it) }
            // The like animation's progress, not its end, triggers the swipe.
            animationView.addAnimatorUpdateListener { onLikeAnimationUpdate(it) }
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hides the animation overlay once playback finishes, after it was shown in
                    // onLikeClicked.
                    binding.animationView.hide()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
    }

    /**
     * A logged-in like only starts the animation, and the swipe happens later in
     * onLikeAnimationUpdate. A guest gets LoginRedirect and no swipe.
     */
    private fun onLikeClicked(it: View) {
        it.startScaleAnimation()
        if (viewModel.isLoggedIn()) {
            likePending = true
            binding.animationView.show()
            binding.animationView.playAnimation()
        } else {
            clickListener?.invoke(SocialEngagementCardEvent.LoginRedirect)
        }
    }

    /**
     * Unlike a like, a discard emits its event and swipes left at once.
     */
    private fun onDiscardClicked(it: View) {
        it.startScaleAnimation()
        if (viewModel.isLoggedIn()) {
            clickListener?.invoke(SocialEngagementCardEvent.DiscardBtnClicked)
            animateSwipe(false)
        } else {
            clickListener?.invoke(SocialEngagementCardEvent.LoginRedirect)
        }
    }

    // Swipes the card away once most of the like animation has played
    private fun onLikeAnimationUpdate(it: ValueAnimator) {
        // Example: frames at fractions 0.65, 0.72 and 0.9 fire once, at 0.72; clearing likePending
        // makes the 0.9 frame a no-op.
        if (it.animatedFraction >= 0.7f && likePending) {
            clickListener?.invoke(SocialEngagementCardEvent.LikeBtnClicked)
            animateSwipe(true)
            likePending = false
        }
    }

    fun clearCards() {
        viewModel.onCardExited()
    }

    fun updateCards(removeFirst: Boolean?) {
        viewModel.loadCards(removeFirst)
    }

    /**
     * Unwraps OnViewClicked to its model so listeners receive the clicked item itself.
     */
    private fun onReaction(reaction: SocialEngagementCardEvent) {
        if (reaction is SocialEngagementCardEvent.OnViewClicked) {
            clickListener?.invoke(reaction.model)
        } else {
            clickListener?.invoke(reaction)
        }
    }

    override fun onClick(model: BaseViewModel) {
        // Forwards item clicks to the view model only when autoLoad is false.
        if(!autoLoad) {
            viewModel.onViewModelClicked(model)
        }
    }

    /**
     * The setting must be applied before swipe(), since swipe() uses the manager's current
     * animation setting. A like leaves to the right, a discard to the left, each over 300 ms.
     */
    fun animateSwipe(isLiked: Boolean) {
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(if(isLiked) Direction.Right else Direction.Left)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        binding.stack.swipe()
    }
    override fun onCardSwiped(direction: Direction?) {
        // The analytics coroutine is launched and not awaited here, so the count logic below runs
        // right away.
        CoroutineScope(Dispatchers.Main).launch {
            // Passes the index one below manager.topPosition, with "discard" for a left swipe and "heart"
            // for any other direction, including null.
            val job = viewModel.sendAnalytics(
                manager.topPosition - 1,
                if (direction == Direction.Left) "discard" else "heart"
            )
            job.join()
        }
        // Example: with 5 cards, currentPosition 2 reports "2" remaining, while position 4, the
        // last card, calls onViewAllClicked instead.
        if (currentPosition == engagmentCardAdapter.itemCount -1) {
            viewModel.onViewAllClicked()
        } else {
            itemCountListener?.invoke(((engagmentCardAdapter.itemCount - (currentPosition+1))).toString())
        }
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {

    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardCanceled() {
    }

    /**
     * Only records the position; onCardSwiped reads it.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        currentPosition = position
    }

    override fun onCardRewound() {
    }

    /**
     * Observers are registered on every attach against the tree's lifecycle owner, and nothing is
     * observed if no owner is found.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoLoad) {
            viewModel.loadCards(false)
        }
        findViewTreeLifecycleOwner()?.let {
            viewModel.getEvents().observe(it) { reaction ->
                onReaction(reaction)
            }
        }
        findViewTreeLifecycleOwner()?.let {
            viewModel.getUiList().observe(it) { cardList ->
                if (!listLoaded) {
                    cardList?.size?.let {
                        itemCountListener?.invoke(it.toString())
                        listLoaded = true
                    }
                }
                engagmentCardAdapter.submitList(cardList)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes this owner's event observers so a reattach does not deliver each event twice.
        findViewTreeLifecycleOwner()?.let {
            viewModel.getEvents().removeObservers(it)
        }
    }

    /**
     * An item whose layoutRes is 0, compared by fragment and tag. Both are lateinit, so equals,
     * hashCode and toString throw if either is unset.
     */
    class BottomSheet : BaseViewModel {
        override val layoutRes: Int = 0

        lateinit var fragment: DialogFragment
        lateinit var tag: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomSheet) return false

            if (fragment != other.fragment) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fragment.hashCode()
            result = 31 * result + tag.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomSheet(fragment=$fragment, tag=$tag)"
        }
    }
}
