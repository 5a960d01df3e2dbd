/*
 * Fetches stock details for a sid on the injected coroutine context and reports the outcome to the
 * view on the main thread.
 */
package com.example.tt_mob_rensanix_flutter.basket

import `in`.rensanix.utils.Result
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddToBasketPresenter @Inject constructor(
  private val view: AddToBasketContract.View,
  private val coroutineContext: CoroutineContext,
  private val basketService: StockBasketService
) : AddToBasketContract.Presenter {
  override fun getCurrentStockDetails(sid: String) {
    CoroutineScope(coroutineContext).launch {
      val result = basketService.getStockDetails(sid)
      // View calls are switched to the main dispatcher because the injected context may run the
      // fetch on any thread.
      withContext(Dispatchers.Main) {
        // Any result other than Success, including Error, ends in showError.
        when (result) {
          is Result.Success -> view.showStockDetails(result.data)
          is Result.Error -> view.showError()
          else -> view.showError()
        }
      }
    }
  }

}
