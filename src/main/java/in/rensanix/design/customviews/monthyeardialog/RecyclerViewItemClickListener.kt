/*
 * The adapter uses this to hand a tapped cell's position upward.
 */
package `in`.rensanix.design.customviews.monthyeardialog

interface RecyclerViewItemClickListener<T> {
    fun onItemClick(clicked: T)
}
