/*
 * Swaps the arguments to compareValues, so larger selector keys come first and null keys come
 * last.
 */
package `in`.rensanix.utils.extensions

private class SortedByDescendingComparator<T> : Comparator<T> {

    lateinit var selector:(T) -> Comparable<*>?

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            selector(o2),
            selector(o1)
        )
    }
}
