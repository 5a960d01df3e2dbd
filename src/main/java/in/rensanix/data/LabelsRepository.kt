/*
 * Serves labels from three tiers, checking memory first, then disk, then the remote source, and
 * writes remote results back into memory and disk. fetchAllLabels warms memory on an IO coroutine.
 * When the stored LABELS_DB_TIMESTAMP is more than 5 days old, it clears disk through
 * repopulateDb, which then calls fetchAllLabels again. The suspend getters read memory and fall
 * back to remote. getLabelByTag keeps its own per-tag map, which is filled only from remote and is
 * not cleared anywhere in this class.
 */
package `in`.rensanix.data

import android.content.SharedPreferences
import `in`.rensanix.data.cache.memory.InMemoryDataSource
import `in`.rensanix.data.local.disk.DiskDataSource
import `in`.rensanix.data.remote.RemoteDataSource
import `in`.rensanix.datamodel.LabelDataModel
import `in`.rensanix.utils.DateUtils
import `in`.rensanix.utils.Result
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LabelsRepository(
    private val inMemoryDataSource: InMemoryDataSource,
    private val diskDataSource: DiskDataSource,
    private val apiDataSource: RemoteDataSource,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Holds the lists returned by fetchByTag, separate from the memory source. Entries are added
     * only on success, so a failed tag is fetched again on the next call.
     */
    private val labelsByTag = mutableMapOf<String, List<LabelDataModel>>()

    private fun repopulateDb() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            // Disk is cleared and the timestamp reset before fetchAllLabels runs, so that call
            // finds disk empty and refills from remote instead of repopulating again.
            diskDataSource.clearAll()
            sharedPreferences.edit()
                .putLong("LABELS_DB_TIMESTAMP", System.currentTimeMillis())
                .apply()
            fetchAllLabels()
        }
    }

    fun fetchAllLabels() {
        // If no timestamp is stored yet, the default is now, so the difference is 0 and a first
        // run reads disk or remote instead of repopulating.
        val lastCachedDate = DateUtils.toLocalDate(
            sharedPreferences.getLong("LABELS_DB_TIMESTAMP", System.currentTimeMillis())
        )

        val currentDate = LocalDate.now()
        val dayDifference = DateUtils.daysBetween(lastCachedDate, currentDate)

        // For example, a timestamp from 7 days ago gives 7 > 5 and triggers a repopulate, while
        // exactly 5 days still reads the cache.
        if (dayDifference > 5) {
            // if the cache invalidation timeout has exceeded, repopulate
            repopulateDb()
        } else {
            val coroutineScope = CoroutineScope(Dispatchers.IO)

            // else try to read from the local cache in disk and push it to memory
            // if not do it remotely
            coroutineScope.launch {
                val getLabelsFromLocalDb = diskDataSource.getAllLabels()

                // disk read failed or data store was empty
                if (getLabelsFromLocalDb !is Result.Success || getLabelsFromLocalDb.data.isEmpty()) {
                    val getLabels = apiDataSource.fetchAll()

                    // A failed remote fetch leaves memory and disk as they were.
                    if (getLabels is Result.Success) {
                        inMemoryDataSource.setAll(getLabels.data)
                        diskDataSource.saveAll(getLabels.data)
                    }
                } else {
                    // push the labels read from disk to memory
                    inMemoryDataSource.setAll(getLabelsFromLocalDb.data)
                }

                // This stamp is written after either branch, so the day count measures time since
                // the last run of this path.
                sharedPreferences.edit()
                    .putLong("LABELS_DB_TIMESTAMP", System.currentTimeMillis())
                    .apply()
            }
        }
    }

    suspend fun getAllTagFilteredLabels(withTag: String?): Result<List<LabelDataModel>> {
        val localAllLabels = inMemoryDataSource.getAll()
        // successfully fetched from memory
        if (localAllLabels is Result.Success) {
            // A null tag returns everything unfiltered, and a tag with no matches yields an empty
            // Success.
            return if (withTag != null) {
                Result.Success(localAllLabels.data.filter { it.tag == withTag })
            } else {
                localAllLabels
            }
        }

        val remoteAllLabels = apiDataSource.fetchAll()
        if (remoteAllLabels !is Result.Success) {
            return Result.Failure(java.lang.Exception("Unable to fetch label from Repository"))
        }

        val labels = if (withTag != null) {
            remoteAllLabels.data.filter { it.tag == withTag }
        } else {
            remoteAllLabels.data
        }
        // The whole unfiltered list is cached, so later calls with any tag can be answered from
        // memory.
        inMemoryDataSource.setAll(remoteAllLabels.data)
        diskDataSource.saveAll(remoteAllLabels.data)

        return Result.Success(labels)
    }

    suspend fun getLabel(ofTag: String): Result<LabelDataModel> {
        val getFromMemory = inMemoryDataSource.getByTag(ofTag)
        if (getFromMemory is Result.Success) {
            return getFromMemory
        }
        val remoteResponse = apiDataSource.fetchLabel(ofTag)

        if (remoteResponse is Result.Success) {
            inMemoryDataSource.put(remoteResponse.data)
            diskDataSource.saveLabel(remoteResponse.data)
        } else {
            // The remote failure is replaced by a generic exception, so the original cause is not
            // passed on.
            return Result.Failure(java.lang.Exception("Unable to fetch label from Repository"))
        }

        return remoteResponse
    }

    suspend fun getLabelByTag(ofTag: String): Result<List<LabelDataModel>> {
        // A hit wraps the stored list in a new Success and makes no remote call.
        if (labelsByTag.containsKey(ofTag)) {
            return Result.Success(labelsByTag.getValue(ofTag))
        }

        val result = apiDataSource.fetchByTag(ofTag)

        if (result is Result.Success) {
            labelsByTag[ofTag] = result.data
        }

        return result
    }
}
