/*
 * Orders items ascending by the selector's key via compareValues, with null keys sorting first.
 */
package `in`.rensanix.utils.extensions

private class SortedByAscendingComparator<T> : Comparator<T> {

    lateinit var selector:(T) -> Comparable<*>?

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            selector(o1),
            selector(o2)
        )
    }
}
