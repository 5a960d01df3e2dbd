package `in`.rensanix.utils.extensions

/**
 * Keeps this list's elements present in newList, in order; a null newList gives an empty list.
 */
fun <T> List<T>.intersect(newList: List<T>?): MutableList<T> {
    val intersect = this.mapNotNull { scripCode -> if (newList?.contains(scripCode) == true) scripCode else null }
    return ArrayList(intersect)
}
