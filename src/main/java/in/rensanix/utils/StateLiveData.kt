package `in`.rensanix.utils

import androidx.lifecycle.MutableLiveData

/** A presenter's current state, observed by its screen. */
typealias StateLiveData<T> = MutableLiveData<T>

/** One-shot events (navigation, snackbars) that each observer sees once. */
typealias MutableLiveEvent<T> = SingleLiveEvent<T>
