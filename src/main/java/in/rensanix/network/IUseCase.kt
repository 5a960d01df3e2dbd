/*
 * Sets the contract for a suspending use case that returns its output directly, with no wrapper.
 */
package `in`.rensanix.network

/** One step of domain work: turns [I] into [O]. */
interface IUseCase<I, O> {
    suspend fun get(input: I): O
}
