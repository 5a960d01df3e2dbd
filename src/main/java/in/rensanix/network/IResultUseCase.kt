/*
 * Sets the contract for suspending use cases that report failure inside a Result.
 */
package `in`.rensanix.network

import `in`.rensanix.utils.Result

/** A use case whose outcome may fail: the answer is a [Result]. */
interface IResultUseCase<I, O> {
    suspend fun get(input: I): Result<O>
}
