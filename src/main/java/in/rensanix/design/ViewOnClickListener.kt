/*
 * Declares a single-method callback that receives the clicked item's model of type T.
 */
package `in`.rensanix.design

interface ViewOnClickListener<T> {
    fun onClick(model: T)
}
