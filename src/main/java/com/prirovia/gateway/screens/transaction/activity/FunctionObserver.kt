/*
 * Adapts a plain function into a LiveData Observer that forwards each value.
 */
package com.prirovia.gateway.screens.transaction.activity

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T?) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
