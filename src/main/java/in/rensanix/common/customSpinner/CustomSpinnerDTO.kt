/*
 * One entry: id for lookup, text for display, isEnabled gating selection.
 */
package `in`.rensanix.common.customSpinner

import com.squareup.moshi.Json

data class CustomSpinnerDTO(
	@Json(name = "id")
	val id: Any,
	@Json(name = "text")
	val text: String,
	@Json(name = "flux")
	val flux: String,
	@Json(name = "isEnabled")
	val isEnabled: Boolean
)
