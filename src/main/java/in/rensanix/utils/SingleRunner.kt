package `in`.rensanix.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleRunner {

    private val mutex: Mutex = Mutex()

    /**
     * Calls run one at a time in the order they take the mutex; the lock is released even if block
     * throws.
     */
    suspend fun <T> afterPrevious(block: suspend () -> T): T {
        mutex.withLock { // Suspends until previous call of afterPrevious is complete.
            return block() // Doesn't start until the previous call of afterPrevious is complete.
        }
    }
}
