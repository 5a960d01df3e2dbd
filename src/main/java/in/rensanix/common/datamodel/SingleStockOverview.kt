/*
 * Holds one stock's overview read from JSON, plus a reorderable list of key ratios kept outside
 * the constructor, so the list has no part in the data class's equals, hashCode, copy or toString.
 * The list is created on first access and is refilled with six default entries whenever it is
 * found empty.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockOverview(
	@Json(name = "ratios") val ratios: SingleStockRatios?,
	@Json(name = "info") val info: SingleStockInfo,
	@Json(name = "sid") val sid: String,
	@Json(name = "gic") val gic: Gic,
	@Json(name = "labels") val labels: SingleStockLabels?,
	@Json(name = "type") val type: String,
	@Json(name = "slug") val slug: String,
	@Json(name = "tradable") val tradable: Boolean = false
) {

	@Transient lateinit var ratiosSortList: ArrayList<KeyRatioMiniDto>

    var ratiosSortOrder: List<KeyRatioMiniDto>
        get() {
			if(!::ratiosSortList.isInitialized) {
				ratiosSortList = ArrayList()
			}
			if(ratiosSortList.isEmpty()) loadDefaultList()
			return  ratiosSortList
        }
        set(newOrder) {
			if(!::ratiosSortList.isInitialized) {
				ratiosSortList = ArrayList()
			}
			// Defaults load here only when an empty order meets an already empty list; an empty
			// order over a filled list clears it, and the next get then refills the six defaults.
			if(newOrder.isEmpty() && ratiosSortList.isEmpty()) {
				loadDefaultList()
			} else {
				ratiosSortList.clear()
				ratiosSortList.addAll(newOrder)
			}
        }


	private fun loadDefaultList() {
		if(!::ratiosSortList.isInitialized) {
			ratiosSortList = ArrayList()
		}
		ratiosSortList.clear()
		ratiosSortList.add(KeyRatioMiniDto("pe", ratios?.pe))
		ratiosSortList.add(KeyRatioMiniDto("pb", ratios?.pb))
		ratiosSortList.add(KeyRatioMiniDto("divYield", ratios?.divYield))
		ratiosSortList.add(KeyRatioMiniDto("indpe", ratios?.indpe))
		ratiosSortList.add(KeyRatioMiniDto("indpb", ratios?.indpb))
		ratiosSortList.add(KeyRatioMiniDto("inddy", ratios?.inddy))
	}
}
