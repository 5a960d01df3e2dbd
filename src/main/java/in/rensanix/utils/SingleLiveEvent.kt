/*
 * Every observer passed to observe or observeForever is wrapped in an ObserverWrapper, and the
 * wrapper goes into a local set. The wrapper, not the caller's observer, is registered with
 * MediatorLiveData. setValue flags each tracked wrapper as pending before the base class
 * dispatches. A wrapper forwards a value only while its flag is set, then clears the flag. An
 * observer added after a value was set is not sent that value, because its new wrapper starts
 * unflagged.
 */
package `in`.rensanix.utils

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each value set after an observer was registered to that observer only once.
 */
class SingleLiveEvent<T> : MediatorLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(ObserverWrapper(observer)))
            super.removeObserver(observer)
        else {
            // Finds the wrapper by identity when a wrapper itself is passed, or else by the
            // observer it wraps. The first match is removed from both the set and the base class.
            for (wrapper in observers) {
                if (wrapper === observer || wrapper.observer == observer) {
                    observers.remove(wrapper)
                    super.removeObserver(wrapper)
                    break
                }
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        for (wrapper in observers) {
            wrapper.markPending()
        }
        super.setValue(value)
    }

    class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

        private var pending = false

        fun markPending() {
            pending = true
        }

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
