package `in`.rensanix.utils.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher to set the value, returning only after it is set.
 */
suspend fun <T> MutableLiveData<T>.emitNow(newValue: T) {
    withContext(Dispatchers.Main){
        this@emitNow.value = newValue
    }
}
