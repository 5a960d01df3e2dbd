package `in`.rensanix.common.otp

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class StockPickerRepository @Inject constructor(stockPickerDataSourceImpl: StockPickerDataSoucre) {

    val dataSource: StockPickerDataSoucre = stockPickerDataSourceImpl

    // Saves the new name; the callback gets true on the main thread on success, false on error.
    suspend fun updateUserName( name:String, updatedCallback: (result: Boolean) -> Unit) {
        when(val responseResult = dataSource.setUserName(mapOf("name" to name))){
            is Result.Success -> {
                val response = responseResult.data
                // A null name leaves UserState unchanged, but the callback still receives true.
                response.data.name?.apply{
                    UserState.updateUserName(this)
                }
                withContext(Dispatchers.Main) {
                    updatedCallback(true)
                }
            }
            is Result.Error -> {
                // Like the success path, this runs on Main.
                withContext(Dispatchers.Main) {
                    updatedCallback(false)
                }
            }
        }
    }
}
