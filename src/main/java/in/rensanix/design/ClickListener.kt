/*
 * Holders report taps through this one method; the alias below names the same interface.
 */
package `in`.rensanix.design

/** Receives the row model of a tapped list item (or any other model a view reports). */
interface ClickListener<T> {
    fun onViewClicked(model: T)
}

/** The same contract under the name sheets and view holders use. */
typealias ItemClickHandler<T> = ClickListener<T>
