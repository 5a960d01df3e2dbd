/*
 * The four sort keys; the sort sheet shows one row per key.
 */
package `in`.rensanix.index.constituent.repo

enum class IndexConstiutentsSortOptions  {
    ONE_DAY_CHANGE, RETURN_ATTRIBUTION_CHANGE, INDEX_WEIGHT_CHANGE, FREE_FLOAT_CHANGE;
}
