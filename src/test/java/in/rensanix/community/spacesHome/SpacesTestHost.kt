/*
 * Provides an activity that shows one fragment at the root of a MultipleStackNavigator and fills
 * in the dashboard and spaces-home fragments' fields by hand, building their presenters from a
 * CommunityTestGraph. Create it only through open(). open() starts Backend, signs in and builds
 * the activity. It then waits until the graph's profile repository has a profile and cached
 * spaces, and only after that creates and initializes the navigator. texts() then reads what the
 * current fragment shows.
 */
package `in`.rensanix.community.spacesHome

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import `in`.rensanix.community.dashboard.SocialDashboardPresenter
import `in`.rensanix.community.dashboard.ui.SocialDashboardFragment
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spacesHome.presentation.SocialSpacesHomeMapper
import `in`.rensanix.community.spacesHome.presentation.SocialSpacesHomePresenter
import `in`.rensanix.community.spacesHome.ui.SocialSpacesHomeFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import standin.backend.Backend

/**
 * Hosts the dashboard and spaces-home fragments (nothing in the app opens them) in one navigator
 * stack, injecting them as their fields ask, with the services built against the stand-in backend.
 */
class SpacesTestHost : AppCompatActivity(), HasAndroidInjector {
    /**
     * Assigned by open() after the activity is built; androidInjector reads it, so a fragment
     * injected before open() assigns it would hit an uninitialized lateinit.
     */
    lateinit var navigator: MultipleStackNavigator
    /**
     * Generated once at construction and given to the FrameLayout in onCreate; the navigator later
     * places fragments into that same id.
     */
    private val container = View.generateViewId()
    /**
     * Lazy, so the graph is built on first use, when the activity's application is already
     * available.
     */
    private val graph by lazy { CommunityTestGraph(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so Material widgets the fragments inflate can
        // resolve their attributes.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = container })
    }

    /**
     * Sets each fragment's fields directly instead of going through a generated component;
     * fragments of any other type are left untouched.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { fragment ->
        when (fragment) {
            is SocialDashboardFragment -> {
                fragment.presenter = SocialDashboardPresenter(Dispatchers.Main)
                fragment.multipleStackNavigator = navigator
            }
            is SocialSpacesHomeFragment -> {
                // The mapper and the presenter share the graph's one profileRepo, and the
                // presenter's work runs on Dispatchers.Main.
                fragment.presenter = SocialSpacesHomePresenter(
                    SocialSpacesHomeMapper(graph.profileRepo), graph.profileRepo, graph.spaceApi, Dispatchers.Main
                )
                fragment.multipleStackNavigator = navigator
            }
        }
    }

    /** The texts the current fragment shows. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only shown, non-empty TextViews count, so hidden labels and blank placeholders never
            // appear in the result.
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Yields an empty list when there is no current fragment or its view is not created yet.
        navigator.getCurrentFragment()?.view?.let { walk(it) }
        return out
    }

    companion object {
        /** Signs in, then opens root as the root of the stack. */
        fun open(root: () -> Fragment): SpacesTestHost {
            Backend.start()
            CommunityTestGraph.signIn()
            val host = Robolectric.buildActivity(SpacesTestHost::class.java).setup().get()
            // Waiting before the navigator exists means the root fragment's first load already
            // finds a profile and cached spaces.
            waitFor { host.graph.profileRepo.getCurrentProfile() != null && host.graph.profileRepo.getCachedSpaces() != null }
            host.navigator = MultipleStackNavigator(host.supportFragmentManager, host.container, listOf(root))
            // Passing null means no saved state, so the root fragment from the list is created
            // fresh.
            host.navigator.initialize(null)
            return host
        }
    }
}
