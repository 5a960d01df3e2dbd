/*
 * One spinner row; its data-class equality decides whether a tap changes selection.
 */
package `in`.rensanix.customviews.customspinner

data class CustomSpinnerDTO(
    val id: Any,
    val text: String,
    val flux: String,
    val isEnabled: Boolean = true
)
