/*
 * Bridges basket operations to the Flutter side over a MethodChannel and turns its asynchronous
 * replies into callbacks or suspended results. A single shared instance is created by init and
 * read through instance, which stays null until init runs. Updates send the sid, quantity and
 * order-type name as "update/basket", while fetches call "fetch/basket" and convert the reply into
 * basket stock data.
 */
package com.example.tt_mob_rensanix_flutter.basket

import `in`.rensanix.common.navigator.IBasketRepository
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BasketRepositoryImpl private constructor(
  private val channel: MethodChannel
):IBasketRepository {
  companion object{
    /**
     * The setter is private, so only init can replace it, and each call to init swaps in a new
     * repository for the given channel.
     */
    var instance:BasketRepositoryImpl?= null
      private set

    fun init(socialMethodChannel: MethodChannel){
      instance = BasketRepositoryImpl(socialMethodChannel)
    }
  }
  override suspend fun updateBasketStock(
    basketStockData: IBasketRepository.IBasketStockData,
    updated: (Boolean) -> Unit
  ) {
    channel.invokeMethod(
      "update/basket",
      mapOf(
        "sid" to basketStockData.sid,
        "quantity" to basketStockData.quantity,
        "basketOrderType" to basketStockData.type.name
      ),
      object : MethodChannel.Result {
        // Only a Boolean reply is taken as the outcome, while any other reply, a channel error or
        // a missing handler all report false.
        override fun success(result: Any?) {
          if (result is Boolean) {
            updated(result)
          } else {
            updated(false)
          }
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
          Timber.e(errorMessage)
          updated(false)
        }

        override fun notImplemented() {
          updated(false)
        }
      }
    )
  }


  override suspend fun placeBasketOrder(
    basketTransaction: IBasketRepository.IBasketStockData,
    invokedOrderFromBasket: Boolean
  ) {

  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun getBasketStockMap(): Map<String, IBasketRepository.IBasketStockData>? {
    // Suspends until the channel answers, and each reply branch resumes once with a map or null.
    return suspendCoroutine { continuation ->
      channel.invokeMethod(
        "fetch/basket",
        null,
        object : MethodChannel.Result {
          override fun success(result: Any?) {
            if (result is String) {
              continuation.resume(null)
            } else if (result is Map<*, *>) {
              // Each inner map needs sid as String, quantity as Int and basketOrderType as an
              // IBasketOrderType constant name, matching what updateBasketStock sends.
              val basketMap = (result as? Map<String, Map<*, *>>)
                ?.mapValues { (_, data) ->
                  IBasketRepository.IBasketStockData(
                    sid = data["sid"] as String,
                    quantity = data["quantity"] as Int,
                    type = IBasketRepository.IBasketOrderType.valueOf(data["basketOrderType"] as String)
                  )
                }
              continuation.resume(basketMap)
            } else {
              continuation.resume(null)
            }
          }

          // Errors are logged and, like a missing handler, resolve to null.
          override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Timber.e(errorMessage)
            continuation.resume(null)
          }

          override fun notImplemented() {
            continuation.resume(null)
          }
        }
      )
    }
  }
}
