/*
 * Open base type pairing a data payload with an async-handling flag.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.collection.Data

internal open class BaseData(
    val shouldHandleAsync: Boolean,
    val data: Data
)
