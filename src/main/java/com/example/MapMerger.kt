/*
 * Merges entries into a map and copies maps into HashMaps; the extension functions below just
 * forward to MapMerger.
 */
package com.example

/** Merges analytics property maps. */
object MapMerger {

    /** Puts each entry into target; a later value for a key replaces the earlier one. */
    @Suppress("UNCHECKED_CAST")
    fun merge(target: MutableMap<String, *>, entries: Collection<Map.Entry<String, Any?>>) {
        // The star-projected target is cast so values can be written, so its runtime value type
        // has to accept any value.
        val map = target as MutableMap<String, Any?>
        entries.forEach { map[it.key] = it.value }
    }

    /**
     * Makes a shallow copy, so later changes to the source map do not show in it.
     */
    fun toHashMap(map: Map<String, Any?>): HashMap<String, Any?> = HashMap(map)
}

fun MutableMap<String, *>.merge(entries: Collection<Map.Entry<String, Any?>>) = MapMerger.merge(this, entries)

fun Map<String, Any?>.toHashMap(): HashMap<String, Any?> = MapMerger.toHashMap(this)
