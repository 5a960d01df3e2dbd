/*
 * Dagger module that supplies the coroutine context taken from the PlaceOrderBottomSheet to
 * classes that inject a CoroutineContext.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet
import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

@Module
abstract class AddToBasketModule {
  companion object {
    @Provides
    @JvmStatic
    @FragmentScope
    fun provideCoroutineContext(addtoBasketBottomSheet: PlaceOrderBottomSheet): CoroutineContext =
        addtoBasketBottomSheet.coroutineContext
  }
}
