/*
 * Holds a stock's overview as read by Gson, plus a changeable display order for its key ratios.
 * That order lives in a list created on first use. Reading it while empty fills it with six
 * defaults from ratios, and setting it replaces the contents.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.common.datamodel.Gic
import `in`.rensanix.common.datamodel.KeyRatioMiniDto

data class SingleStockOverview(

		@SerializedName("ratios")
		val ratios: SingleStockRatios,

		@SerializedName("info")
		val info: SingleStockInfo,

		@SerializedName("sid")
		val sid: String,

		@SerializedName("gic")
		val gic: Gic,

		@SerializedName("labels")
		val labels: SingleStockLabels,

		@SerializedName("type")
		val type: String,

		@SerializedName("slug")
		val slug: String,

		@SerializedName("tradable")
		val tradable: Boolean = false
) {
		/**
		 * It is declared in the class body, so it is left out of equals, hashCode, toString and
		 * copy.
		 */
		private lateinit var ratiosSortList: ArrayList<KeyRatioMiniDto>

		private fun loadDefaultList() {
				if (!::ratiosSortList.isInitialized) {
						ratiosSortList = ArrayList()
				}

				// Clearing first stops the six defaults from being added twice.
				ratiosSortList.clear()

				ratiosSortList.add(KeyRatioMiniDto("pe", ratios.pe))
				ratiosSortList.add(KeyRatioMiniDto("pb", ratios.pb))
				ratiosSortList.add(KeyRatioMiniDto("divYield", ratios.divYield))
				ratiosSortList.add(KeyRatioMiniDto("indpe", ratios.indpe))
				ratiosSortList.add(KeyRatioMiniDto("indpb", ratios.indpb))
				ratiosSortList.add(KeyRatioMiniDto("inddy", ratios.inddy))
		}

		var ratiosSortOrder: List<KeyRatioMiniDto>
				get() {
						if (!::ratiosSortList.isInitialized) {
								ratiosSortList = ArrayList()
						}

						if (ratiosSortList.isEmpty())
								loadDefaultList()

						return ratiosSortList
				}
				set(newOrder) {
						if (!::ratiosSortList.isInitialized)
								ratiosSortList = ArrayList()

						// An empty order loads the defaults only when nothing is stored yet.
						// Otherwise the list is emptied, and the next read loads the defaults.
						if (newOrder.isEmpty() && ratiosSortList.isEmpty()) {
								loadDefaultList()
						} else {
								ratiosSortList.clear()
								ratiosSortList.addAll(newOrder)
						}
				}
}
