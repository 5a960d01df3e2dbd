/*
 * Fetches labels from a remote source and records two things in SharedPreferences: when labels
 * were last fetched, and whether common labels still need fetching. refreshLabelsIfStale and
 * repopulateDb form a loop. Refresh fetches labels and merges them into an in-memory map keyed by
 * tag. Repopulate clears the flag, stamps the time and calls refresh again. The suspend getters
 * query the remote source directly and do not read the map.
 */
package `in`.rensanix.common.labelsrepo

import android.content.SharedPreferences
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.common.labelsrepo.remote.RemoteDataSource
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.dateFromEpochMillis
import `in`.rensanix.utils.daysBetween
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class LabelsRepository @Inject constructor(
    private val apiDataSource: RemoteDataSource, private val sharedPreferences: SharedPreferences
) {

    companion object {
        const val AUTOMATED_SMALLCASES_RATIOS_LABEL= "Prirovia Ratios"
    }

    /**
     * Written from an IO coroutine; putAll replaces the whole list of any tag that is already
     * present.
     */
    private val labelsCache = mutableMapOf<String, List<LabelDataModel>>()

    fun refreshLabelsIfStale() {
        // Defaults to now, so a missing timestamp counts as zero days old and does not by itself
        // force repopulation.
        val timestamp = sharedPreferences.getLong(
            "LABELS_DB_TIMESTAMP", System.currentTimeMillis()
        )
        val lastFetchDate = timestamp.dateFromEpochMillis()

        // fetch labels when the last fetch is at most 5 days old and common labels were fetched,
        // otherwise reset the flags first through repopulateDb()
        if (lastFetchDate.daysBetween(LocalDate.now()) <= 5L && !sharedPreferences.getBoolean(
                "IS_COMMON_LABELS_NOT_FETCHED",
                true
            )
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val allLabels = apiDataSource.getAllLabels()
                // Common labels are requested with a single empty-string entry plus the prirovia
                // ratios label.
                val commonLabels = apiDataSource.getAllCommonLabels(listOf(""), AUTOMATED_SMALLCASES_RATIOS_LABEL)
                if(allLabels is Result.Success && commonLabels is Result.Success){
                    // Both lists are joined before grouping, so a tag found in both gets one
                    // combined list: two labels tagged x from getAllLabels plus one common label
                    // tagged x give three entries.
                    labelsCache.putAll((allLabels.data + commonLabels.data).groupBy { it.tag })
                }else {
                    // Setting the flag sends the next refresh call down the repopulateDb path; the
                    // timestamp is stamped either way.
                    sharedPreferences.edit()
                        .putBoolean("IS_COMMON_LABELS_NOT_FETCHED", true)
                        .apply()
                }
                sharedPreferences.edit().putLong(
                    "LABELS_DB_TIMESTAMP", System.currentTimeMillis()
                ).apply()
            }
        } else {
            // Taken when the stamp is more than 5 days old or the flag is true, which includes the
            // first run, when the flag is absent and defaults to true.
            repopulateDb()
        }

    }

    suspend fun getAllTagFilteredLabels(tagFilter: String?): Result<List<LabelDataModel>> {
        val allLabelsRes = apiDataSource.getAllLabels()
        if (allLabelsRes is Result.Success) {
            val labels = arrayListOf<LabelDataModel>()
            for (label in allLabelsRes.data) {
                // A null filter matches no label whose tag is non-null.
                if (label.tag == tagFilter) labels.add(label)
            }
            // Succeeds with an empty list when nothing matches; any non-success result becomes a
            // generic Error.
            return Result.Success(labels)
        }
        return Result.Error(Exception("Unable to fetch label from Repository"))
    }

    suspend fun getLabel(key: String): Result<LabelDataModel> {
        val labelsRes = apiDataSource.getLabel(key)
        // The source's own error is dropped and replaced by a generic Error.
        return if (labelsRes !is Result.Success) {
            Result.Error(Exception("Unable to fetch label from Repository"))
        } else {
            return labelsRes
        }
    }

    suspend fun getLabelByTag(tag: String): Result<List<LabelDataModel>> {
        return apiDataSource.getLabelByTag(tag)
    }

    fun repopulateDb() {
        CoroutineScope(Dispatchers.IO).launch {
            if (sharedPreferences.getBoolean(
                    "IS_COMMON_LABELS_NOT_FETCHED", true
                )
            ) {
                sharedPreferences.edit()
                    .putBoolean("IS_COMMON_LABELS_NOT_FETCHED", false)
                    .apply()
            }

            // With the flag cleared and the age at zero days, the refresh call below takes the
            // fetching branch instead of coming back here.
            sharedPreferences.edit()
                .putLong("LABELS_DB_TIMESTAMP", System.currentTimeMillis())
                .apply()

            // call refreshLabelsIfStale() function again
            refreshLabelsIfStale()
        }
    }

}
