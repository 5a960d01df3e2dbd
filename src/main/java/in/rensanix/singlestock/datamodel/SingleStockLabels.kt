/*
 * Holds the sector, market-cap and risk labels read by Gson from JSON; any of them may be null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.common.datamodel.Label

data class SingleStockLabels(

		@SerializedName("sector")
		val sector: Label?,

		@SerializedName("marketCap")
		val marketCap: Label?,

		@SerializedName("risk")
		val risk: Label?
)
