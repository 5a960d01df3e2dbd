/*
 * Drops setValue and postValue calls equal to the current value, so observers only see changes.
 */
package `in`.rensanix.utils

import androidx.lifecycle.MediatorLiveData

class MutableOnlyChangedLiveData<T> : MediatorLiveData<T>() {
    override fun setValue(value: T?) {
        if (this.value != value) super.setValue(value)
    }

    override fun postValue(value: T?) {
        if (this.value != value) super.postValue(value)
    }
}
