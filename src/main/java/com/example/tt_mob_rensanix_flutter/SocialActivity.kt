package com.example.tt_mob_rensanix_flutter

import android.os.Bundle
import android.view.LayoutInflater
import com.example.tt_mob_rensanix_flutter.databinding.ActivitySocialBinding
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import dagger.android.support.DaggerAppCompatActivity
import `in`.rensanix.common.OnBackPressDelegate
import javax.inject.Inject

class SocialActivity : DaggerAppCompatActivity() {

    private val binding: ActivitySocialBinding by lazy {
        ActivitySocialBinding.inflate(LayoutInflater.from(this))
    }

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    /**
     * Back press goes to the current fragment first when it implements OnBackPressDelegate.
     */
    override fun onBackPressed() {
        if (multipleStackNavigator.d()) {
            if (multipleStackNavigator.f() is OnBackPressDelegate) {
                val handled = (multipleStackNavigator.f() as OnBackPressDelegate).handleBackPress()
                // The navigator only steps back when the fragment reports the press as handled;
                // otherwise nothing happens.
                if (handled) multipleStackNavigator.i()
            } else {
                multipleStackNavigator.i()
            }
        } else {
            // When the navigator cannot go back, the default behaviour runs and usually finishes
            // the activity.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Restores the navigator's stacks after recreation, so it must run after the content view
        // exists.
        multipleStackNavigator.j(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the navigator's stacks so the call in onCreate can restore them.
        multipleStackNavigator.m(outState)
    }

    companion object
}
