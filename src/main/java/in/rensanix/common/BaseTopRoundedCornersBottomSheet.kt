/*
 * Same injection setup as BaseFragment, for the rounded-top bottom sheet. Dagger injects it in
 * onAttach, before super.onAttach, and androidInjector() returns the injected dispatcher to its
 * children.
 */
package `in`.rensanix.common

import android.content.Context
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import javax.inject.Inject

abstract class BaseTopRoundedCornersBottomSheet :
    RoundedTopCornersBottomSheet(),
    HasAndroidInjector {

    @Inject
    lateinit var  androidInjector : DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
