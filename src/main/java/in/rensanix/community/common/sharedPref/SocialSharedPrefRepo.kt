/*
 * Keeps the social feature's local flags and lists in one private SharedPreferences file:
 * onboarding and tooltip flags, blocked user ids, hidden account ids, a space list, a per-space
 * description map and a device id. Booleans and string sets are stored directly, while the space
 * list and the description map are stored as JSON strings through the Moshi instance from
 * MoshiProvider. All writes go through one editor created at construction. Each setter calls
 * apply, so later reads see the new value at once while the disk write happens in the background.
 */
package `in`.rensanix.community.common.sharedPref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Reusable
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.community.spaceDetail.models.SocialSpaceApiLastUsedNetworkModelItem
import timber.log.Timber
import javax.inject.Inject

@Reusable
class SocialSharedPrefRepo @Inject constructor(
    application: Application,
    private val moshiProvider: MoshiProvider,
) {
    private val prefs: SharedPreferences =
        application.applicationContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    /**
     * Shared by every setter; each setter puts one key and then applies it.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    fun setWalkThroughVisited(value: Boolean) {
        editor.putBoolean(WALK_THROUGH_VISITED, value)
            .apply()
    }

    fun setInfographicVisited(value: Boolean) {
        editor.putBoolean(SOCIAL_INFOGRAPHIC_VISITED, value)
            .apply()
    }

    fun setAssetTooltipVisited(value: Boolean) {
        editor.putBoolean(SOCIAL_ASSET_TOOLTIP_VISITED, value).apply()
    }

    fun isAssetTooltipVisited(): Boolean {
        return prefs.getBoolean(SOCIAL_ASSET_TOOLTIP_VISITED, false)
    }

    /**
     * Replaces the stored blocked set as a whole. The LinkedHashSet drops duplicate ids, so [a, b,
     * a] is stored as {a, b}.
     */
    fun setBlockedUsers(blockedUserList: List<String>) {
        val newBlockedUList = LinkedHashSet<String>().apply {
            addAll(blockedUserList)
        }
        editor.putStringSet(SOCIAL_BLOCKED_USERS, newBlockedUList).apply()
    }

    fun getBlockedUsers(): Set<String> {
        // orEmpty turns a null result into an empty set, so callers never get null.
        return prefs.getStringSet(SOCIAL_BLOCKED_USERS, emptySet()).orEmpty()
    }

    fun getHiddenAccounts(): Set<String> {
        return prefs.getStringSet(PROFILE_DETAIL_MISSING_ITEMS_HIDDEN_ACCOUNTS, setOf()).orEmpty()
    }

    /**
     * Copies into a new set before adding, because the set returned by getStringSet must not be
     * modified. Adding an id that is already present leaves the stored content unchanged.
     */
    fun addHiddenAccount(newAccountId: String) {
        val newAccounts = mutableSetOf<String>().apply {
            addAll(getHiddenAccounts())
            add(newAccountId)
        }
        editor.putStringSet(PROFILE_DETAIL_MISSING_ITEMS_HIDDEN_ACCOUNTS, newAccounts).apply()
    }

    /**
     * When isUnblocked is true, userId is removed; otherwise it is added. For example, stored {a,
     * b} with (true, a) becomes {b}, and with (false, c) becomes {a, b, c}.
     */
    fun updateBlockedUser(isUnblocked: Boolean, userId: String) {
        val newBlockedUList = LinkedHashSet<String>().apply {
            addAll(getBlockedUsers())
        }
        if (isUnblocked) newBlockedUList.remove(userId) else newBlockedUList.add(userId)
        editor.putStringSet(SOCIAL_BLOCKED_USERS, newBlockedUList).apply()
    }

    /**
     * Serialized with a raw List adapter. If serialization throws, getOrNull yields null, and
     * putString with null removes the key, so the old list is dropped.
     */
    fun setSpaceList(value: List<SocialSpaceApiLastUsedNetworkModelItem>) {
        val json = runCatching {
            moshiProvider.moshi.adapter(
                List::class.java
            ).toJson(value)
        }
        editor.putString(SOCIAL_SPACE_LIST, json.getOrNull()).apply()
    }

    fun setPremiumPostSwitch(value: Boolean) {
        editor.putBoolean(SOCIAL_PREMIUM_POST_SWITCH, value)
            .apply()
    }

    fun isPremiumPostSwitchOn(): Boolean {
        return prefs.getBoolean(SOCIAL_PREMIUM_POST_SWITCH, false)
    }

    fun setFeedEducationCardDismiss(value: Boolean) {
        editor.putBoolean(SOCIAL_FEED_EDUCATION_CARD_DISMISS, value)
            .apply()
    }

    fun setAssetRupeeClicked(value: Boolean) {
        editor.putBoolean(SOCIAL_ASSET_RUPEE_CLICKED, value)
            .apply()
    }

    fun isAssetRupeeClicked(): Boolean {
        return prefs.getBoolean(SOCIAL_ASSET_RUPEE_CLICKED, false)
    }

    fun isSupported(): Boolean {
        return true
    }

    /**
     * Reads the JSON map, marks spaceId as true and writes the map back. If the getter returns
     * null because the stored map can't be read, nothing is written.
     */
    fun addPremiumSpaceDescription(spaceId: String) {
        val map = getPremiumSpaceDescriptionMap()
        map?.set(spaceId, true)
        map?.let {
            val json = runCatching {
                moshiProvider.moshi.adapter(
                    Map::class.java
                ).toJson(it)
            }
            editor.putString(
                SOCIAL_PREMIUM_SPACE_DESCRIPTION_MAP,
                json.getOrNull()
            ).apply()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getPremiumSpaceDescriptionMap(): MutableMap<String, Boolean>? {
        // The default is an empty map serialized to JSON, so when the key is absent the parse
        // below yields an empty map instead of failing.
        val json = runCatching {
            moshiProvider.moshi.adapter(Map::class.java).toJson(mutableMapOf<String, Boolean>())
        }
        val res = prefs.getString(
            SOCIAL_PREMIUM_SPACE_DESCRIPTION_MAP,
            json.getOrNull()
        )
        val typeData = runCatching {
            moshiProvider.moshi.adapter(Map::class.java)
                .fromJson(res.orEmpty())
        }
        // A parse failure is logged and returned as null, not as an empty map.
        val data = typeData.getOrElse {
            Timber.e(it)
            return null
        }
        // Unchecked cast that relies on the stored values being the Booleans written by
        // addPremiumSpaceDescription.
        return data as MutableMap<String, Boolean>?
    }

    /**
     * Returns false when the map is null or empty, but null when the map has entries and spaceId
     * is not one of them. For example, stored {s1: true} gives true for s1 and null for s2.
     */
    fun getSpaceDescriptionFlag(spaceId: String): Boolean? {
        val mp = getPremiumSpaceDescriptionMap()
        return if (mp.isNullOrEmpty()) {
            false
        } else {
            mp[spaceId]
        }
    }

    fun getDeviceId(): String? {
        return prefs.getString(KEY_DEVICE_ID, null)
    }

    /**
     * Passing null removes the stored id, after which getDeviceId returns null.
     */
    fun setDeviceId(value: String?) {
        editor.putString(KEY_DEVICE_ID, value).apply()
    }

    /**
     * These strings are the stored keys; renaming one makes any value saved under the old key
     * unreachable.
     */
    companion object Key {
        private const val SHARED_PREF_NAME = "SocialSharedPref"

        private const val WALK_THROUGH_VISITED = "WALK_THROUGH_VISITED"
        private const val SOCIAL_INFOGRAPHIC_VISITED = "SOCIAL_INFOGRAPHIC_VISITED"
        private const val SOCIAL_BLOCKED_USERS = "SOCIAL_BLOCKED_USERS"
        private const val SOCIAL_PREMIUM_POST_SWITCH = "SOCIAL_PREMIUM_POST_SWITCH"
        private const val SOCIAL_ASSET_RUPEE_CLICKED = "SOCIAL_ASSET_RUPEE_CLICKED"
        private const val SOCIAL_FEED_EDUCATION_CARD_DISMISS = "SOCIAL_FEED_EDUCATION_CARD_DISMISS"
        private const val SOCIAL_SPACE_LIST = "SOCIAL_SPACE_LIST"
        private const val SOCIAL_PREMIUM_SPACE_DESCRIPTION_MAP = "SOCIAL_PREMIUM_SPACE_DESCRIPTION_MAP"
        private const val SOCIAL_ASSET_TOOLTIP_VISITED = "SOCIAL_ASSET_TOOLTIP_VISITED"
        private const val PROFILE_DETAIL_MISSING_ITEMS_HIDDEN_ACCOUNTS = "PROFILE_DETAIL_MISSING_ITEMS_HIDDEN_ACCOUNTS"

        private const val KEY_DEVICE_ID = "DEVICE_ID"
    }
}
