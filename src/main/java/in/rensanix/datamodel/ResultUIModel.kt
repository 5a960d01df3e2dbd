/*
 * Models a UI result as success with data, loading with optional partial data, or an error holding
 * a Throwable.
 */
package `in`.rensanix.datamodel

sealed class ResultUIModel<out T>{

  data class Success<out T:Any>(val data:T): ResultUIModel<T>()
  data class Loading<out T>(val loadingData:T? = null): ResultUIModel<T>()
  data class Error(val error: Throwable): ResultUIModel<Nothing>()

  companion object {
    val ERROR_NONE = Error(Exception())
  }

}
