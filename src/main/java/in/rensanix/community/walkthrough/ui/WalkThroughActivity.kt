/*
 * Hosts the walkthrough pager as a full activity, driven by reactions from a view model built with
 * the injected factory. onCreate inflates the layout, builds the slide adapter from the
 * "KeyWalkThrough" intent extra, disables swiping, starts observing reactions and records the
 * walkthrough as visited. A Navigate reaction advances one slide or, on the last slide, opens the
 * long info graphic. Dismiss and FeedRedirect finish the activity.
 */
package `in`.rensanix.community.walkthrough.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import `in`.rensanix.common.firebase.firebase_models.CarouselWalkThrough
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.community.R
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.databinding.ActivityWalkThroughBinding
import `in`.rensanix.community.walkthrough.model.SocialWalkThroughUiReaction
import `in`.rensanix.community.walkthrough.presentation.SocialWalkThroughSlideAdapter
import `in`.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel

import javax.inject.Inject

import kotlin.jvm.JvmField

@Suppress("LateinitUsage")
class WalkThroughActivity : DaggerAppCompatActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityWalkThroughBinding by lazy {
        ActivityWalkThroughBinding.inflate(LayoutInflater.from(this))
    }

    private var adapter: SocialWalkThroughSlideAdapter? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    @JvmField
    var navigator: IAppNavigator? = null

    @Inject
    lateinit var socialSharedPrefRepo: SocialSharedPrefRepo

    /**
     * The factory lambda runs on first access, here the observe call in onCreate, after Dagger has
     * filled the injected fields.
     */
    private val viewModel by viewModels<SocialWalkThroughViewModel> { factory }

    private fun onUiReaction(reaction: SocialWalkThroughUiReaction) {
        when (reaction) {
            is SocialWalkThroughUiReaction.Dismiss -> this@WalkThroughActivity.finish()
            is SocialWalkThroughUiReaction.Navigate -> {
                val slideCount = binding.pager.adapter?.itemCount?.minus(1)
                // Last-slide test: for three slides, itemCount 3 minus one is 2, which matches
                // when currentItem is 2. Unlike Dismiss, this branch does not finish the activity.
                if (slideCount == binding.pager.currentItem) {
                    SocialLongInfoGraphicFragment.newInstance(reaction.image, reaction.targetScreen, false)
                        .show(supportFragmentManager, "SocialLongInfoGraphicFragment")
                } else {
                    // Each advance past a slide that is not the last resets the window background
                    // to the walkthrough colour.
                    window.decorView.setBackgroundColor(
                        ContextCompat.getColor(
                            this@WalkThroughActivity,
                            R.color.walk_through_background
                        )
                    )
                    binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                }
            }
            is SocialWalkThroughUiReaction.FeedRedirect -> finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation is disabled during the walkthrough
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The intent must carry a CarouselWalkThrough with non-null imageUrls, otherwise !!
        // throws; a missing targetScreen becomes "home".
        adapter = SocialWalkThroughSlideAdapter(
            this,
            intent?.getParcelableExtra<CarouselWalkThrough>("KeyWalkThrough")?.imageUrls!!,
            intent?.getParcelableExtra<CarouselWalkThrough>("KeyWalkThrough")?.targetScreen
                ?: "home"
        )

        binding.pager.adapter = adapter
        binding.pager.isUserInputEnabled = false

        viewModel.reactions.observe(this, ::onUiReaction)
        // Written on every onCreate, including when the activity is recreated, after the observer
        // is registered.
        socialSharedPrefRepo.setWalkThroughVisited(true)
    }

    companion object
}
