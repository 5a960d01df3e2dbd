package com.example

import kotlinx.coroutines.CoroutineScope

/** The scope a transaction-status poll runs in. */
typealias PollingScope = CoroutineScope
