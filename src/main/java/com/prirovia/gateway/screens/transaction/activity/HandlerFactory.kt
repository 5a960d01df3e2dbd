package com.prirovia.gateway.screens.transaction.activity

import android.os.Handler

/**
 * Supplies a new Handler bound to the calling thread's looper.
 */
internal object HandlerFactory: () -> Handler {
    /**
     * Must be invoked on a thread with a looper; the no-arg Handler constructor throws otherwise.
     */
    override fun invoke(): Handler {
        return Handler()
    }
}
